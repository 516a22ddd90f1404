/*
 * Holds typed references to the views of the groupchat_content_fragment layout, so callers reach
 * them as fields instead of repeating id lookups. Both inflate overloads lead into bind, which
 * resolves each required child by id. Only when every lookup succeeds does bind call the private
 * constructor, so an instance never holds a null field. The root must be a ConstraintLayout, and
 * it serves as both the private rootView returned by getRoot and the public container field. If
 * the layout lacks any listed id, binding fails with an exception naming the first absent id
 * rather than returning a partial binding.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.ui.anonymoustip.AnonymousTipsLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.core.view.input2.FaniconInputView;
import jp.co.dravenex.fanicon.groupchat.R;
import jp.co.dravenex.fanicon.groupchat.view.GroupChatMessageListView;
import jp.co.dravenex.fanicon.groupchat.view.input.GroupChatInputReplyView;

/**
 * Implements ViewBinding, whose only contract is getRoot; every field is final and set once in the
 * constructor, so the references stay tied to the views of one inflated tree for the binding's
 * lifetime.
 */
public final class GroupchatContentFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as container, since bind
   * passes the root, cast to ConstraintLayout, for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space anonymousTipsBottomSpace;

  @NonNull
  public final AnonymousTipsLayout anonymousTipsLayout;

  @NonNull
  public final MaterialButton btnNextIconMsg;

  @NonNull
  public final AppCompatImageView btnPreViewClose;

  @NonNull
  public final MaterialButton btnPreviousIconMsg;

  /**
   * Not found by id: bind assigns the root view itself here, because
   * ViewBindings.findChildViewById searches only the root's descendants and never returns the
   * root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final RelativeLayout groupChatPlanView;

  @NonNull
  public final RelativeLayout groupChatPlanViewForIcon;

  @NonNull
  public final TextView groupChatRestrictionView;

  @NonNull
  public final FrameLayout groupchatFanclubLeaderWelcomeSnackbarAnchor;

  @NonNull
  public final RoundConstraintLayout groupchatGoToBottom;

  @NonNull
  public final FaniconInputView groupchatInput;

  @NonNull
  public final ConstraintLayout groupchatLatestIconMessage;

  @NonNull
  public final GroupChatMessageListView groupchatMessageList;

  @NonNull
  public final RoundConstraintLayout groupchatMsgDate;

  @NonNull
  public final TextView groupchatMsgDateText;

  @NonNull
  public final MaterialButton groupchatTranslate;

  @NonNull
  public final RoundImageView imagePreview;

  @NonNull
  public final RoundImageView imagePreviewCancel;

  @NonNull
  public final ConstraintLayout imagePreviewLayout;

  @NonNull
  public final RoundImageView imageView;

  /**
   * A ConstraintLayout helper rather than a drawn widget, yet it is still required, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier inputBarrier;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final FrameLayout lyPlan;

  @NonNull
  public final ConstraintLayout lyPreview;

  @NonNull
  public final TextView newComment;

  @NonNull
  public final TextView planSetting;

  @NonNull
  public final AppCompatButton pranBottomText;

  @NonNull
  public final TextView pranCenterText;

  @NonNull
  public final TextView pranTopText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View replyMessageDivider;

  @NonNull
  public final GroupChatInputReplyView replyMessagePreviewContainer;

  @NonNull
  public final ImageView stampPreview;

  /**
   * Private so that bind is the only way in; it stores the arguments without checking them and
   * relies on bind to have rejected every null lookup first.
   */
  private GroupchatContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anonymousTipsBottomSpace, @NonNull AnonymousTipsLayout anonymousTipsLayout,
      @NonNull MaterialButton btnNextIconMsg, @NonNull AppCompatImageView btnPreViewClose,
      @NonNull MaterialButton btnPreviousIconMsg, @NonNull ConstraintLayout container,
      @NonNull LinearLayout container2, @NonNull ImageView downIcon,
      @NonNull RelativeLayout groupChatPlanView,
      @NonNull RelativeLayout groupChatPlanViewForIcon,
      @NonNull TextView groupChatRestrictionView,
      @NonNull FrameLayout groupchatFanclubLeaderWelcomeSnackbarAnchor,
      @NonNull RoundConstraintLayout groupchatGoToBottom, @NonNull FaniconInputView groupchatInput,
      @NonNull ConstraintLayout groupchatLatestIconMessage,
      @NonNull GroupChatMessageListView groupchatMessageList,
      @NonNull RoundConstraintLayout groupchatMsgDate, @NonNull TextView groupchatMsgDateText,
      @NonNull MaterialButton groupchatTranslate, @NonNull RoundImageView imagePreview,
      @NonNull RoundImageView imagePreviewCancel, @NonNull ConstraintLayout imagePreviewLayout,
      @NonNull RoundImageView imageView, @NonNull Barrier inputBarrier, @NonNull View inputDivider,
      @NonNull LinearLayout inputLayout, @NonNull FrameLayout lyPlan,
      @NonNull ConstraintLayout lyPreview, @NonNull TextView newComment,
      @NonNull TextView planSetting, @NonNull AppCompatButton pranBottomText,
      @NonNull TextView pranCenterText, @NonNull TextView pranTopText,
      @NonNull ProgressBar progressBar, @NonNull View replyMessageDivider,
      @NonNull GroupChatInputReplyView replyMessagePreviewContainer,
      @NonNull ImageView stampPreview) {
    this.rootView = rootView;
    this.anonymousTipsBottomSpace = anonymousTipsBottomSpace;
    this.anonymousTipsLayout = anonymousTipsLayout;
    this.btnNextIconMsg = btnNextIconMsg;
    this.btnPreViewClose = btnPreViewClose;
    this.btnPreviousIconMsg = btnPreviousIconMsg;
    this.container = container;
    this.container2 = container2;
    this.downIcon = downIcon;
    this.groupChatPlanView = groupChatPlanView;
    this.groupChatPlanViewForIcon = groupChatPlanViewForIcon;
    this.groupChatRestrictionView = groupChatRestrictionView;
    this.groupchatFanclubLeaderWelcomeSnackbarAnchor = groupchatFanclubLeaderWelcomeSnackbarAnchor;
    this.groupchatGoToBottom = groupchatGoToBottom;
    this.groupchatInput = groupchatInput;
    this.groupchatLatestIconMessage = groupchatLatestIconMessage;
    this.groupchatMessageList = groupchatMessageList;
    this.groupchatMsgDate = groupchatMsgDate;
    this.groupchatMsgDateText = groupchatMsgDateText;
    this.groupchatTranslate = groupchatTranslate;
    this.imagePreview = imagePreview;
    this.imagePreviewCancel = imagePreviewCancel;
    this.imagePreviewLayout = imagePreviewLayout;
    this.imageView = imageView;
    this.inputBarrier = inputBarrier;
    this.inputDivider = inputDivider;
    this.inputLayout = inputLayout;
    this.lyPlan = lyPlan;
    this.lyPreview = lyPreview;
    this.newComment = newComment;
    this.planSetting = planSetting;
    this.pranBottomText = pranBottomText;
    this.pranCenterText = pranCenterText;
    this.pranTopText = pranTopText;
    this.progressBar = progressBar;
    this.replyMessageDivider = replyMessageDivider;
    this.replyMessagePreviewContainer = replyMessagePreviewContainer;
    this.stampPreview = stampPreview;
  }

  /**
   * The root is the view to add to a hierarchy; every other field except container is a descendant
   * of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller gets a free-standing tree and must add
   * getRoot to a hierarchy itself.
   */
  @NonNull
  public static GroupchatContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout root rather than
    // the parent; a non-null parent still supplies the LayoutParams for the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.groupchat_content_fragment, parent, false);
    // Attaching by hand after inflation keeps root as the value passed to bind; with
    // attachToParent true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw for a missing id, and when attachToParent was true the root is already
    // in the parent by then.
    return bind(root);
  }

  @NonNull
  public static GroupchatContentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Any break skips the return at the end of the block and lands on the error path with id still
    // holding the failed lookup; the block cannot fall through because it ends in a return.
    missingId: {
      id = R.id.anonymous_tips_bottom_space;
      // findChildViewById returns null rather than throwing when the id is absent, which each null
      // check relies on; the assignment to a typed local is an unchecked generic cast, so a view
      // of another class fails here with ClassCastException.
      Space anonymousTipsBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (anonymousTipsBottomSpace == null) {
        break missingId;
      }

      id = R.id.anonymous_tips_layout;
      AnonymousTipsLayout anonymousTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (anonymousTipsLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are missing only the earliest is
      // reported; for example, with both down_icon and new_comment absent, the message names
      // down_icon.
      id = R.id.btn_next_icon_msg;
      MaterialButton btnNextIconMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnNextIconMsg == null) {
        break missingId;
      }

      id = R.id.btnPreViewClose;
      AppCompatImageView btnPreViewClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPreViewClose == null) {
        break missingId;
      }

      id = R.id.btn_previous_icon_msg;
      MaterialButton btnPreviousIconMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousIconMsg == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the five earlier lookups have already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.down_icon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.group_chat__plan_view;
      RelativeLayout groupChatPlanView = ViewBindings.findChildViewById(rootView, id);
      if (groupChatPlanView == null) {
        break missingId;
      }

      id = R.id.group_chat_plan_view_for_icon;
      RelativeLayout groupChatPlanViewForIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupChatPlanViewForIcon == null) {
        break missingId;
      }

      id = R.id.group_chat_restriction_view;
      TextView groupChatRestrictionView = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRestrictionView == null) {
        break missingId;
      }

      id = R.id.groupchat_fanclub_leader_welcome_snackbar_anchor;
      FrameLayout groupchatFanclubLeaderWelcomeSnackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (groupchatFanclubLeaderWelcomeSnackbarAnchor == null) {
        break missingId;
      }

      id = R.id.groupchat_go_to_bottom;
      RoundConstraintLayout groupchatGoToBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGoToBottom == null) {
        break missingId;
      }

      id = R.id.groupchat_input;
      FaniconInputView groupchatInput = ViewBindings.findChildViewById(rootView, id);
      if (groupchatInput == null) {
        break missingId;
      }

      id = R.id.groupchat_latest_icon_message;
      ConstraintLayout groupchatLatestIconMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupchatLatestIconMessage == null) {
        break missingId;
      }

      id = R.id.groupchat_message_list;
      GroupChatMessageListView groupchatMessageList = ViewBindings.findChildViewById(rootView, id);
      if (groupchatMessageList == null) {
        break missingId;
      }

      id = R.id.groupchat_msg_date;
      RoundConstraintLayout groupchatMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (groupchatMsgDate == null) {
        break missingId;
      }

      id = R.id.groupchat_msg_date_text;
      TextView groupchatMsgDateText = ViewBindings.findChildViewById(rootView, id);
      if (groupchatMsgDateText == null) {
        break missingId;
      }

      id = R.id.groupchat_translate;
      MaterialButton groupchatTranslate = ViewBindings.findChildViewById(rootView, id);
      if (groupchatTranslate == null) {
        break missingId;
      }

      id = R.id.image_preview;
      RoundImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_preview_cancel;
      RoundImageView imagePreviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewCancel == null) {
        break missingId;
      }

      id = R.id.image_preview_layout;
      ConstraintLayout imagePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_barrier;
      Barrier inputBarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputBarrier == null) {
        break missingId;
      }

      id = R.id.input_divider;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.lyPlan;
      FrameLayout lyPlan = ViewBindings.findChildViewById(rootView, id);
      if (lyPlan == null) {
        break missingId;
      }

      id = R.id.lyPreview;
      ConstraintLayout lyPreview = ViewBindings.findChildViewById(rootView, id);
      if (lyPreview == null) {
        break missingId;
      }

      id = R.id.new_comment;
      TextView newComment = ViewBindings.findChildViewById(rootView, id);
      if (newComment == null) {
        break missingId;
      }

      id = R.id.plan_setting;
      TextView planSetting = ViewBindings.findChildViewById(rootView, id);
      if (planSetting == null) {
        break missingId;
      }

      id = R.id.pran_bottom_text;
      AppCompatButton pranBottomText = ViewBindings.findChildViewById(rootView, id);
      if (pranBottomText == null) {
        break missingId;
      }

      id = R.id.pran_center_text;
      TextView pranCenterText = ViewBindings.findChildViewById(rootView, id);
      if (pranCenterText == null) {
        break missingId;
      }

      id = R.id.pran_top_text;
      TextView pranTopText = ViewBindings.findChildViewById(rootView, id);
      if (pranTopText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reply_message_divider;
      View replyMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageDivider == null) {
        break missingId;
      }

      id = R.id.reply_message_preview_container;
      GroupChatInputReplyView replyMessagePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyMessagePreviewContainer == null) {
        break missingId;
      }

      id = R.id.stamp_preview;
      ImageView stampPreview = ViewBindings.findChildViewById(rootView, id);
      if (stampPreview == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the constructor's
      // @NonNull parameters hold.
      return new GroupchatContentFragmentBinding((ConstraintLayout) rootView,
          anonymousTipsBottomSpace, anonymousTipsLayout, btnNextIconMsg, btnPreViewClose,
          btnPreviousIconMsg, container, container2, downIcon, groupChatPlanView,
          groupChatPlanViewForIcon, groupChatRestrictionView,
          groupchatFanclubLeaderWelcomeSnackbarAnchor, groupchatGoToBottom, groupchatInput,
          groupchatLatestIconMessage, groupchatMessageList, groupchatMsgDate, groupchatMsgDateText,
          groupchatTranslate, imagePreview, imagePreviewCancel, imagePreviewLayout, imageView,
          inputBarrier, inputDivider, inputLayout, lyPlan, lyPreview, newComment, planSetting,
          pranBottomText, pranCenterText, pranTopText, progressBar, replyMessageDivider,
          replyMessagePreviewContainer, stampPreview);
    }
    // getResourceName turns the numeric id into package:type/entry text, so in the down_icon case
    // the name ends in id/down_icon and the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to handle a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
