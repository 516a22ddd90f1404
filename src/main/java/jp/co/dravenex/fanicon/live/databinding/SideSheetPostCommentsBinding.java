/*
 * Exposes the named views of the post-comments side sheet as typed final fields. These include the
 * header, a comment list view, an input view, an image preview area with a cancel image, and a
 * divider. A subclass built from the mapped view tree fills them through the protected
 * constructor. The static overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which give ViewDataBinding this layout's resource id.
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

/**
 * Binding for side_sheet_post_comments.
 */
public abstract class SideSheetPostCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton headerCloseButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RoundImageView imagePreview;

  /**
   * Typed as an image view, not a button, so any cancel click handling has to be attached by the
   * caller.
   */
  @NonNull
  public final RoundImageView imagePreviewCancel;

  /**
   * The binding never changes its visibility, so showing or hiding the preview area is left to the
   * caller.
   */
  @NonNull
  public final ConstraintLayout imagePreviewLayout;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View inputDivider;

  @NonNull
  public final FaniconInputView postCommentInput;

  @NonNull
  public final PostCommentsView postCommentsView;

  /**
   * The view arguments follow alphabetical field order. Callers of this protected constructor must
   * keep that order, because several parameters share a type, such as the two RoundImageViews and
   * the two ConstraintLayouts.
   */
  protected SideSheetPostCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content, MaterialButton headerCloseButton, TextView headerTitle, RoundImageView imagePreview, RoundImageView imagePreviewCancel, ConstraintLayout imagePreviewLayout, View inputDivider, FaniconInputView postCommentInput, PostCommentsView postCommentsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headerCloseButton = headerCloseButton;
    this.headerTitle = headerTitle;
    this.imagePreview = imagePreview;
    this.imagePreviewCancel = imagePreviewCancel;
    this.imagePreviewLayout = imagePreviewLayout;
    this.inputDivider = inputDivider;
    this.postCommentInput = postCommentInput;
    this.postCommentsView = postCommentsView;
  }

  @NonNull
  public static SideSheetPostCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideSheetPostCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the sheet.
    return ViewDataBinding.<SideSheetPostCommentsBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.side_sheet_post_comments, root, attachToRoot, component);
  }

  @NonNull
  public static SideSheetPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideSheetPostCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the sheet content is returned unattached.
    return ViewDataBinding.<SideSheetPostCommentsBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.side_sheet_post_comments, null, false, component);
  }

  public static SideSheetPostCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideSheetPostCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id selects the binding class, so the view should be the root of the side
    // sheet layout for the cast to succeed.
    return (SideSheetPostCommentsBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.side_sheet_post_comments);
  }
}
