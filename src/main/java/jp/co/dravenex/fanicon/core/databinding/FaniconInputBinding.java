/*
 * Holds direct references to the id'd views of R.layout.fanicon_input, including a text field,
 * image buttons, a view pager with a tab row, and containers for points and replies. It also holds
 * two bindable values, a UserEntity and a PointEntity. The subclass passes the mapped views into
 * the constructor, implements the abstract setters and reads the protected fields when it rebinds.
 * Static inflate and bind methods create the binding; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.PointEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

public abstract class FaniconInputBinding extends ViewDataBinding {
  @NonNull
  public final View faniconInputBorderPoint;

  @NonNull
  public final AppCompatImageView faniconInputCamera;

  /**
   * A Barrier draws nothing; it only gives other views a shared edge to align against.
   */
  @NonNull
  public final Barrier faniconInputContainerBarrier;

  @NonNull
  public final ConstraintLayout faniconInputContainerStamp;

  /**
   * The pager and the tab row are separate fields, and nothing in this class links them, so any
   * connection between pages and tabs is made by code using the binding.
   */
  @NonNull
  public final ViewPager2 faniconInputContainerStampPager;

  @NonNull
  public final TabLayout faniconInputContainerStampTab;

  @NonNull
  public final View faniconInputGiftBackground;

  @NonNull
  public final TextView faniconInputGiftForIcon;

  @NonNull
  public final ImageView faniconInputGiftImage;

  @NonNull
  public final View faniconInputGiftImageSpace;

  @NonNull
  public final ImageView faniconInputKeyboard;

  @NonNull
  public final TextView faniconInputPoint;

  @NonNull
  public final ConstraintLayout faniconInputPointContainer;

  @NonNull
  public final ImageView faniconInputPointImage;

  @NonNull
  public final MaterialButton faniconInputPointPurchase;

  @NonNull
  public final TextView faniconInputPointTitle;

  @NonNull
  public final RoundConstraintLayout faniconInputReplyBadge;

  @NonNull
  public final AppCompatImageView faniconInputReplyClose;

  @NonNull
  public final AppCompatImageView faniconInputReplyImage;

  @NonNull
  public final TextView faniconInputReplyUserName;

  @NonNull
  public final AppCompatImageView faniconInputSend;

  @NonNull
  public final ImageView faniconInputStamp;

  @NonNull
  public final TextInputEditText faniconInputText;

  @NonNull
  public final RoundConstraintLayout faniconInputTextWrapper;

  @NonNull
  public final ImageView faniconInputVoice;

  /**
   * Both names are kept as they appear in the layout and are reached through these fields.
   */
  @NonNull
  public final LinearLayout lyInput;

  @NonNull
  public final AppCompatImageView timestampButton;

  /**
   * Both variables start as null until a setter runs, so the getters may return null.
   */
  @Bindable
  protected UserEntity mUser;

  @Bindable
  protected PointEntity mPoint;

  /**
   * Views are passed by position, sorted by field name. Several share a type, such as ImageView
   * and AppCompatImageView, so swapping two of the same type would still compile but would store
   * the wrong view in a field.
   */
  protected FaniconInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View faniconInputBorderPoint, AppCompatImageView faniconInputCamera,
      Barrier faniconInputContainerBarrier, ConstraintLayout faniconInputContainerStamp,
      ViewPager2 faniconInputContainerStampPager, TabLayout faniconInputContainerStampTab,
      View faniconInputGiftBackground, TextView faniconInputGiftForIcon,
      ImageView faniconInputGiftImage, View faniconInputGiftImageSpace,
      ImageView faniconInputKeyboard, TextView faniconInputPoint,
      ConstraintLayout faniconInputPointContainer, ImageView faniconInputPointImage,
      MaterialButton faniconInputPointPurchase, TextView faniconInputPointTitle,
      RoundConstraintLayout faniconInputReplyBadge, AppCompatImageView faniconInputReplyClose,
      AppCompatImageView faniconInputReplyImage, TextView faniconInputReplyUserName,
      AppCompatImageView faniconInputSend, ImageView faniconInputStamp,
      TextInputEditText faniconInputText, RoundConstraintLayout faniconInputTextWrapper,
      ImageView faniconInputVoice, LinearLayout lyInput, AppCompatImageView timestampButton) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.faniconInputBorderPoint = faniconInputBorderPoint;
    this.faniconInputCamera = faniconInputCamera;
    this.faniconInputContainerBarrier = faniconInputContainerBarrier;
    this.faniconInputContainerStamp = faniconInputContainerStamp;
    this.faniconInputContainerStampPager = faniconInputContainerStampPager;
    this.faniconInputContainerStampTab = faniconInputContainerStampTab;
    this.faniconInputGiftBackground = faniconInputGiftBackground;
    this.faniconInputGiftForIcon = faniconInputGiftForIcon;
    this.faniconInputGiftImage = faniconInputGiftImage;
    this.faniconInputGiftImageSpace = faniconInputGiftImageSpace;
    this.faniconInputKeyboard = faniconInputKeyboard;
    this.faniconInputPoint = faniconInputPoint;
    this.faniconInputPointContainer = faniconInputPointContainer;
    this.faniconInputPointImage = faniconInputPointImage;
    this.faniconInputPointPurchase = faniconInputPointPurchase;
    this.faniconInputPointTitle = faniconInputPointTitle;
    this.faniconInputReplyBadge = faniconInputReplyBadge;
    this.faniconInputReplyClose = faniconInputReplyClose;
    this.faniconInputReplyImage = faniconInputReplyImage;
    this.faniconInputReplyUserName = faniconInputReplyUserName;
    this.faniconInputSend = faniconInputSend;
    this.faniconInputStamp = faniconInputStamp;
    this.faniconInputText = faniconInputText;
    this.faniconInputTextWrapper = faniconInputTextWrapper;
    this.faniconInputVoice = faniconInputVoice;
    this.lyInput = lyInput;
    this.timestampButton = timestampButton;
  }

  /**
   * Abstract because storing the value and scheduling the rebind belong to the subclass.
   */
  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setPoint(@Nullable PointEntity point);

  @Nullable
  public PointEntity getPoint() {
    return mPoint;
  }

  @NonNull
  public static FaniconInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<FaniconInputBinding>inflateInternal(inflater, R.layout.fanicon_input, root, attachToRoot, component);
  }

  @NonNull
  public static FaniconInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached view without parent layout parameters.
    return ViewDataBinding.<FaniconInputBinding>inflateInternal(inflater, R.layout.fanicon_input, null, false, component);
  }

  @NonNull
  public static FaniconInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for views created from this
    // layout.
    return (FaniconInputBinding)bind(component, view, R.layout.fanicon_input);
  }
}
