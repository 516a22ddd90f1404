/*
 * Declares the typed view fields and bindable variables for the plain-text search result row, and
 * the inflate and bind entry points that create it from the scene_filter_item_text layout. Callers
 * obtain an instance through inflate or bind and then set the fan club, scene, click listener and
 * page through the abstract setters. The subclass decides which of these variables actually reach
 * the views.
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

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader;
import jp.co.dravenex.fanicon.scene.util.Const;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class SceneFilterItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final TimelineSearchItemHeader sceneItemHeader;

  @NonNull
  public final View view;

  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected View.OnClickListener mOnClickDetailListener;

  @Bindable
  protected Const.ScenePage mPage;

  protected SceneFilterItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, TimelineSearchItemHeader sceneItemHeader, View view) {
    // The count given here sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.view = view;
  }

  public abstract void setFanclub(FanclubEntity fanclub);

  public abstract void setScene(SceneEntity scene);

  public abstract void setOnClickDetailListener(View.OnClickListener onClickDetailListener);

  public abstract void setPage(Const.ScenePage page);

  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public SceneEntity getScene() {
    return mScene;
  }

  public View.OnClickListener getOnClickDetailListener() {
    return mOnClickDetailListener;
  }

  public Const.ScenePage getPage() {
    return mPage;
  }

  @NonNull
  public static SceneFilterItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFilterItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects which generated subclass inflateInternal returns, so the cast relies
    // on this layout being bound to this binding.
    return (SceneFilterItemTextBinding)inflateInternal(inflater, R.layout.scene_filter_item_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SceneFilterItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFilterItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return (SceneFilterItemTextBinding)inflateInternal(inflater, R.layout.scene_filter_item_text, null, false, bindingComponent);
  }

  public static SceneFilterItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFilterItemTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Fails if the view is not the root of a scene_filter_item_text layout.
    return (SceneFilterItemTextBinding)bind(bindingComponent, view, R.layout.scene_filter_item_text);
  }
}
