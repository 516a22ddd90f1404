/*
 * Holds typed references to eleven views of the scene_detail_activity2 layout plus one bindable
 * SceneEntity variable, scene. Static inflate and bind methods create or wrap the view tree
 * through ViewDataBinding with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are fixed when the subclass constructs
 * the binding. scene changes through setScene, which that subclass implements, and is read back
 * through getScene.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.core.view.input2.FaniconInputView;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.detail.SceneDetailContentView;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.view.PowerTapHintDialogView;

/**
 * setScene has no body here, so only a subclass can be instantiated.
 */
public abstract class SceneDetailActivity2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RoundImageView imagePreview;

  @NonNull
  public final RoundImageView imagePreviewCancel;

  @NonNull
  public final ConstraintLayout imagePreviewLayout;

  @NonNull
  public final PowerTapHintDialogView powerTapHintView;

  @NonNull
  public final View refreshCover;

  @NonNull
  public final SceneDetailContentView sceneDetailContent;

  @NonNull
  public final CoordinatorLayout sceneDetailContentContainer;

  @NonNull
  public final FaniconInputView sceneDetailInput;

  @NonNull
  public final SwipeRefreshLayout sceneRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts as null, so getScene returns null until a scene is stored.
   */
  @Bindable
  protected SceneEntity mScene;

  /**
   * Each view argument is stored once in a final field. mScene is not a constructor argument, so
   * it is left null.
   */
  protected SceneDetailActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RoundImageView imagePreview, RoundImageView imagePreviewCancel,
      ConstraintLayout imagePreviewLayout, PowerTapHintDialogView powerTapHintView,
      View refreshCover, SceneDetailContentView sceneDetailContent,
      CoordinatorLayout sceneDetailContentContainer, FaniconInputView sceneDetailInput,
      SwipeRefreshLayout sceneRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imagePreview = imagePreview;
    this.imagePreviewCancel = imagePreviewCancel;
    this.imagePreviewLayout = imagePreviewLayout;
    this.powerTapHintView = powerTapHintView;
    this.refreshCover = refreshCover;
    this.sceneDetailContent = sceneDetailContent;
    this.sceneDetailContentContainer = sceneDetailContentContainer;
    this.sceneDetailInput = sceneDetailInput;
    this.sceneRefresh = sceneRefresh;
    this.toolbar = toolbar;
  }

  /**
   * A subclass implementation must write mScene, because getScene reads only that field.
   */
  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  @NonNull
  public static SceneDetailActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDetailActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is added to
    // it.
    return ViewDataBinding.<SceneDetailActivity2Binding>inflateInternal(inflater, R.layout.scene_detail_activity2, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDetailActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDetailActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<SceneDetailActivity2Binding>inflateInternal(inflater, R.layout.scene_detail_activity2, null, false, component);
  }

  public static SceneDetailActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDetailActivity2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which layout the view comes from, and the result is cast to
    // this type.
    return (SceneDetailActivity2Binding)bind(component, view, R.layout.scene_detail_activity2);
  }
}
