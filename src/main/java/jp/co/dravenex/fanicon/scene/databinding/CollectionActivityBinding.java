/*
 * Declares the data-binding class for the collection_activity layout. It exposes the toolbar and
 * the collectionContent frame and holds a bindable fanclub variable whose setter a subclass
 * supplies. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the collection_activity layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity;
import jp.co.dravenex.fanicon.scene.R;

public abstract class CollectionActivityBinding extends ViewDataBinding {
  public final FrameLayout collectionContent;

  public final Toolbar toolbar;

  @Bindable
  protected BaseFanclubEntity mFanclub;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed on
   * to ViewDataBinding.
   */
  protected CollectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout collectionContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionContent = collectionContent;
    this.toolbar = toolbar;
  }

  public abstract void setFanclub(BaseFanclubEntity fanclub);

  public BaseFanclubEntity getFanclub() {
    return mFanclub;
  }

  public static CollectionActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attach false, so the returned root is detached.
    return (CollectionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.collection_activity, null, false, component);
  }

  public static CollectionActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (CollectionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.collection_activity, parent, attachToParent, component);
  }

  public static CollectionActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionActivityBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from collection_activity.
    return (CollectionActivityBinding) bind(component, view, R.layout.collection_activity);
  }
}
