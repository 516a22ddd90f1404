/*
 * Gives typed access to the seven views of the lot_empty_fragment layout: the background image,
 * the about-lot wrapper, the list button, the collection RecyclerView, the empty text for joined
 * lots, and the side-menu and back buttons. Instances come from the inflate or bind factories,
 * which all use the same layout id. There is no bindable variable, so setting up these views is
 * left to the code that holds the binding.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.R;

/**
 * Typed holder for the views of the lot_empty_fragment layout.
 */
public abstract class LotEmptyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView lotBackgroundImage;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View lotEmptyAboutLotWrapper;

  @NonNull
  public final android.widget.TextView lotListButton;

  /**
   * This binding attaches no adapter and no layout manager to the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lotCollectionList;

  @NonNull
  public final android.widget.TextView tvJoinedLotsEmpty;

  @NonNull
  public final android.widget.ImageView openSideMenuButton;

  @NonNull
  public final android.widget.ImageView backButton;

  /**
   * The arguments arrive in slot order 1 to 7 from the subclass's binding array; reordering either
   * side pairs fields with the wrong views.
   */
  protected LotEmptyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView lotBackgroundImage,
      android.view.View lotEmptyAboutLotWrapper,
      android.widget.TextView lotListButton,
      androidx.recyclerview.widget.RecyclerView lotCollectionList,
      android.widget.TextView tvJoinedLotsEmpty,
      android.widget.ImageView openSideMenuButton,
      android.widget.ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotBackgroundImage = lotBackgroundImage;
    this.lotEmptyAboutLotWrapper = lotEmptyAboutLotWrapper;
    this.lotListButton = lotListButton;
    this.lotCollectionList = lotCollectionList;
    this.tvJoinedLotsEmpty = tvJoinedLotsEmpty;
    this.openSideMenuButton = openSideMenuButton;
    this.backButton = backButton;
  }

  @NonNull
  public static LotEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotEmptyFragmentBinding>inflateInternal(inflater, R.layout.lot_empty_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LotEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the overloads without a component use
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<LotEmptyFragmentBinding>inflateInternal(inflater, R.layout.lot_empty_fragment, null, false, component);
  }

  public static LotEmptyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotEmptyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result of the base bind is cast to this type.
    return (LotEmptyFragmentBinding)bind(component, view, R.layout.lot_empty_fragment);
  }
}
