/*
 * Holds typed, non-null references to each named view of the R.layout.scene_fragment layout, plus
 * one bindable Boolean, isFan. Static factories create the binding: the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component overloads. Those either
 * inflate the layout through ViewDataBinding.inflateInternal or attach to an already inflated view
 * through bind. The concrete subclass passes every view into the constructor, implements setIsFan
 * and later applies the stored flag to views; getIsFan here only reads the stored field.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.list.SceneListView;
import jp.co.dravenex.fanicon.scene.view.PowerTapHintDialogView;

/**
 * The view fields are final and assigned once in the constructor, so a caller can hold them for
 * the binding's whole life; the layout variable lives in a protected field that only the subclass
 * writes.
 */
public abstract class SceneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View fabCover;

  @NonNull
  public final ImageView hashtagMoreButton;

  @NonNull
  public final ConstraintLayout headerToolbar;

  @NonNull
  public final ImageView openMedia;

  @NonNull
  public final ImageView openMenu;

  @NonNull
  public final AppCompatImageView openSearch;

  @NonNull
  public final PowerTapHintDialogView powerTapHintView;

  @NonNull
  public final View refreshCover;

  @NonNull
  public final LinearLayoutCompat reservedPostsBtn;

  @NonNull
  public final LinearLayoutCompat reservedPostsBtnContainer;

  @NonNull
  public final TextView reservedPostsBtnCount;

  @NonNull
  public final AppCompatImageView reservedPostsBtnIcon;

  @NonNull
  public final TextView reservedPostsBtnTitle;

  @NonNull
  public final FloatingActionButton sceneFab;

  @NonNull
  public final ImageView sceneFabLive;

  @NonNull
  public final ImageView sceneFabPost;

  @NonNull
  public final LinearLayoutCompat sceneHashtagList;

  @NonNull
  public final ConstraintLayout sceneHashtagListContainer;

  @NonNull
  public final HorizontalScrollView sceneHashtagListScroll;

  @NonNull
  public final SceneListView sceneList;

  @NonNull
  public final FrameLayout sceneLotNotificationAnchor;

  @NonNull
  public final SwipeRefreshLayout sceneRefresh;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * When true, hides the header toolbar and the scene FAB.
   */
  @Nullable
  @Bindable
  protected Boolean mIsFan;

  /**
   * The subclass must pass the views in exactly this parameter order, since each argument is
   * stored in the field of the same position; _localFieldCount is the number of observed fields
   * handed on to ViewDataBinding.
   */
  protected SceneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View fabCover, ImageView hashtagMoreButton,
      ConstraintLayout headerToolbar, ImageView openMedia, ImageView openMenu,
      AppCompatImageView openSearch, PowerTapHintDialogView powerTapHintView, View refreshCover,
      LinearLayoutCompat reservedPostsBtn, LinearLayoutCompat reservedPostsBtnContainer,
      TextView reservedPostsBtnCount, AppCompatImageView reservedPostsBtnIcon,
      TextView reservedPostsBtnTitle, FloatingActionButton sceneFab, ImageView sceneFabLive,
      ImageView sceneFabPost, LinearLayoutCompat sceneHashtagList,
      ConstraintLayout sceneHashtagListContainer, HorizontalScrollView sceneHashtagListScroll,
      SceneListView sceneList, FrameLayout sceneLotNotificationAnchor,
      SwipeRefreshLayout sceneRefresh, View separator, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fabCover = fabCover;
    this.hashtagMoreButton = hashtagMoreButton;
    this.headerToolbar = headerToolbar;
    this.openMedia = openMedia;
    this.openMenu = openMenu;
    this.openSearch = openSearch;
    this.powerTapHintView = powerTapHintView;
    this.refreshCover = refreshCover;
    this.reservedPostsBtn = reservedPostsBtn;
    this.reservedPostsBtnContainer = reservedPostsBtnContainer;
    this.reservedPostsBtnCount = reservedPostsBtnCount;
    this.reservedPostsBtnIcon = reservedPostsBtnIcon;
    this.reservedPostsBtnTitle = reservedPostsBtnTitle;
    this.sceneFab = sceneFab;
    this.sceneFabLive = sceneFabLive;
    this.sceneFabPost = sceneFabPost;
    this.sceneHashtagList = sceneHashtagList;
    this.sceneHashtagListContainer = sceneHashtagListContainer;
    this.sceneHashtagListScroll = sceneHashtagListScroll;
    this.sceneList = sceneList;
    this.sceneLotNotificationAnchor = sceneLotNotificationAnchor;
    this.sceneRefresh = sceneRefresh;
    this.separator = separator;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the value, mark it dirty and ask for a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setIsFan(@Nullable Boolean isFan);

  @Nullable
  public Boolean getIsFan() {
    // Returns null until setIsFan is called; the subclass unboxes null as false when it applies
    // the flag, so null and FALSE show the same views.
    return mIsFan;
  }

  @NonNull
  public static SceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through R.layout.scene_fragment, so the returned object is whatever binding
    // the component resolves for that layout id.
    return ViewDataBinding.<SceneFragmentBinding>inflateInternal(inflater, R.layout.scene_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached; LayoutInflater then
    // ignores the layout_ attributes of the root element until the view is added to a parent.
    return ViewDataBinding.<SceneFragmentBinding>inflateInternal(inflater, R.layout.scene_fragment, null, false, component);
  }

  public static SceneFragmentBinding bind(@NonNull View view) {
    // Binds to a view that already holds the scene_fragment layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated scene_fragment layout; the cast assumes the binding
    // built for that layout id is a SceneFragmentBinding.
    return (SceneFragmentBinding)bind(component, view, R.layout.scene_fragment);
  }
}
