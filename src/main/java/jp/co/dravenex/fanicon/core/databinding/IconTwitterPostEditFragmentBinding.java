/*
 * Gives typed access to the thirteen views of the icon_twitter_post_edit_fragment layout: an
 * AppBarLayout with its Toolbar and a save TextView, a LinearLayout container, an EditText named
 * postEdit, several TextViews and three plain separator Views. Static inflate and bind overloads
 * create or attach the binding; those without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate, so all of them resolve against the same
 * layout id. A concrete subclass supplies the views through the protected constructor.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.core.R;

public abstract class IconTwitterPostEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText postEdit;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView save;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topSeparator;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout;
   * many share the type TextView or View, so a subclass that passes two of them in swapped order
   * still compiles but wires the wrong views.
   */
  protected IconTwitterPostEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout container, TextView description,
      EditText postEdit, TextView postTitle, TextView previewText, TextView save, View separator,
      View separator2, TextView textCount, TextView textView, Toolbar toolbar, View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.description = description;
    this.postEdit = postEdit;
    this.postTitle = postTitle;
    this.previewText = previewText;
    this.save = save;
    this.separator = separator;
    this.separator2 = separator2;
    this.textCount = textCount;
    this.textView = textView;
    this.toolbar = toolbar;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static IconTwitterPostEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience entry for callers that do not use a custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTwitterPostEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<IconTwitterPostEditFragmentBinding>inflateInternal(inflater, R.layout.icon_twitter_post_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IconTwitterPostEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTwitterPostEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<IconTwitterPostEditFragmentBinding>inflateInternal(inflater, R.layout.icon_twitter_post_edit_fragment, null, false, component);
  }

  public static IconTwitterPostEditFragmentBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere and only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTwitterPostEditFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from icon_twitter_post_edit_fragment.
    return (IconTwitterPostEditFragmentBinding)bind(component, view, R.layout.icon_twitter_post_edit_fragment);
  }
}
