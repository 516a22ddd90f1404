/*
 * Declares the binding for the R.layout.scene_item_image layout, which shows one scene entry with
 * images. It holds a header, an image view, body and translation text views, a divider view and a
 * nested footer binding, and three bindable variables: scene, media and page. Like the other
 * bindings, the static factories inflate or bind against R.layout.scene_item_image, passing the
 * default component when none is given. The subclass implements the setters and applies the
 * values; the getters here only return what was stored.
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

import jp.co.dravenex.fanicon.core.entity.MediaImageEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.util.Const;
import jp.co.dravenex.fanicon.scene.view.SceneImageView;
import jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

/**
 * Final view fields are set once in the constructor, so references taken from this binding stay
 * valid as long as the binding does.
 */
public abstract class SceneItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final SceneItemMediaHeader sceneItemHeader;

  @NonNull
  public final SceneImageView sceneItemImage;

  /**
   * This field is a binding, not a View; the footer's own views are reached through it, and it
   * belongs to the included footer layout inside this one.
   */
  @NonNull
  public final SceneItemMediaFooterBinding sceneItemMediaFooter;

  @NonNull
  public final TimelineTextView sceneItemTranslate;

  @NonNull
  public final View splitTranslated;

  /**
   * The scene entry shown in this item; null until setScene is called.
   */
  @Nullable
  @Bindable
  protected SceneEntity mScene;

  /**
   * The image media for this item; kept next to scene as a separate variable so it can be set
   * independently.
   */
  @Nullable
  @Bindable
  protected MediaImageEntity mMedia;

  /**
   * The page value from Const.ScenePage; null until setPage is called.
   */
  @Nullable
  @Bindable
  protected Const.ScenePage mPage;

  /**
   * Arguments are stored by parameter position, so the subclass must pass the container, body,
   * header, image, footer binding, translation view and divider in this order.
   */
  protected SceneItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageContainer, TimelineTextView sceneItemBody,
      SceneItemMediaHeader sceneItemHeader, SceneImageView sceneItemImage,
      SceneItemMediaFooterBinding sceneItemMediaFooter, TimelineTextView sceneItemTranslate,
      View splitTranslated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemImage = sceneItemImage;
    this.sceneItemMediaFooter = sceneItemMediaFooter;
    this.sceneItemTranslate = sceneItemTranslate;
    this.splitTranslated = splitTranslated;
  }

  /**
   * Implementations store the scene and request a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  /**
   * Same contract as setScene, for the media variable.
   */
  public abstract void setMedia(@Nullable MediaImageEntity media);

  @Nullable
  public MediaImageEntity getMedia() {
    return mMedia;
  }

  /**
   * Same contract as setScene, for the page variable.
   */
  public abstract void setPage(@Nullable Const.ScenePage page);

  @Nullable
  public Const.ScenePage getPage() {
    return mPage;
  }

  @NonNull
  public static SceneItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.scene_item_image with the given parent and attach choice and returns the
    // binding resolved for that layout id.
    return ViewDataBinding.<SceneItemImageBinding>inflateInternal(inflater, R.layout.scene_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static SceneItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneItemImageBinding>inflateInternal(inflater, R.layout.scene_item_image, null, false, component);
  }

  public static SceneItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated scene_item_image layout for the cast to succeed.
    return (SceneItemImageBinding)bind(component, view, R.layout.scene_item_image);
  }
}
