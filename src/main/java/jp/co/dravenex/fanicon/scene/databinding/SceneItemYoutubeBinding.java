/*
 * Declares typed view references and bindable scene, YouTube media and page state for the
 * scene_item_youtube layout, leaving the abstract setters to a subclass. Every inflate and bind
 * overload ends in ViewDataBinding with that layout id. The shorter ones supply the default
 * component, or a null and unattached parent.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.MediaYoutubeEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.util.Const;
import jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader;
import jp.co.dravenex.fanicon.scene.view.SceneYoutubeView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

/**
 * Each view field is final and assigned once in the constructor, from views that a subclass maps
 * out of the inflated layout.
 */
public abstract class SceneItemYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final SceneItemMediaHeader sceneItemHeader;

  /**
   * Holds the footer layout's binding object, not a view, so the footer's variables are set
   * through it.
   */
  @NonNull
  public final SceneItemMediaFooterBinding sceneItemMediaFooter;

  @NonNull
  public final TimelineTextView sceneItemTranslate;

  /**
   * The view that shows the YouTube media, typed as SceneYoutubeView.
   */
  @NonNull
  public final SceneYoutubeView sceneItemYoutubeOgp;

  @NonNull
  public final View splitTranslated;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected MediaYoutubeEntity mMedia;

  @Bindable
  protected Const.ScenePage mPage;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected SceneItemYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, SceneItemMediaHeader sceneItemHeader,
      SceneItemMediaFooterBinding sceneItemMediaFooter, TimelineTextView sceneItemTranslate,
      SceneYoutubeView sceneItemYoutubeOgp, View splitTranslated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemMediaFooter = sceneItemMediaFooter;
    this.sceneItemTranslate = sceneItemTranslate;
    this.sceneItemYoutubeOgp = sceneItemYoutubeOgp;
    this.splitTranslated = splitTranslated;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  public abstract void setMedia(@Nullable MediaYoutubeEntity media);

  @Nullable
  public MediaYoutubeEntity getMedia() {
    return mMedia;
  }

  public abstract void setPage(@Nullable Const.ScenePage page);

  @Nullable
  public Const.ScenePage getPage() {
    return mPage;
  }

  @NonNull
  public static SceneItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. root may be null.
    return ViewDataBinding.<SceneItemYoutubeBinding>inflateInternal(inflater, R.layout.scene_item_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static SceneItemYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<SceneItemYoutubeBinding>inflateInternal(inflater, R.layout.scene_item_youtube, null, false, component);
  }

  public static SceneItemYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneItemYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated scene_item_youtube layout.
    return (SceneItemYoutubeBinding)bind(component, view, R.layout.scene_item_youtube);
  }
}
