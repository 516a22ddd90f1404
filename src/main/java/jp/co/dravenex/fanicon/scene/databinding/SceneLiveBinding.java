/*
 * Exposes eight views of the scene_live layout, among them plan views, a plan button, a
 * restriction text, a filter button and two images. It also holds four bindable values: a
 * MediaLiveEntity, a FanclubEntity, a nullable Boolean for hiding the filter button, and a plan
 * name. Instances come from inflate or bind, which pass R.layout.scene_live to the data-binding
 * runtime. The concrete subclass implements the setters and decides how each value reaches the
 * views. Each getter returns the last value stored, or null before any set.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity;
import jp.co.dravenex.fanicon.scene.R;

public abstract class SceneLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView planSetting;

  @NonNull
  public final LinearLayout planView;

  @NonNull
  public final LinearLayout planViewForIcon;

  @NonNull
  public final AppCompatButton pranButton;

  @NonNull
  public final TextView restrictionView;

  @NonNull
  public final MaterialButton sceneFilterButton;

  @NonNull
  public final ImageView sceneLiveImage;

  @NonNull
  public final ImageView sceneLiveType;

  @Bindable
  protected MediaLiveEntity mMedia;

  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * Because it is a boxed Boolean, null is a third state besides true and false, so a caller of
   * the getter must check for null before unboxing.
   */
  @Bindable
  protected Boolean mHideFilterButton;

  /**
   * A plain String rather than an entity; the subclass decides where it is shown.
   */
  @Bindable
  protected String mPlanName;

  /**
   * Views are assigned in parameter order, and the subclass must pass them in that same order.
   * Swapping a pair of views of the same type, such as the two LinearLayouts or the two
   * ImageViews, would compile but bind to the wrong views.
   */
  protected SceneLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView planSetting, LinearLayout planView, LinearLayout planViewForIcon,
      AppCompatButton pranButton, TextView restrictionView, MaterialButton sceneFilterButton,
      ImageView sceneLiveImage, ImageView sceneLiveType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planSetting = planSetting;
    this.planView = planView;
    this.planViewForIcon = planViewForIcon;
    this.pranButton = pranButton;
    this.restrictionView = restrictionView;
    this.sceneFilterButton = sceneFilterButton;
    this.sceneLiveImage = sceneLiveImage;
    this.sceneLiveType = sceneLiveType;
  }

  public abstract void setMedia(@Nullable MediaLiveEntity media);

  @Nullable
  public MediaLiveEntity getMedia() {
    return mMedia;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setHideFilterButton(@Nullable Boolean hideFilterButton);

  @Nullable
  public Boolean getHideFilterButton() {
    return mHideFilterButton;
  }

  public abstract void setPlanName(@Nullable String planName);

  @Nullable
  public String getPlanName() {
    return mPlanName;
  }

  @NonNull
  public static SceneLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SceneLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneLiveBinding>inflateInternal(inflater, R.layout.scene_live, root, attachToRoot, component);
  }

  @NonNull
  public static SceneLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SceneLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is returned unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<SceneLiveBinding>inflateInternal(inflater, R.layout.scene_live, null, false, component);
  }

  public static SceneLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static SceneLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a scene_live inflation for this cast to hold.
    return (SceneLiveBinding)bind(component, view, R.layout.scene_live);
  }
}
