/*
 * Declares the footer binding included in the image and live scene rows. It holds final references
 * to its like button, like count, like user list, comment view, all-comments and read-more texts
 * and a layout barrier, plus the bindable scene, hideComment and page values. The parent rows set
 * scene and page, set hideComment to whether the page is DETAIL, and then run this binding's
 * pending work. Setters are abstract, and the getters return the stored values.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.util.Const;
import jp.co.dravenex.fanicon.scene.view.SceneCountedLikeButton;
import jp.co.dravenex.fanicon.scene.view.SceneLikeUserList;
import jp.co.dravenex.fanicon.scene.view.SceneListCommentView;

public abstract class SceneItemMediaFooterBinding extends ViewDataBinding {

  @NonNull
  public final TextView sceneAllComments;

  @NonNull
  public final SceneListCommentView sceneItemComment;

  /**
   * A ConstraintLayout Barrier draws nothing; it sits at the outer edge of the views it
   * references.
   */
  @NonNull
  public final Barrier sceneItemMediaFooterBarrier;

  @NonNull
  public final SceneCountedLikeButton sceneLikeButton;

  @NonNull
  public final TextView sceneLikeTotalCount;

  @NonNull
  public final SceneLikeUserList sceneLikeUserList;

  @NonNull
  public final TextView tvReadMore;

  @Bindable
  protected SceneEntity mScene;

  /**
   * Boxed, so it is null until a parent sets it; the parent rows shown always pass a definite true
   * or false.
   */
  @Bindable
  protected Boolean mHideComment;

  @Bindable
  protected Const.ScenePage mPage;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views are stored as
   * given.
   */
  protected SceneItemMediaFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sceneAllComments, SceneListCommentView sceneItemComment,
      Barrier sceneItemMediaFooterBarrier, SceneCountedLikeButton sceneLikeButton,
      TextView sceneLikeTotalCount, SceneLikeUserList sceneLikeUserList, TextView tvReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneAllComments = sceneAllComments;
    this.sceneItemComment = sceneItemComment;
    this.sceneItemMediaFooterBarrier = sceneItemMediaFooterBarrier;
    this.sceneLikeButton = sceneLikeButton;
    this.sceneLikeTotalCount = sceneLikeTotalCount;
    this.sceneLikeUserList = sceneLikeUserList;
    this.tvReadMore = tvReadMore;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  /**
   * Both parent rows call this with true only on the DETAIL page.
   */
  public abstract void setHideComment(@Nullable Boolean hideComment);

  @Nullable
  public Boolean getHideComment() {
    return mHideComment;
  }

  @Nullable
  public Const.ScenePage getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable Const.ScenePage page);

  @NonNull
  public static SceneItemMediaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SceneItemMediaFooterBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemMediaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added.
    return ViewDataBinding.<SceneItemMediaFooterBinding>inflateInternal(inflater, R.layout.scene_item_media_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SceneItemMediaFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return SceneItemMediaFooterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemMediaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root itself.
    return ViewDataBinding.<SceneItemMediaFooterBinding>inflateInternal(inflater, R.layout.scene_item_media_footer, null, false, component);
  }

  public static SceneItemMediaFooterBinding bind(@NonNull View view) {
    return SceneItemMediaFooterBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneItemMediaFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a scene_item_media_footer layout.
    return (SceneItemMediaFooterBinding)bind(component, view, R.layout.scene_item_media_footer);
  }
}
