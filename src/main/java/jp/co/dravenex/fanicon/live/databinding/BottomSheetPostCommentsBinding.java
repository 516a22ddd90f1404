/*
 * Gives typed access to the views of the bottom_sheet_post_comments layout: a header with drag
 * handle, title, close button and touch target, a PostCommentsView list, and an input area with an
 * image preview, its cancel control and a FaniconInputView. Every static inflate and bind overload
 * passes the layout id to ViewDataBinding.inflateInternal or bind, which build the concrete
 * binding and return it cast to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). All view fields are final and set once by the
 * constructor.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.core.view.input2.FaniconInputView;
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.xml.PostCommentsView;
import jp.co.dravenex.fanicon.live.R;

public abstract class BottomSheetPostCommentsBinding extends ViewDataBinding {
  /**
   * Root of the layout; the concrete binding takes it from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton headerCloseButton;

  @NonNull
  public final View headerDragHandleView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View headerTouchTarget;

  @NonNull
  public final RoundImageView imagePreview;

  /**
   * Shown as a RoundImageView rather than a button, so click handling must be attached by the
   * caller.
   */
  @NonNull
  public final RoundImageView imagePreviewCancel;

  @NonNull
  public final ConstraintLayout imagePreviewLayout;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final FaniconInputView postCommentInput;

  @NonNull
  public final PostCommentsView postCommentsView;

  /**
   * Called only by the concrete binding with views already found in the inflated tree;
   * _localFieldCount is the number of observables it tracks, which that subclass passes as 0.
   */
  protected BottomSheetPostCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, MaterialButton headerCloseButton, View headerDragHandleView,
      TextView headerTitle, View headerTouchTarget, RoundImageView imagePreview,
      RoundImageView imagePreviewCancel, ConstraintLayout imagePreviewLayout, View inputDivider,
      FaniconInputView postCommentInput, PostCommentsView postCommentsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headerCloseButton = headerCloseButton;
    this.headerDragHandleView = headerDragHandleView;
    this.headerTitle = headerTitle;
    this.headerTouchTarget = headerTouchTarget;
    this.imagePreview = imagePreview;
    this.imagePreviewCancel = imagePreviewCancel;
    this.imagePreviewLayout = imagePreviewLayout;
    this.inputDivider = inputDivider;
    this.postCommentInput = postCommentInput;
    this.postCommentsView = postCommentsView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static BottomSheetPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick the binding class registered for
    // bottom_sheet_post_comments.
    return ViewDataBinding.<BottomSheetPostCommentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_comments, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<BottomSheetPostCommentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_comments, null, false, component);
  }

  /**
   * Used when the layout was inflated some other way; view must be that layout's root.
   */
  @NonNull
  public static BottomSheetPostCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPostCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a bottom_sheet_post_comments layout, because
    // the lookup is keyed by that id.
    return (BottomSheetPostCommentsBinding)bind(component, view, R.layout.bottom_sheet_post_comments);
  }
}
