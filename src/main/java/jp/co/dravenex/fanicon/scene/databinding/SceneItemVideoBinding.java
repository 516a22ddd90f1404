/*
 * Provides typed handles for the views of the scene_item_video layout along with three bindable
 * inputs: a video media entity, a scene and a page. Callers create it with an inflate factory or
 * attach it to an existing view with bind, then feed data through the abstract setters implemented
 * by the concrete subclass. The getters return the last stored value, null until a setter has been
 * called.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.MediaVideoEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.util.Const;
import jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader;
import jp.co.dravenex.fanicon.scene.view.SceneVideoView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

/**
 * Videoをシーン表示するためのバインディング
 */
public abstract class SceneItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final SceneItemMediaHeader sceneItemHeader;

  /**
   * Last video entity given to setMedia; null until set.
   */
  @Bindable
  protected MediaVideoEntity mMedia;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected Const.ScenePage mPage;

  /**
   * A SceneVideoView handle, distinct from the body and translation text views.
   */
  @NonNull
  public final SceneVideoView sceneItemImage;

  /**
   * Binding of the included footer layout, not a plain view, so it carries its own inputs and
   * pending bindings.
   */
  @NonNull
  public final SceneItemMediaFooterBinding sceneItemMediaFooter;

  @NonNull
  public final TimelineTextView sceneItemTranslate;

  @NonNull
  public final View splitTranslated;

  /**
   * Views arrive already located by the subclass, in the order container, body, header,
   * sceneItemImage, footer, translation text, splitTranslated; _localFieldCount tells the base how
   * many observable fields to track.
   */
  protected SceneItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TimelineTextView sceneItemBody,
      SceneItemMediaHeader sceneItemHeader, SceneVideoView sceneItemImage,
      SceneItemMediaFooterBinding sceneItemMediaFooter, TimelineTextView sceneItemTranslate,
      View splitTranslated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemImage = sceneItemImage;
    this.sceneItemMediaFooter = sceneItemMediaFooter;
    this.sceneItemTranslate = sceneItemTranslate;
    this.splitTranslated = splitTranslated;
  }

  public abstract void setMedia(MediaVideoEntity media);

  public MediaVideoEntity getMedia() {
    return mMedia;
  }

  public abstract void setScene(SceneEntity scene);

  public SceneEntity getScene() {
    return mScene;
  }

  public abstract void setPage(Const.ScenePage page);

  public Const.ScenePage getPage() {
    return mPage;
  }

  /**
   * Uses the default binding component; with attachToRoot false the view borrows root's layout
   * parameters without being added to it.
   */
  @NonNull
  public static SceneItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneItemVideoBinding>inflateInternal(inflater, R.layout.scene_item_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving attachment of the returned root to the caller.
   */
  @NonNull
  public static SceneItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneItemVideoBinding>inflateInternal(inflater, R.layout.scene_item_video, null, false, component);
  }

  /**
   * Binds an already inflated scene_item_video view instead of creating a new one; the cast
   * expects a view from that layout.
   */
  public static SceneItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneItemVideoBinding)bind(component, view, R.layout.scene_item_video);
  }
}
