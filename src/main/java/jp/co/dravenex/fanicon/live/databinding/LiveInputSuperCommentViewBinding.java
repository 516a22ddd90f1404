/*
 * Gives typed access to the super comment input layout, which comes in a default variant and a
 * landscape variant, built by the two Impl classes. The layout holds a preview of the comment
 * (avatar, user name and message inside a rounded box), a point list and a rounded confirm button.
 * liveInputSuperCommentList and liveInputSuperCommentPreview are null in the default variant, so
 * callers must null-check them. The static inflate and bind methods work like those of the other
 * bindings: the short forms add the default component, and the deprecated forms name the layout so
 * the runtime can pick the variant to build.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.view.SuperCommentPointRecyclerView;

public abstract class LiveInputSuperCommentViewBinding extends ViewDataBinding {
  /**
   * The root view of the layout; both variants fill it from slot 0 of their bindings array.
   */
  @NonNull
  public final View container;

  @NonNull
  public final SuperCommentPointRecyclerView liveInputPointList;

  @NonNull
  public final RoundTextView liveInputSuperCommentConfirmButton;

  /**
   * Null in the default variant, which passes null here; only the landscape variant supplies a
   * view.
   */
  @Nullable
  public final LinearLayout liveInputSuperCommentList;

  @NonNull
  public final TextView liveInputSuperCommentMsg;

  @NonNull
  public final RoundConstraintLayout liveInputSuperCommentMsgLayout;

  /**
   * Like liveInputSuperCommentList, set only by the landscape variant and null otherwise.
   */
  @Nullable
  public final LinearLayout liveInputSuperCommentPreview;

  /**
   * Non-null in both variants, which fill it from slots 2 and 3 respectively.
   */
  @NonNull
  public final ImageView liveInputSuperCommentUserImage;

  @NonNull
  public final TextView liveInputSuperCommentUserName;

  @NonNull
  public final LinearLayout liveInputSuperCommentUserNameAndMsg;

  /**
   * Both subclasses pass views to this constructor by position, so changing the parameter order
   * silently swaps which view ends up in each field.
   */
  protected LiveInputSuperCommentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View container, SuperCommentPointRecyclerView liveInputPointList,
      RoundTextView liveInputSuperCommentConfirmButton, LinearLayout liveInputSuperCommentList,
      TextView liveInputSuperCommentMsg, RoundConstraintLayout liveInputSuperCommentMsgLayout,
      LinearLayout liveInputSuperCommentPreview, ImageView liveInputSuperCommentUserImage,
      TextView liveInputSuperCommentUserName, LinearLayout liveInputSuperCommentUserNameAndMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.liveInputPointList = liveInputPointList;
    this.liveInputSuperCommentConfirmButton = liveInputSuperCommentConfirmButton;
    this.liveInputSuperCommentList = liveInputSuperCommentList;
    this.liveInputSuperCommentMsg = liveInputSuperCommentMsg;
    this.liveInputSuperCommentMsgLayout = liveInputSuperCommentMsgLayout;
    this.liveInputSuperCommentPreview = liveInputSuperCommentPreview;
    this.liveInputSuperCommentUserImage = liveInputSuperCommentUserImage;
    this.liveInputSuperCommentUserName = liveInputSuperCommentUserName;
    this.liveInputSuperCommentUserNameAndMsg = liveInputSuperCommentUserNameAndMsg;
  }

  @NonNull
  public static LiveInputSuperCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInputSuperCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the default or landscape binding from the layout id and the current
    // configuration, so the concrete class returned can differ between calls.
    return ViewDataBinding.<LiveInputSuperCommentViewBinding>inflateInternal(inflater, R.layout.live_input_super_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveInputSuperCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInputSuperCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<LiveInputSuperCommentViewBinding>inflateInternal(inflater, R.layout.live_input_super_comment_view, null, false, component);
  }

  @NonNull
  public static LiveInputSuperCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInputSuperCommentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree; its variant decides whether the two nullable LinearLayout fields are
    // set.
    return (LiveInputSuperCommentViewBinding)bind(component, view, R.layout.live_input_super_comment_view);
  }
}
