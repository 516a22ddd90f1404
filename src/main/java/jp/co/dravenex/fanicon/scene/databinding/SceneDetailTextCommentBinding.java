/*
 * Declares the eleven views and five bindable variables of the text comment layout, with static
 * factories that inflate or bind that layout through the data binding library. Each variable has
 * an abstract setter for a subclass to implement and a getter that only returns the protected
 * field. The factories without a component argument pass the default component on to the
 * deprecated ones.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity;

public abstract class SceneDetailTextCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView btnMoreMenu;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView sceneDetailCommentDate;

  @NonNull
  public final Guideline sceneDetailCommentGuide;

  @NonNull
  public final RoundTextView sceneDetailCommentText;

  @NonNull
  public final TextView sceneDetailCommentTranslate;

  @NonNull
  public final ImageView sceneDetailCommentUserImage;

  @NonNull
  public final TextView sceneDetailCommentUserName;

  @NonNull
  public final AppCompatTextView sceneItemTranslate;

  @NonNull
  public final View splitTranslated;

  /**
   * Null until a subclass stores a comment; getComment returns whatever was last stored.
   */
  @Bindable
  protected SceneCommentEntity mComment;

  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * Like the other variables, it is stored by the subclass setter and read back by getPlan only.
   */
  @Bindable
  protected UserPlanEntity mPlan;

  @Bindable
  protected View.OnClickListener mClickTranslate;

  @Bindable
  protected View.OnLongClickListener mLongClickOwnMessageListener;

  /**
   * The eleven view arguments are assigned to the fields in the same order, so a subclass must
   * pass them in exactly this order; _localFieldCount goes to the base class unchanged.
   */
  protected SceneDetailTextCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, ImageView btnMoreMenu, ConstraintLayout container,
      TextView sceneDetailCommentDate, Guideline sceneDetailCommentGuide,
      RoundTextView sceneDetailCommentText, TextView sceneDetailCommentTranslate,
      ImageView sceneDetailCommentUserImage, TextView sceneDetailCommentUserName,
      AppCompatTextView sceneItemTranslate, View splitTranslated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.btnMoreMenu = btnMoreMenu;
    this.container = container;
    this.sceneDetailCommentDate = sceneDetailCommentDate;
    this.sceneDetailCommentGuide = sceneDetailCommentGuide;
    this.sceneDetailCommentText = sceneDetailCommentText;
    this.sceneDetailCommentTranslate = sceneDetailCommentTranslate;
    this.sceneDetailCommentUserImage = sceneDetailCommentUserImage;
    this.sceneDetailCommentUserName = sceneDetailCommentUserName;
    this.sceneItemTranslate = sceneItemTranslate;
    this.splitTranslated = splitTranslated;
  }

  /**
   * The setters are abstract so the concrete class can set its own dirty bits and schedule a
   * rebind; calling a getter schedules nothing.
   */
  public abstract void setComment(@Nullable SceneCommentEntity comment);

  @Nullable
  public SceneCommentEntity getComment() {
    return mComment;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setPlan(@Nullable UserPlanEntity plan);

  @Nullable
  public UserPlanEntity getPlan() {
    return mPlan;
  }

  public abstract void setClickTranslate(@Nullable View.OnClickListener clickTranslate);

  @Nullable
  public View.OnClickListener getClickTranslate() {
    return mClickTranslate;
  }

  public abstract void setLongClickOwnMessageListener(@Nullable View.OnLongClickListener listener);

  @Nullable
  public View.OnLongClickListener getLongClickOwnMessageListener() {
    return mLongClickOwnMessageListener;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static SceneDetailTextCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDetailTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root there is no parent to build layout parameters from, so the layout root's
    // own layout attributes are not applied.
    return ViewDataBinding.<SceneDetailTextCommentBinding>inflateInternal(inflater, R.layout.scene_detail_text_comment, null, false, component);
  }

  @NonNull
  public static SceneDetailTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDetailTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SceneDetailTextCommentBinding>inflateInternal(inflater, R.layout.scene_detail_text_comment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDetailTextCommentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it is expected to be the root of a
    // scene_detail_text_comment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDetailTextCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneDetailTextCommentBinding)bind(component, view, R.layout.scene_detail_text_comment);
  }
}
