/*
 * Gives typed access to the scene_filter_item_video layout: public references to its header, body
 * text, video view and a plain click view, plus the scene, video media and detail-click listener
 * the row shows. Callers get an instance from inflate or bind and then call the three setters,
 * which SceneFilterItemVideoBindingImpl implements by marking a dirty bit and scheduling a rebind
 * that pushes the values into the views. The getters return the last value stored, whether or not
 * the views have been updated yet.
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

import jp.co.dravenex.fanicon.core.entity.MediaVideoEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader;
import jp.co.dravenex.fanicon.scene.view.SceneVideoView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class SceneFilterItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final TimelineSearchItemHeader sceneItemHeader;

  @NonNull
  public final SceneVideoView sceneItemImage;

  /**
   * A plain view with no subclass type; the implementation attaches the detail click listener here
   * rather than to the whole row.
   */
  @NonNull
  public final View view;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected MediaVideoEntity mMedia;

  @Bindable
  protected View.OnClickListener mOnClickDetailListener;

  /**
   * The local field count is the number of observable objects the binding tracks; the
   * implementation passes 0 because it observes none of its variables for internal changes.
   */
  protected SceneFilterItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, TimelineSearchItemHeader sceneItemHeader,
      SceneVideoView sceneItemImage, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemImage = sceneItemImage;
    this.view = view;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  public abstract void setMedia(@Nullable MediaVideoEntity media);

  public abstract void setOnClickDetailListener(@Nullable View.OnClickListener onClickDetailListener);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  @Nullable
  public MediaVideoEntity getMedia() {
    return mMedia;
  }

  @Nullable
  public View.OnClickListener getOnClickDetailListener() {
    return mOnClickDetailListener;
  }

  @NonNull
  public static SceneFilterItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFilterItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding; with
    // attachToRoot false, root only supplies layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<SceneFilterItemVideoBinding>inflateInternal(inflater, R.layout.scene_filter_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFilterItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFilterItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<SceneFilterItemVideoBinding>inflateInternal(inflater, R.layout.scene_filter_item_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view must
   * be that layout's root.
   */
  public static SceneFilterItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFilterItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because DataBindingUtil's bind returns a ViewDataBinding chosen by the
    // layout id.
    return (SceneFilterItemVideoBinding)bind(component, view, R.layout.scene_filter_item_video);
  }
}
