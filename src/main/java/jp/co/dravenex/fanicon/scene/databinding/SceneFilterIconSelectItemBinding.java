/*
 * Declares the binding type for one selectable item of the icon filter layout: an avatar image
 * view, plus a user and a selection flag held as bindable fields. The getters return the stored
 * fields directly, and the setters are left to the concrete subclass. The static inflate and bind
 * overloads build or attach the binding for scene_filter_icon_select_item. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity;
import jp.co.dravenex.fanicon.scene.R;

public abstract class SceneFilterIconSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @Bindable
  protected MinimalUserEntity mUser;

  /**
   * Boxed, so it can be null. The implementation in this package unboxes null as false, meaning
   * not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected SceneFilterIconSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * The implementation in this package stores the user and schedules a rebind that reloads the
   * avatar.
   */
  public abstract void setUser(@Nullable MinimalUserEntity user);

  @Nullable
  public MinimalUserEntity getUser() {
    return mUser;
  }

  /**
   * The implementation in this package stores the flag and schedules a rebind that recolors the
   * item background.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static SceneFilterIconSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneFilterIconSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneFilterIconSelectItemBinding>inflateInternal(inflater, R.layout.scene_filter_icon_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFilterIconSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneFilterIconSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneFilterIconSelectItemBinding>inflateInternal(inflater, R.layout.scene_filter_icon_select_item, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component.
   */
  public static SceneFilterIconSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SceneFilterIconSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SceneFilterIconSelectItemBinding)bind(component, view, R.layout.scene_filter_icon_select_item);
  }
}
