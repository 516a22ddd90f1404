/*
 * Declares the views of the scene item media footer layout and its two bindable variables, scene
 * and hideComment, whose setters a subclass must implement. The static inflate and bind factories
 * all go through ViewDataBinding with the footer layout resource. Overloads without a component
 * pass DataBindingUtil's default component, and the deprecated ones take an explicit component.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.view.SceneLikeUserList;
import jp.co.dravenex.fanicon.scene.view.SceneListCommentView;

public abstract class IconSceneItemMediaFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView sceneAllComments;

  @NonNull
  public final SceneListCommentView sceneItemComment;

  @NonNull
  public final TextView sceneLikeTotalCount;

  @NonNull
  public final SceneLikeUserList sceneLikeUserList;

  @NonNull
  public final TextView tvReadMore;

  /**
   * Holds the last scene given to setScene, and getScene returns it as is, possibly null.
   */
  @Bindable
  protected SceneEntity mScene;

  /**
   * Null is kept as is here; the binding logic reads it through safeUnbox, where null counts as
   * false.
   */
  @Bindable
  protected Boolean mHideComment;

  /**
   * The views are stored as final fields and arrive from the subclass, which locates them in the
   * inflated layout; _localFieldCount is how many observable fields the subclass watches.
   */
  protected IconSceneItemMediaFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sceneAllComments, SceneListCommentView sceneItemComment, TextView sceneLikeTotalCount,
      SceneLikeUserList sceneLikeUserList, TextView tvReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneAllComments = sceneAllComments;
    this.sceneItemComment = sceneItemComment;
    this.sceneLikeTotalCount = sceneLikeTotalCount;
    this.sceneLikeUserList = sceneLikeUserList;
    this.tvReadMore = tvReadMore;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  public abstract void setHideComment(@Nullable Boolean hideComment);

  @Nullable
  public Boolean getHideComment() {
    return mHideComment;
  }

  @NonNull
  public static IconSceneItemMediaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it gives the same result as the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneItemMediaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, though root can still
    // provide layout parameters.
    return ViewDataBinding.<IconSceneItemMediaFooterBinding>inflateInternal(inflater, R.layout.icon_scene_item_media_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IconSceneItemMediaFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneItemMediaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned binding's root view is standalone.
    return ViewDataBinding.<IconSceneItemMediaFooterBinding>inflateInternal(inflater, R.layout.icon_scene_item_media_footer, null, false, component);
  }

  public static IconSceneItemMediaFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconSceneItemMediaFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from the footer
    // layout.
    return (IconSceneItemMediaFooterBinding)bind(component, view, R.layout.icon_scene_item_media_footer);
  }
}
