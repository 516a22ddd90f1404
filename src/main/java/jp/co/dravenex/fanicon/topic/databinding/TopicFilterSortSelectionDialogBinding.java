/*
 * Gives typed access to every view of the topic_filter_sort_selection_dialog layout: title texts,
 * option text and image views, plain views, separators, three containers, a bottom layout, reset
 * and confirm controls, and a dismiss image. The protected constructor only stores the views it
 * receives, so the class carries no data or behaviour of its own. Instances come from the inflate
 * overloads, which create the hierarchy, or from bind, which wraps an existing one. Both routes
 * resolve the concrete subclass from the layout id through ViewDataBinding.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.topic.R;

/**
 * Declares no bindable variables, so callers drive the dialog's views entirely through these
 * fields.
 */
public abstract class TopicFilterSortSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed as RoundTextView rather than TextView, so callers can use its own methods without a
   * cast.
   */
  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final ImageView btnDismiss;

  /**
   * The reset control is exposed as the RelativeLayout itself, not as a child view inside it.
   */
  @NonNull
  public final RelativeLayout btnReset;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ImageView imgSortByCreatedAt;

  @NonNull
  public final ImageView imgSortByUpdatedAt;

  @NonNull
  public final ImageView imgTypeLike;

  @NonNull
  public final ImageView imgTypeQuiz;

  @NonNull
  public final ImageView imgTypeSelfPost;

  @NonNull
  public final ImageView imgTypeTopic;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView topicSortDialogCreatedAtText;

  /**
   * Each sort or type option is exposed as a TextView, an ImageView and a plain View; for example,
   * topicSortDialogCreatedAtText, imgSortByCreatedAt and topicSortDialogCreatedAtView.
   */
  @NonNull
  public final View topicSortDialogCreatedAtView;

  @NonNull
  public final View topicSortDialogTypeLike;

  @NonNull
  public final TextView topicSortDialogTypeLikeText;

  @NonNull
  public final View topicSortDialogTypeQuiz;

  @NonNull
  public final TextView topicSortDialogTypeQuizText;

  @NonNull
  public final View topicSortDialogTypeSelfPost;

  @NonNull
  public final TextView topicSortDialogTypeSelfPostText;

  @NonNull
  public final View topicSortDialogTypeTopic;

  @NonNull
  public final TextView topicSortDialogTypeTopicText;

  @NonNull
  public final TextView topicSortDialogUpdatedAtText;

  @NonNull
  public final View topicSortDialogUpdatedAtView;

  @NonNull
  public final TextView tvSortTitle;

  /**
   * tvTypeLike is a separate text view, distinct from the topicSortDialogTypeLikeText option
   * label.
   */
  @NonNull
  public final TextView tvTypeLike;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Receives all 30 views in a fixed order that the subclass must match; every parameter is stored
   * unchanged, so a swapped argument of the same type would bind the wrong view without any error.
   */
  protected TopicFilterSortSelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, RoundTextView btnConfirm,
      ImageView btnDismiss, RelativeLayout btnReset, LinearLayout container,
      ConstraintLayout container2, ConstraintLayout container3, ImageView imgSortByCreatedAt,
      ImageView imgSortByUpdatedAt, ImageView imgTypeLike, ImageView imgTypeQuiz,
      ImageView imgTypeSelfPost, ImageView imgTypeTopic, View separator, View separator2,
      TextView topicSortDialogCreatedAtText, View topicSortDialogCreatedAtView,
      View topicSortDialogTypeLike, TextView topicSortDialogTypeLikeText,
      View topicSortDialogTypeQuiz, TextView topicSortDialogTypeQuizText,
      View topicSortDialogTypeSelfPost, TextView topicSortDialogTypeSelfPostText,
      View topicSortDialogTypeTopic, TextView topicSortDialogTypeTopicText,
      TextView topicSortDialogUpdatedAtText, View topicSortDialogUpdatedAtView,
      TextView tvSortTitle, TextView tvTypeLike, TextView tvTypeTitle) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.btnReset = btnReset;
    this.container = container;
    this.container2 = container2;
    this.container3 = container3;
    this.imgSortByCreatedAt = imgSortByCreatedAt;
    this.imgSortByUpdatedAt = imgSortByUpdatedAt;
    this.imgTypeLike = imgTypeLike;
    this.imgTypeQuiz = imgTypeQuiz;
    this.imgTypeSelfPost = imgTypeSelfPost;
    this.imgTypeTopic = imgTypeTopic;
    this.separator = separator;
    this.separator2 = separator2;
    this.topicSortDialogCreatedAtText = topicSortDialogCreatedAtText;
    this.topicSortDialogCreatedAtView = topicSortDialogCreatedAtView;
    this.topicSortDialogTypeLike = topicSortDialogTypeLike;
    this.topicSortDialogTypeLikeText = topicSortDialogTypeLikeText;
    this.topicSortDialogTypeQuiz = topicSortDialogTypeQuiz;
    this.topicSortDialogTypeQuizText = topicSortDialogTypeQuizText;
    this.topicSortDialogTypeSelfPost = topicSortDialogTypeSelfPost;
    this.topicSortDialogTypeSelfPostText = topicSortDialogTypeSelfPostText;
    this.topicSortDialogTypeTopic = topicSortDialogTypeTopic;
    this.topicSortDialogTypeTopicText = topicSortDialogTypeTopicText;
    this.topicSortDialogUpdatedAtText = topicSortDialogUpdatedAtText;
    this.topicSortDialogUpdatedAtView = topicSortDialogUpdatedAtView;
    this.tvSortTitle = tvSortTitle;
    this.tvTypeLike = tvTypeLike;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static TopicFilterSortSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFilterSortSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the dialog view is
    // added to it.
    return ViewDataBinding.<TopicFilterSortSelectionDialogBinding>inflateInternal(inflater, R.layout.topic_filter_sort_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TopicFilterSortSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFilterSortSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<TopicFilterSortSelectionDialogBinding>inflateInternal(inflater, R.layout.topic_filter_sort_selection_dialog, null, false, component);
  }

  public static TopicFilterSortSelectionDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicFilterSortSelectionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view belongs to this layout.
    return (TopicFilterSortSelectionDialogBinding)bind(component, view, R.layout.topic_filter_sort_selection_dialog);
  }
}
