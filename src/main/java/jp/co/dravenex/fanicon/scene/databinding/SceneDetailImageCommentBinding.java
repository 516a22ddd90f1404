/*
 * Declares the view references and bindable variables for the image comment layout, plus static
 * factories that inflate or bind that layout through the data binding library. The setters are
 * abstract: a subclass stores the value in the protected field, marks it dirty and requests a
 * rebind, while each getter only returns the stored field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity;
import jp.co.dravenex.fanicon.scene.view.SceneDetailImageView;

public abstract class SceneDetailImageCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMoreMenu;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView sceneDetailCommentDate;

  @NonNull
  public final Guideline sceneDetailCommentGuide;

  @NonNull
  public final SceneDetailImageView sceneDetailCommentImage;

  @NonNull
  public final ImageView sceneDetailCommentUserImage;

  @NonNull
  public final TextView sceneDetailCommentUserName;

  /**
   * Read during binding to get the manager avatar when the comment comes from a manager; it may be
   * null.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * Supplies the date, image, user name, badge and avatar shown in the row.
   */
  @Bindable
  protected SceneCommentEntity mComment;

  /**
   * Set on both the row container and the comment image, so either one responds to a long press.
   */
  @Bindable
  protected View.OnLongClickListener mLongClickOwnMessageListener;

  /**
   * The seven views are assigned in parameter order, so a subclass must pass them in this order;
   * _localFieldCount goes to the base class unchanged.
   */
  protected SceneDetailImageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMoreMenu, ConstraintLayout container, TextView sceneDetailCommentDate,
      Guideline sceneDetailCommentGuide, SceneDetailImageView sceneDetailCommentImage,
      ImageView sceneDetailCommentUserImage, TextView sceneDetailCommentUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreMenu = btnMoreMenu;
    this.container = container;
    this.sceneDetailCommentDate = sceneDetailCommentDate;
    this.sceneDetailCommentGuide = sceneDetailCommentGuide;
    this.sceneDetailCommentImage = sceneDetailCommentImage;
    this.sceneDetailCommentUserImage = sceneDetailCommentUserImage;
    this.sceneDetailCommentUserName = sceneDetailCommentUserName;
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

  public abstract void setLongClickOwnMessageListener(@Nullable View.OnLongClickListener listener);

  @Nullable
  public View.OnLongClickListener getLongClickOwnMessageListener() {
    return mLongClickOwnMessageListener;
  }

  /**
   * Uses the default binding component; the view is created with no parent and is not attached.
   */
  @NonNull
  public static SceneDetailImageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDetailImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root there is no parent to build layout parameters from, so the layout root's
    // own layout attributes are not applied.
    return ViewDataBinding.<SceneDetailImageCommentBinding>inflateInternal(inflater, R.layout.scene_detail_image_comment, null, false, component);
  }

  @NonNull
  public static SceneDetailImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static SceneDetailImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneDetailImageCommentBinding>inflateInternal(inflater, R.layout.scene_detail_image_comment, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of an inflated scene_detail_image_comment layout.
   */
  @NonNull
  public static SceneDetailImageCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDetailImageCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneDetailImageCommentBinding)bind(component, view, R.layout.scene_detail_image_comment);
  }
}
