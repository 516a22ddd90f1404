/*
 * Gives typed access to the scene_filter_item_youtube layout, exposing its header, body text and
 * sceneItemYoutubeOgp view with three bindable values: the scene, YouTube media and a detail-click
 * listener. Callers get an instance from inflate or bind and then call the setters, which
 * SceneFilterItemYoutubeBindingImpl implements by marking dirty bits and scheduling a rebind. The
 * getters return the last value stored, whether or not the views have been updated yet.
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
import jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader;
import jp.co.dravenex.fanicon.scene.view.SceneYoutubeView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class SceneFilterItemYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final TimelineSearchItemHeader sceneItemHeader;

  /**
   * Receives the bound media value from the implementation's executeBindings.
   */
  @NonNull
  public final SceneYoutubeView sceneItemYoutubeOgp;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected MediaYoutubeEntity mMedia;

  @Bindable
  protected View.OnClickListener mOnClickDetailListener;

  /**
   * The local field count is 0 from the implementation because none of the variables is observed
   * for internal changes.
   */
  protected SceneFilterItemYoutubeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimelineTextView sceneItemBody, TimelineSearchItemHeader sceneItemHeader,
      SceneYoutubeView sceneItemYoutubeOgp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemYoutubeOgp = sceneItemYoutubeOgp;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  public abstract void setMedia(@Nullable MediaYoutubeEntity media);

  public abstract void setOnClickDetailListener(@Nullable View.OnClickListener onClickDetailListener);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  @Nullable
  public MediaYoutubeEntity getMedia() {
    return mMedia;
  }

  @Nullable
  public View.OnClickListener getOnClickDetailListener() {
    return mOnClickDetailListener;
  }

  @NonNull
  public static SceneFilterItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFilterItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates scene_filter_item_youtube and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<SceneFilterItemYoutubeBinding>inflateInternal(inflater, R.layout.scene_filter_item_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFilterItemYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFilterItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not resolved against a container.
    return ViewDataBinding.<SceneFilterItemYoutubeBinding>inflateInternal(inflater, R.layout.scene_filter_item_youtube, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one; the view must
   * be the layout's root.
   */
  public static SceneFilterItemYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFilterItemYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns a ViewDataBinding chosen by the layout id, so the result is cast to
    // this type.
    return (SceneFilterItemYoutubeBinding)bind(component, view, R.layout.scene_filter_item_youtube);
  }
}
