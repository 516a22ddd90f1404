/*
 * Declares the binding for the like-count layout. It holds the three views a like-count row needs
 * and the scene whose count is shown. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with the same layout resource, so each returns whatever the data binding library builds
 * for that layout, cast to this type. Callers set the scene through setScene, which a subclass
 * implements, and read it back through getScene.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;

public abstract class IconSceneLikeUserListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView iconSceneLikeUserListCount;

  @NonNull
  public final ImageView iconSceneLikeUserListCountImage;

  @NonNull
  public final RelativeLayout iconSceneLikeUserListCountWrapper;

  @Bindable
  protected SceneEntity mScene;

  protected IconSceneLikeUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView iconSceneLikeUserListCount, ImageView iconSceneLikeUserListCountImage,
      RelativeLayout iconSceneLikeUserListCountWrapper) {
    // _localFieldCount tells the base class how many observable fields it must track for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSceneLikeUserListCount = iconSceneLikeUserListCount;
    this.iconSceneLikeUserListCountImage = iconSceneLikeUserListCountImage;
    this.iconSceneLikeUserListCountWrapper = iconSceneLikeUserListCountWrapper;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  /**
   * Returns the stored scene without running any binding, so it is null before setScene is called.
   */
  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  @NonNull
  public static IconSceneLikeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this form behave like the deprecated four-argument form
    // when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneLikeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<IconSceneLikeUserListBinding>inflateInternal(inflater, R.layout.icon_scene_like_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static IconSceneLikeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneLikeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<IconSceneLikeUserListBinding>inflateInternal(inflater, R.layout.icon_scene_like_user_list, null, false, component);
  }

  public static IconSceneLikeUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconSceneLikeUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast relies on the view
    // having come from icon_scene_like_user_list.
    return (IconSceneLikeUserListBinding)bind(component, view, R.layout.icon_scene_like_user_list);
  }
}
