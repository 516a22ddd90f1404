/*
 * Gives typed access to the fifteen id-bearing views of the lot_fragment_v2 layout. These include
 * two RecyclerViews for events and items, title and expiry texts, single and serial execution
 * buttons with a point label, exchange and collection buttons, and navigation buttons. Every
 * static factory method passes R.layout.lot_fragment_v2 to ViewDataBinding, which creates the
 * concrete subclass, and that subclass fills each final field once through the protected
 * constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class declares no @Bindable variables, only view
 * references.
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
 * Typed holder for the views of the lot_fragment_v2 layout.
 */
public abstract class LotFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView lotBackgroundImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lotEventList;

  @NonNull
  public final android.widget.TextView lotTitle;

  @NonNull
  public final android.widget.TextView lotExpiredAt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lotItemList;

  @NonNull
  public final android.widget.TextView lotHasOnsiteExchangePrize;

  @NonNull
  public final android.widget.TextView lotExchangeButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lotExecButtons;

  @NonNull
  public final android.widget.Button lotSingleExecButton;

  @NonNull
  public final android.widget.TextView lotSinglePoint;

  @NonNull
  public final android.widget.Button lotSerialExecButton;

  @NonNull
  public final android.widget.TextView lotListButton;

  @NonNull
  public final android.widget.TextView lotCollectionButton;

  @NonNull
  public final android.widget.ImageView openSideMenuButton;

  @NonNull
  public final android.widget.ImageView backButton;

  /**
   * The parameter order is a contract with the subclass, which passes the views in slot order 1 to
   * 15. Neighbouring parameters of the same type, such as lotTitle and lotExpiredAt, would swap
   * silently if reordered, because the casts would still succeed.
   */
  protected LotFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView lotBackgroundImage,
      androidx.recyclerview.widget.RecyclerView lotEventList,
      android.widget.TextView lotTitle,
      android.widget.TextView lotExpiredAt,
      androidx.recyclerview.widget.RecyclerView lotItemList,
      android.widget.TextView lotHasOnsiteExchangePrize,
      android.widget.TextView lotExchangeButton,
      androidx.constraintlayout.widget.ConstraintLayout lotExecButtons,
      android.widget.Button lotSingleExecButton,
      android.widget.TextView lotSinglePoint,
      android.widget.Button lotSerialExecButton,
      android.widget.TextView lotListButton,
      android.widget.TextView lotCollectionButton,
      android.widget.ImageView openSideMenuButton,
      android.widget.ImageView backButton) {
    // _localFieldCount is the number of observable objects the binding watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lotBackgroundImage = lotBackgroundImage;
    this.lotEventList = lotEventList;
    this.lotTitle = lotTitle;
    this.lotExpiredAt = lotExpiredAt;
    this.lotItemList = lotItemList;
    this.lotHasOnsiteExchangePrize = lotHasOnsiteExchangePrize;
    this.lotExchangeButton = lotExchangeButton;
    this.lotExecButtons = lotExecButtons;
    this.lotSingleExecButton = lotSingleExecButton;
    this.lotSinglePoint = lotSinglePoint;
    this.lotSerialExecButton = lotSerialExecButton;
    this.lotListButton = lotListButton;
    this.lotCollectionButton = lotCollectionButton;
    this.openSideMenuButton = openSideMenuButton;
    this.backButton = backButton;
  }

  @NonNull
  public static LotFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, attaches the tree to root in one step.
    return ViewDataBinding.<LotFragmentV2Binding>inflateInternal(inflater, R.layout.lot_fragment_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LotFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<LotFragmentV2Binding>inflateInternal(inflater, R.layout.lot_fragment_v2, null, false, component);
  }

  public static LotFragmentV2Binding bind(@NonNull View view) {
    // Binds to a view already inflated from lot_fragment_v2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotFragmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding class. The cast relies on the view having been
    // inflated from lot_fragment_v2.
    return (LotFragmentV2Binding)bind(component, view, R.layout.lot_fragment_v2);
  }
}
