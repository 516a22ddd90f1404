/*
 * Holds typed references to the views of the lot_serial_card_dialog layout, together with two
 * bound variables: a list of lot items and a gold-cover flag. The views include two scratch
 * layers, nine card images, ten prize scratch views each paired with a back view, layout
 * guidelines and a confetti view. The static inflate and bind methods create an instance for that
 * layout or attach one to it. The abstract setters leave storing the values and updating views to
 * a subclass, while the getters only return the stored fields.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.co.dravenex.fanicon.konfetti2.view.KonfettiView;
import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity;
import jp.co.dravenex.fanicon.lot.view.PrizeScratchView;
import jp.co.dravenex.fanicon.lot.view.ScratchTouchInterceptor;
import jp.co.dravenex.fanicon.lot.view.ScratchView;

public abstract class LotSerialCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconScratch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final ScratchView lotBackground;

  @NonNull
  public final ImageView lotCardImage;

  @NonNull
  public final ImageView lotCardImage2;

  @NonNull
  public final ImageView lotCardImage3;

  @NonNull
  public final ImageView lotCardImage4;

  @NonNull
  public final ImageView lotCardImage5;

  @NonNull
  public final ImageView lotCardImage6;

  @NonNull
  public final ImageView lotCardImage7;

  @NonNull
  public final ImageView lotCardImage8;

  @NonNull
  public final ImageView lotCardImage9;

  @NonNull
  public final Guideline lotContainerCenterBottomGuide;

  @NonNull
  public final Guideline lotContainerCenterTopGuide;

  @NonNull
  public final Guideline lotContainerEndGuide;

  @NonNull
  public final Guideline lotContainerSideBottomGuide;

  @NonNull
  public final Guideline lotContainerSideTopGuide;

  @NonNull
  public final Guideline lotContainerStartGuide;

  @NonNull
  public final ScratchView lotForeground;

  @NonNull
  public final ImageView lotHolo;

  @NonNull
  public final ScratchTouchInterceptor lotInterceptor;

  @NonNull
  public final ConstraintLayout lotSerialContainer;

  /**
   * Prize views are named 1 to 10 and each has a matching prizeNBack view; with no array, code
   * that walks them must name all ten.
   */
  @NonNull
  public final PrizeScratchView prize1;

  @NonNull
  public final PrizeScratchView prize10;

  @NonNull
  public final View prize10Back;

  @NonNull
  public final View prize1Back;

  @NonNull
  public final PrizeScratchView prize2;

  @NonNull
  public final View prize2Back;

  @NonNull
  public final PrizeScratchView prize3;

  @NonNull
  public final View prize3Back;

  @NonNull
  public final PrizeScratchView prize4;

  @NonNull
  public final View prize4Back;

  @NonNull
  public final PrizeScratchView prize5;

  @NonNull
  public final View prize5Back;

  @NonNull
  public final PrizeScratchView prize6;

  @NonNull
  public final View prize6Back;

  @NonNull
  public final PrizeScratchView prize7;

  @NonNull
  public final View prize7Back;

  @NonNull
  public final PrizeScratchView prize8;

  @NonNull
  public final View prize8Back;

  @NonNull
  public final PrizeScratchView prize9;

  @NonNull
  public final View prize9Back;

  /**
   * Null is allowed, and it is what getItems returns until a list is set.
   */
  @Bindable
  protected List<LotItemEntity> mItems;

  /**
   * Boxed rather than primitive, so it can be null; a caller that unboxes getNeedGoldCover must
   * check for null first.
   */
  @Bindable
  protected Boolean mNeedGoldCover;

  /**
   * Arguments are positional and many share a type, so two swapped ImageView, Guideline,
   * PrizeScratchView or View arguments still compile but bind the wrong views. The order is by
   * name as text, so prize10 and prize10Back come right after prize1 and before prize1Back.
   */
  protected LotSerialCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView iconScratch, ImageView imageView,
      KonfettiView konfettiView, ScratchView lotBackground, ImageView lotCardImage,
      ImageView lotCardImage2, ImageView lotCardImage3, ImageView lotCardImage4,
      ImageView lotCardImage5, ImageView lotCardImage6, ImageView lotCardImage7,
      ImageView lotCardImage8, ImageView lotCardImage9, Guideline lotContainerCenterBottomGuide,
      Guideline lotContainerCenterTopGuide, Guideline lotContainerEndGuide,
      Guideline lotContainerSideBottomGuide, Guideline lotContainerSideTopGuide,
      Guideline lotContainerStartGuide, ScratchView lotForeground, ImageView lotHolo,
      ScratchTouchInterceptor lotInterceptor, ConstraintLayout lotSerialContainer,
      PrizeScratchView prize1, PrizeScratchView prize10, View prize10Back, View prize1Back,
      PrizeScratchView prize2, View prize2Back, PrizeScratchView prize3, View prize3Back,
      PrizeScratchView prize4, View prize4Back, PrizeScratchView prize5, View prize5Back,
      PrizeScratchView prize6, View prize6Back, PrizeScratchView prize7, View prize7Back,
      PrizeScratchView prize8, View prize8Back, PrizeScratchView prize9, View prize9Back) {
    // The superclass constructor runs before any view field below is assigned, so it cannot see
    // these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconScratch = iconScratch;
    this.imageView = imageView;
    this.konfettiView = konfettiView;
    this.lotBackground = lotBackground;
    this.lotCardImage = lotCardImage;
    this.lotCardImage2 = lotCardImage2;
    this.lotCardImage3 = lotCardImage3;
    this.lotCardImage4 = lotCardImage4;
    this.lotCardImage5 = lotCardImage5;
    this.lotCardImage6 = lotCardImage6;
    this.lotCardImage7 = lotCardImage7;
    this.lotCardImage8 = lotCardImage8;
    this.lotCardImage9 = lotCardImage9;
    this.lotContainerCenterBottomGuide = lotContainerCenterBottomGuide;
    this.lotContainerCenterTopGuide = lotContainerCenterTopGuide;
    this.lotContainerEndGuide = lotContainerEndGuide;
    this.lotContainerSideBottomGuide = lotContainerSideBottomGuide;
    this.lotContainerSideTopGuide = lotContainerSideTopGuide;
    this.lotContainerStartGuide = lotContainerStartGuide;
    this.lotForeground = lotForeground;
    this.lotHolo = lotHolo;
    this.lotInterceptor = lotInterceptor;
    this.lotSerialContainer = lotSerialContainer;
    this.prize1 = prize1;
    this.prize10 = prize10;
    this.prize10Back = prize10Back;
    this.prize1Back = prize1Back;
    this.prize2 = prize2;
    this.prize2Back = prize2Back;
    this.prize3 = prize3;
    this.prize3Back = prize3Back;
    this.prize4 = prize4;
    this.prize4Back = prize4Back;
    this.prize5 = prize5;
    this.prize5Back = prize5Back;
    this.prize6 = prize6;
    this.prize6Back = prize6Back;
    this.prize7 = prize7;
    this.prize7Back = prize7Back;
    this.prize8 = prize8;
    this.prize8Back = prize8Back;
    this.prize9 = prize9;
    this.prize9Back = prize9Back;
  }

  /**
   * getItems reads only mItems, so an implementation must store the list there for the getter to
   * reflect it.
   */
  public abstract void setItems(@Nullable List<LotItemEntity> items);

  @Nullable
  public List<LotItemEntity> getItems() {
    // Returns the stored reference itself, so a caller that changes the list changes the bound
    // list.
    return mItems;
  }

  /**
   * getNeedGoldCover reads only mNeedGoldCover, so an implementation must store the value there
   * for the getter to reflect it.
   */
  public abstract void setNeedGoldCover(@Nullable Boolean needGoldCover);

  @Nullable
  public Boolean getNeedGoldCover() {
    return mNeedGoldCover;
  }

  @NonNull
  public static LotSerialCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil; with attachToRoot false,
    // the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotSerialCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource, so the returned binding matches the view fields declared
    // above.
    return ViewDataBinding.<LotSerialCardDialogBinding>inflateInternal(inflater, R.layout.lot_serial_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LotSerialCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is attached nowhere and gets no parent layout
    // parameters; the caller must add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotSerialCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotSerialCardDialogBinding>inflateInternal(inflater, R.layout.lot_serial_card_dialog, null, false, component);
  }

  @NonNull
  public static LotSerialCardDialogBinding bind(@NonNull View view) {
    // The view must be the root of a lot_serial_card_dialog layout, since the cast in the
    // two-argument bind assumes that layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotSerialCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is then cast to this
    // abstract type.
    return (LotSerialCardDialogBinding)bind(component, view, R.layout.lot_serial_card_dialog);
  }
}
