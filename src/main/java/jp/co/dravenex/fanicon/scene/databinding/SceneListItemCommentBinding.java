/*
 * Exposes the views of the scene_list_item_comment layout to code that shows one comment row,
 * together with its two bound values, a fan-club entity and a comment entity. Callers get an
 * instance through inflate or bind, which hand the layout id to the data-binding runtime. The
 * runtime builds the concrete subclass, whose setters store the values and schedule a rebind. The
 * getters only return the last stored value, so they reflect set calls, not what is currently
 * drawn.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity;

public abstract class SceneListItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView sceneCommentMessageDefault;

  @NonNull
  public final ImageView sceneCommentUserImage;

  @NonNull
  public final TextView sceneCommentUserName;

  /**
   * Set through setFanclub; the subclass reads it only to pick the avatar for a manager's comment.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * Set through setComment; on each rebind the subclass reads the body, author, creation time and
   * manager and icon flags from it.
   */
  @Bindable
  protected SceneCommentEntity mComment;

  /**
   * Receives views already found in the inflated hierarchy, and the subclass passes them in the
   * order container, message text, user image, user name. Swapping the two TextViews would still
   * compile but would bind text to the wrong view.
   */
  protected SceneListItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView sceneCommentMessageDefault, ImageView sceneCommentUserImage,
      TextView sceneCommentUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sceneCommentMessageDefault = sceneCommentMessageDefault;
    this.sceneCommentUserImage = sceneCommentUserImage;
    this.sceneCommentUserName = sceneCommentUserName;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setComment(@Nullable SceneCommentEntity comment);

  @Nullable
  public SceneCommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static SceneListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component from DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SceneListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneListItemCommentBinding>inflateInternal(inflater, R.layout.scene_list_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SceneListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must place the returned root, as a list cell would
    // be.
    return ViewDataBinding.<SceneListItemCommentBinding>inflateInternal(inflater, R.layout.scene_list_item_comment, null, false, component);
  }

  public static SceneListItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static SceneListItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a scene_list_item_comment inflation for the cast to hold.
    return (SceneListItemCommentBinding)bind(component, view, R.layout.scene_list_item_comment);
  }
}
