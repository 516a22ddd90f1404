/*
 * Declares the data-binding class for the collection_preview_activity layout and exposes its ten
 * views as public final fields. These are the close and popup-menu buttons, the download, close,
 * more and owned icons, a title layout with title and subtitle text, and a ViewPager2. It declares
 * no bindable variables, so callers use it only to reach views. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * collection_preview_activity layout id, and DataBindingUtil.getDefaultComponent() fills in the
 * component when none is passed.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.R;

public abstract class CollectionPreviewActivityBinding extends ViewDataBinding {
  public final RoundConstraintLayout btnClose;

  public final RoundConstraintLayout btnPopupMenu;

  public final ImageView downloadIcon;

  public final TextView headerSubtitle;

  public final AppCompatTextView headerTitle;

  public final LinearLayoutCompat headerTitleLayout;

  public final ImageView iconClose;

  public final ImageView moreIcon;

  public final ImageView ownedIcon;

  public final ViewPager2 viewPager;

  /**
   * The views arrive in alphabetical field order, and a subclass must pass them in exactly this
   * sequence.
   */
  protected CollectionPreviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout btnClose, RoundConstraintLayout btnPopupMenu,
      ImageView downloadIcon, TextView headerSubtitle, AppCompatTextView headerTitle,
      LinearLayoutCompat headerTitleLayout, ImageView iconClose, ImageView moreIcon,
      ImageView ownedIcon, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPopupMenu = btnPopupMenu;
    this.downloadIcon = downloadIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.headerTitleLayout = headerTitleLayout;
    this.iconClose = iconClose;
    this.moreIcon = moreIcon;
    this.ownedIcon = ownedIcon;
    this.viewPager = viewPager;
  }

  public static CollectionPreviewActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionPreviewActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attach false, so the root comes back detached.
    return (CollectionPreviewActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.collection_preview_activity, null, false, component);
  }

  public static CollectionPreviewActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionPreviewActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (CollectionPreviewActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.collection_preview_activity, parent, attachToParent, component);
  }

  public static CollectionPreviewActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionPreviewActivityBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from collection_preview_activity.
    return (CollectionPreviewActivityBinding) bind(component, view, R.layout.collection_preview_activity);
  }
}
