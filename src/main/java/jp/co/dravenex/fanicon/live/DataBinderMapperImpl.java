/*
 * Picks the data binding class for each of this module's layouts, using the layout resource id and
 * the tag on the inflated root view. A static table turns each R.layout id into a local number
 * from 1 to 59, and a switch uses that number to choose a binding class. Seven layouts also have a
 * layout-land variant; both variants share one id and one case, and the tag decides which binding
 * class is built. Two nested holder classes, filled on first use, answer the reverse questions:
 * which layout id a tag names, and which variable name a binding id stands for. Layout ids missing
 * from the table give null, and collectDependencies returns the mappers of the other packages this
 * one depends on.
 */
package jp.co.dravenex.fanicon.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.live.databinding.BottomSheetPostCommentsBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.ChatControlsViewBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.FragGiftSelectorBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.ItemMultihostLiveParticipantGridBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.ItemMultihostLiveParticipantListBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.ItemSuperCommentPointBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveArchiveDetailActivityBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveArchiveDetailActivityBindingLandImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveArchiveHeaderBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveArchiveVideoControlBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveArtworkBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveConfirmFinishDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveControllerBottomMenuMoreDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveInputGiftStampViewBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveInputSuperCommentViewBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveInputSuperCommentViewBindingLandImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveMessageGiftBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveMessageRandomTalkBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveMessageTextBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveMessageUserJoinBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishActivityBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishControllerFragmentBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishErrorFragmentBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishFinishFragmentBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishFinishFragmentBindingLandImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishHorizontalActivityBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishHorizontalControlFragmentBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishHorizontalControlFragmentV2BindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishHorizontalSettingFragmentBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishMessageFragmentBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishMessageGiftBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishMessageUserJoinBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishSettingFragmentBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishSettingOptionExternalDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LivePublishSettingOptionTypeDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveRandomTalkViewBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewGiftHeaderBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewGiftHeaderBindingLandImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewingActivityBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewingActivityBindingLandImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewingHeaderGiftListGiftViewBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewingHeaderGiftListSuperCommentViewBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewingInputGiftItemBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewingInputViewBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewingInputViewBindingLandImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewingPokedDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.LiveViewingPokedDialogBindingLandImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveApprovalDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveCandidateItemBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveConfirmShareDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveFullDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveGuestNotIconDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveInviteDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveJoinFragmentBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveLeaveDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveNotLoginDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveNotReadyDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveParticipantLeftViewBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveRequestDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveTimeoutDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveWaitingApprovalDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.PointSelectListItemBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.ReportDialogBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.SideSheetPostCommentsBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.TicketLiveShopItemBindingImpl;
import jp.co.dravenex.fanicon.live.databinding.TimestampTooltipViewBindingImpl;

/**
 * The class has no instance fields. Every lookup reads static tables that are filled once in
 * static initializers and never changed later, so every instance answers every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key that was never put.
   * getDataBinder treats 0 as "not one of this module's layouts", so a constant of 0 could never
   * be reached. The constants follow the alphabetical order of the layout names and are used only
   * inside this class.
   */
  private static final int LAYOUT_BOTTOMSHEETPOSTCOMMENTS = 1;

  private static final int LAYOUT_CHATCONTROLSVIEW = 2;

  private static final int LAYOUT_FRAGGIFTSELECTOR = 3;

  private static final int LAYOUT_ITEMMULTIHOSTLIVEPARTICIPANTGRID = 4;

  private static final int LAYOUT_ITEMMULTIHOSTLIVEPARTICIPANTLIST = 5;

  private static final int LAYOUT_ITEMSUPERCOMMENTPOINT = 6;

  private static final int LAYOUT_LIVEARCHIVEDETAILACTIVITY = 7;

  private static final int LAYOUT_LIVEARCHIVEHEADER = 8;

  private static final int LAYOUT_LIVEARCHIVEVIDEOCONTROL = 9;

  private static final int LAYOUT_LIVEARTWORK = 10;

  private static final int LAYOUT_LIVECONFIRMFINISHDIALOG = 11;

  private static final int LAYOUT_LIVECONTROLLERBOTTOMMENUMOREDIALOG = 12;

  private static final int LAYOUT_LIVEINPUTGIFTSTAMPVIEW = 13;

  /**
   * This one number stands for both variants of live_input_super_comment_view, portrait and
   * layout-land; the matching case tells them apart by the tag.
   */
  private static final int LAYOUT_LIVEINPUTSUPERCOMMENTVIEW = 14;

  private static final int LAYOUT_LIVEMESSAGEGIFT = 15;

  private static final int LAYOUT_LIVEMESSAGERANDOMTALK = 16;

  private static final int LAYOUT_LIVEMESSAGETEXT = 17;

  private static final int LAYOUT_LIVEMESSAGEUSERJOIN = 18;

  private static final int LAYOUT_LIVEPUBLISHACTIVITY = 19;

  private static final int LAYOUT_LIVEPUBLISHCONTROLLERFRAGMENT = 20;

  private static final int LAYOUT_LIVEPUBLISHERRORFRAGMENT = 21;

  private static final int LAYOUT_LIVEPUBLISHFINISHFRAGMENT = 22;

  private static final int LAYOUT_LIVEPUBLISHHORIZONTALACTIVITY = 23;

  private static final int LAYOUT_LIVEPUBLISHHORIZONTALCONTROLFRAGMENT = 24;

  /**
   * This is a separate resource with its own number, not a variant of
   * LAYOUT_LIVEPUBLISHHORIZONTALCONTROLFRAGMENT. Its tag and binding class carry v2 in their
   * names.
   */
  private static final int LAYOUT_LIVEPUBLISHHORIZONTALCONTROLFRAGMENTV2 = 25;

  private static final int LAYOUT_LIVEPUBLISHHORIZONTALSETTINGFRAGMENT = 26;

  private static final int LAYOUT_LIVEPUBLISHMESSAGEFRAGMENT = 27;

  private static final int LAYOUT_LIVEPUBLISHMESSAGEGIFT = 28;

  private static final int LAYOUT_LIVEPUBLISHMESSAGEUSERJOIN = 29;

  private static final int LAYOUT_LIVEPUBLISHSETTINGFRAGMENT = 30;

  private static final int LAYOUT_LIVEPUBLISHSETTINGOPTIONEXTERNALDIALOG = 31;

  private static final int LAYOUT_LIVEPUBLISHSETTINGOPTIONTYPEDIALOG = 32;

  private static final int LAYOUT_LIVERANDOMTALKVIEW = 33;

  private static final int LAYOUT_LIVEVIEWGIFTHEADER = 34;

  /**
   * live_viewing_activity has two binding classes, but like every variant pair it needs only one
   * constant here.
   */
  private static final int LAYOUT_LIVEVIEWINGACTIVITY = 35;

  private static final int LAYOUT_LIVEVIEWINGHEADERGIFTLISTGIFTVIEW = 36;

  private static final int LAYOUT_LIVEVIEWINGHEADERGIFTLISTSUPERCOMMENTVIEW = 37;

  private static final int LAYOUT_LIVEVIEWINGINPUTGIFTITEM = 38;

  private static final int LAYOUT_LIVEVIEWINGINPUTVIEW = 39;

  private static final int LAYOUT_LIVEVIEWINGPOKEDDIALOG = 40;

  private static final int LAYOUT_MULTIHOSTLIVEAPPROVALDIALOG = 41;

  private static final int LAYOUT_MULTIHOSTLIVECANDIDATEITEM = 42;

  private static final int LAYOUT_MULTIHOSTLIVECONFIRMSHAREDIALOG = 43;

  private static final int LAYOUT_MULTIHOSTLIVEFULLDIALOG = 44;

  private static final int LAYOUT_MULTIHOSTLIVEGUESTNOTICONDIALOG = 45;

  private static final int LAYOUT_MULTIHOSTLIVEINVITEDIALOG = 46;

  private static final int LAYOUT_MULTIHOSTLIVEJOINFRAGMENT = 47;

  private static final int LAYOUT_MULTIHOSTLIVELEAVEDIALOG = 48;

  private static final int LAYOUT_MULTIHOSTLIVENOTLOGINDIALOG = 49;

  private static final int LAYOUT_MULTIHOSTLIVENOTREADYDIALOG = 50;

  private static final int LAYOUT_MULTIHOSTLIVEPARTICIPANTLEFTVIEW = 51;

  private static final int LAYOUT_MULTIHOSTLIVEREQUESTDIALOG = 52;

  private static final int LAYOUT_MULTIHOSTLIVETIMEOUTDIALOG = 53;

  private static final int LAYOUT_MULTIHOSTLIVEWAITINGAPPROVALDIALOG = 54;

  private static final int LAYOUT_POINTSELECTLISTITEM = 55;

  private static final int LAYOUT_REPORTDIALOG = 56;

  private static final int LAYOUT_SIDESHEETPOSTCOMMENTS = 57;

  private static final int LAYOUT_TICKETLIVESHOPITEM = 58;

  /**
   * The highest constant, 59, equals the number of layouts in the table below. A new layout would
   * take 60 and needs all of these: a put in the static block, a case in getDataBinder, and its
   * tags in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TIMESTAMPTOOLTIPVIEW = 59;

  /**
   * R.layout ids are large, scattered integers, so a sparse array maps them onto the compact
   * constants above. The initial capacity of 59 equals the number of put calls in the static
   * block, so the array is sized for the whole table from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table. A
    // layout gets exactly one entry here even if it has a landscape variant, because both variants
    // share one resource id and are told apart later by the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.bottom_sheet_post_comments, LAYOUT_BOTTOMSHEETPOSTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.chat_controls_view, LAYOUT_CHATCONTROLSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.frag_gift_selector, LAYOUT_FRAGGIFTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.item_multihost_live_participant_grid, LAYOUT_ITEMMULTIHOSTLIVEPARTICIPANTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.item_multihost_live_participant_list, LAYOUT_ITEMMULTIHOSTLIVEPARTICIPANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.item_super_comment_point, LAYOUT_ITEMSUPERCOMMENTPOINT);
    // This single id covers both the portrait and the layout-land file of
    // live_archive_detail_activity; InnerLayoutIdLookup maps two tags to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_archive_detail_activity, LAYOUT_LIVEARCHIVEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_archive_header, LAYOUT_LIVEARCHIVEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_archive_video_control, LAYOUT_LIVEARCHIVEVIDEOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_artwork, LAYOUT_LIVEARTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_confirm_finish_dialog, LAYOUT_LIVECONFIRMFINISHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_controller_bottom_menu_more_dialog, LAYOUT_LIVECONTROLLERBOTTOMMENUMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_input_gift_stamp_view, LAYOUT_LIVEINPUTGIFTSTAMPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_input_super_comment_view, LAYOUT_LIVEINPUTSUPERCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_message_gift, LAYOUT_LIVEMESSAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_message_random_talk, LAYOUT_LIVEMESSAGERANDOMTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_message_text, LAYOUT_LIVEMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_message_user_join, LAYOUT_LIVEMESSAGEUSERJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_activity, LAYOUT_LIVEPUBLISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_controller_fragment, LAYOUT_LIVEPUBLISHCONTROLLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_error_fragment, LAYOUT_LIVEPUBLISHERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_finish_fragment, LAYOUT_LIVEPUBLISHFINISHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_horizontal_activity, LAYOUT_LIVEPUBLISHHORIZONTALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_horizontal_control_fragment, LAYOUT_LIVEPUBLISHHORIZONTALCONTROLFRAGMENT);
    // The v2 control fragment has its own resource id, so it gets its own entry and is never
    // confused with the entry above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_horizontal_control_fragment_v2, LAYOUT_LIVEPUBLISHHORIZONTALCONTROLFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_horizontal_setting_fragment, LAYOUT_LIVEPUBLISHHORIZONTALSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_message_fragment, LAYOUT_LIVEPUBLISHMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_message_gift, LAYOUT_LIVEPUBLISHMESSAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_message_user_join, LAYOUT_LIVEPUBLISHMESSAGEUSERJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_setting_fragment, LAYOUT_LIVEPUBLISHSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_setting_option_external_dialog, LAYOUT_LIVEPUBLISHSETTINGOPTIONEXTERNALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_publish_setting_option_type_dialog, LAYOUT_LIVEPUBLISHSETTINGOPTIONTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_random_talk_view, LAYOUT_LIVERANDOMTALKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_view_gift_header, LAYOUT_LIVEVIEWGIFTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_viewing_activity, LAYOUT_LIVEVIEWINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_viewing_header_gift_list_gift_view, LAYOUT_LIVEVIEWINGHEADERGIFTLISTGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_viewing_header_gift_list_super_comment_view, LAYOUT_LIVEVIEWINGHEADERGIFTLISTSUPERCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_viewing_input_gift_item, LAYOUT_LIVEVIEWINGINPUTGIFTITEM);
    // live_viewing_input_view also has a landscape variant, yet like every layout it is put here
    // only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_viewing_input_view, LAYOUT_LIVEVIEWINGINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.live_viewing_poked_dialog, LAYOUT_LIVEVIEWINGPOKEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_approval_dialog, LAYOUT_MULTIHOSTLIVEAPPROVALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_candidate_item, LAYOUT_MULTIHOSTLIVECANDIDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_confirm_share_dialog, LAYOUT_MULTIHOSTLIVECONFIRMSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_full_dialog, LAYOUT_MULTIHOSTLIVEFULLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_guest_not_icon_dialog, LAYOUT_MULTIHOSTLIVEGUESTNOTICONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_invite_dialog, LAYOUT_MULTIHOSTLIVEINVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_join_fragment, LAYOUT_MULTIHOSTLIVEJOINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_leave_dialog, LAYOUT_MULTIHOSTLIVELEAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_not_login_dialog, LAYOUT_MULTIHOSTLIVENOTLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_not_ready_dialog, LAYOUT_MULTIHOSTLIVENOTREADYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_participant_left_view, LAYOUT_MULTIHOSTLIVEPARTICIPANTLEFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_request_dialog, LAYOUT_MULTIHOSTLIVEREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_timeout_dialog, LAYOUT_MULTIHOSTLIVETIMEOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.multihost_live_waiting_approval_dialog, LAYOUT_MULTIHOSTLIVEWAITINGAPPROVALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.point_select_list_item, LAYOUT_POINTSELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.report_dialog, LAYOUT_REPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.side_sheet_post_comments, LAYOUT_SIDESHEETPOSTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.ticket_live_shop_item, LAYOUT_TICKETLIVESHOPITEM);
    // After this last put, the table holds 59 pairs, one for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.live.R.layout.timestamp_tooltip_view, LAYOUT_TIMESTAMPTOOLTIPVIEW);
  }

  /**
   * Returns the binding for a layout whose root is a single view. Example: for
   * R.layout.live_viewing_activity the lookup gives 35. A root tagged
   * "layout-land/live_viewing_activity_0" then gets a LiveViewingActivityBindingLandImpl, and
   * "layout/live_viewing_activity_0" gets a LiveViewingActivityBindingImpl. An unknown layout id
   * returns null without reading the view. A known id with a null tag throws RuntimeException, and
   * a known id with any other tag throws IllegalArgumentException quoting the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so layouts outside this table
    // skip the whole block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table, so views of other
      // layouts never need a tag to pass through this method.
      final Object tag = view.getTag();
      // Throwing here keeps a missing tag apart from a wrong tag. A wrong tag is reported by each
      // case below with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 59 constants, and each case either returns a binding or
      // throws, so no case falls through into another. A constant added to the table without a
      // case here would silently give null, because no default branch exists.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETPOSTCOMMENTS: {
          // The literal sits on the left of equals, so a tag that is not a String just fails the
          // match and ends in the exception below. The match must be exact, including the folder
          // prefix and the _0 suffix.
          if ("layout/bottom_sheet_post_comments_0".equals(tag)) {
            return new BottomSheetPostCommentsBindingImpl(component, view);
          }
          // Reached for a tag from another layout or folder, for example
          // "layout-land/bottom_sheet_post_comments_0", because this layout has only the portrait
          // binding class.
          throw new IllegalArgumentException("The tag for bottom_sheet_post_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCONTROLSVIEW: {
          if ("layout/chat_controls_view_0".equals(tag)) {
            return new ChatControlsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_controls_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGIFTSELECTOR: {
          if ("layout/frag_gift_selector_0".equals(tag)) {
            return new FragGiftSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_gift_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIHOSTLIVEPARTICIPANTGRID: {
          if ("layout/item_multihost_live_participant_grid_0".equals(tag)) {
            return new ItemMultihostLiveParticipantGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multihost_live_participant_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIHOSTLIVEPARTICIPANTLIST: {
          if ("layout/item_multihost_live_participant_list_0".equals(tag)) {
            return new ItemMultihostLiveParticipantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multihost_live_participant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPERCOMMENTPOINT: {
          if ("layout/item_super_comment_point_0".equals(tag)) {
            return new ItemSuperCommentPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_super_comment_point is invalid. Received: " + tag);
        }
        // Two binding classes share this case, and the tag's folder prefix, layout or layout-land,
        // decides which one is built. The order of the two checks does not change the result,
        // since a tag can equal only one of the two strings.
        case  LAYOUT_LIVEARCHIVEDETAILACTIVITY: {
          if ("layout/live_archive_detail_activity_0".equals(tag)) {
            return new LiveArchiveDetailActivityBindingImpl(component, view);
          }
          if ("layout-land/live_archive_detail_activity_0".equals(tag)) {
            return new LiveArchiveDetailActivityBindingLandImpl(component, view);
          }
          // Thrown only when the tag equals neither of the two accepted strings, for example a tag
          // copied from another layout.
          throw new IllegalArgumentException("The tag for live_archive_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEARCHIVEHEADER: {
          if ("layout/live_archive_header_0".equals(tag)) {
            return new LiveArchiveHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_archive_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEARCHIVEVIDEOCONTROL: {
          if ("layout/live_archive_video_control_0".equals(tag)) {
            return new LiveArchiveVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_archive_video_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEARTWORK: {
          if ("layout/live_artwork_0".equals(tag)) {
            return new LiveArtworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_artwork is invalid. Received: " + tag);
        }
        // Dialog layouts such as this one go through the same tag check as activities and list
        // items. The switch makes no distinction by kind of view.
        case  LAYOUT_LIVECONFIRMFINISHDIALOG: {
          if ("layout/live_confirm_finish_dialog_0".equals(tag)) {
            return new LiveConfirmFinishDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_confirm_finish_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECONTROLLERBOTTOMMENUMOREDIALOG: {
          if ("layout/live_controller_bottom_menu_more_dialog_0".equals(tag)) {
            return new LiveControllerBottomMenuMoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_controller_bottom_menu_more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEINPUTGIFTSTAMPVIEW: {
          if ("layout/live_input_gift_stamp_view_0".equals(tag)) {
            return new LiveInputGiftStampViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_input_gift_stamp_view is invalid. Received: " + tag);
        }
        // Here the landscape tag is tested first, the opposite of the live_archive_detail_activity
        // case. The two strings differ, so either order builds the same class for a given tag.
        case  LAYOUT_LIVEINPUTSUPERCOMMENTVIEW: {
          if ("layout-land/live_input_super_comment_view_0".equals(tag)) {
            return new LiveInputSuperCommentViewBindingLandImpl(component, view);
          }
          if ("layout/live_input_super_comment_view_0".equals(tag)) {
            return new LiveInputSuperCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_input_super_comment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMESSAGEGIFT: {
          if ("layout/live_message_gift_0".equals(tag)) {
            return new LiveMessageGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_message_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMESSAGERANDOMTALK: {
          if ("layout/live_message_random_talk_0".equals(tag)) {
            return new LiveMessageRandomTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_message_random_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMESSAGETEXT: {
          if ("layout/live_message_text_0".equals(tag)) {
            return new LiveMessageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_message_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMESSAGEUSERJOIN: {
          if ("layout/live_message_user_join_0".equals(tag)) {
            return new LiveMessageUserJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_message_user_join is invalid. Received: " + tag);
        }
        // A root tagged "layout/live_publish_horizontal_activity_0" but passed with this layout id
        // would fail the check below and throw. That layout has its own id and its own case.
        case  LAYOUT_LIVEPUBLISHACTIVITY: {
          if ("layout/live_publish_activity_0".equals(tag)) {
            return new LivePublishActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHCONTROLLERFRAGMENT: {
          if ("layout/live_publish_controller_fragment_0".equals(tag)) {
            return new LivePublishControllerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_controller_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHERRORFRAGMENT: {
          if ("layout/live_publish_error_fragment_0".equals(tag)) {
            return new LivePublishErrorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_error_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHFINISHFRAGMENT: {
          // Both variants of the finish fragment share this case. A tag with any other folder
          // prefix, such as "layout-sw600dp/live_publish_finish_fragment_0", would match neither
          // string and throw.
          if ("layout-land/live_publish_finish_fragment_0".equals(tag)) {
            return new LivePublishFinishFragmentBindingLandImpl(component, view);
          }
          if ("layout/live_publish_finish_fragment_0".equals(tag)) {
            return new LivePublishFinishFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_finish_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHHORIZONTALACTIVITY: {
          if ("layout/live_publish_horizontal_activity_0".equals(tag)) {
            return new LivePublishHorizontalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_horizontal_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHHORIZONTALCONTROLFRAGMENT: {
          if ("layout/live_publish_horizontal_control_fragment_0".equals(tag)) {
            return new LivePublishHorizontalControlFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_horizontal_control_fragment is invalid. Received: " + tag);
        }
        // This is a separate resource from live_publish_horizontal_control_fragment, with constant
        // 25 and its own binding class, not a landscape variant. Its expected tag has v2 before
        // the _0 suffix.
        case  LAYOUT_LIVEPUBLISHHORIZONTALCONTROLFRAGMENTV2: {
          if ("layout/live_publish_horizontal_control_fragment_v2_0".equals(tag)) {
            return new LivePublishHorizontalControlFragmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_horizontal_control_fragment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHHORIZONTALSETTINGFRAGMENT: {
          if ("layout/live_publish_horizontal_setting_fragment_0".equals(tag)) {
            return new LivePublishHorizontalSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_horizontal_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHMESSAGEFRAGMENT: {
          if ("layout/live_publish_message_fragment_0".equals(tag)) {
            return new LivePublishMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHMESSAGEGIFT: {
          if ("layout/live_publish_message_gift_0".equals(tag)) {
            return new LivePublishMessageGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_message_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHMESSAGEUSERJOIN: {
          if ("layout/live_publish_message_user_join_0".equals(tag)) {
            return new LivePublishMessageUserJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_message_user_join is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHSETTINGFRAGMENT: {
          if ("layout/live_publish_setting_fragment_0".equals(tag)) {
            return new LivePublishSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHSETTINGOPTIONEXTERNALDIALOG: {
          if ("layout/live_publish_setting_option_external_dialog_0".equals(tag)) {
            return new LivePublishSettingOptionExternalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_setting_option_external_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUBLISHSETTINGOPTIONTYPEDIALOG: {
          if ("layout/live_publish_setting_option_type_dialog_0".equals(tag)) {
            return new LivePublishSettingOptionTypeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_publish_setting_option_type_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVERANDOMTALKVIEW: {
          if ("layout/live_random_talk_view_0".equals(tag)) {
            return new LiveRandomTalkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_random_talk_view is invalid. Received: " + tag);
        }
        // The gift header has a landscape binding class, tested first, and a portrait one. Both
        // are reached through constant 34.
        case  LAYOUT_LIVEVIEWGIFTHEADER: {
          if ("layout-land/live_view_gift_header_0".equals(tag)) {
            return new LiveViewGiftHeaderBindingLandImpl(component, view);
          }
          if ("layout/live_view_gift_header_0".equals(tag)) {
            return new LiveViewGiftHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_gift_header is invalid. Received: " + tag);
        }
        // The same activity layout can yield either binding class. A caller that needs
        // landscape-only members must check which class was returned.
        case  LAYOUT_LIVEVIEWINGACTIVITY: {
          if ("layout/live_viewing_activity_0".equals(tag)) {
            return new LiveViewingActivityBindingImpl(component, view);
          }
          if ("layout-land/live_viewing_activity_0".equals(tag)) {
            return new LiveViewingActivityBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_viewing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWINGHEADERGIFTLISTGIFTVIEW: {
          if ("layout/live_viewing_header_gift_list_gift_view_0".equals(tag)) {
            return new LiveViewingHeaderGiftListGiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_viewing_header_gift_list_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWINGHEADERGIFTLISTSUPERCOMMENTVIEW: {
          if ("layout/live_viewing_header_gift_list_super_comment_view_0".equals(tag)) {
            return new LiveViewingHeaderGiftListSuperCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_viewing_header_gift_list_super_comment_view is invalid. Received: " + tag);
        }
        // Unlike live_viewing_input_view in the next cases, this item layout has only a portrait
        // binding, so a layout-land tag throws here.
        case  LAYOUT_LIVEVIEWINGINPUTGIFTITEM: {
          if ("layout/live_viewing_input_gift_item_0".equals(tag)) {
            return new LiveViewingInputGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_viewing_input_gift_item is invalid. Received: " + tag);
        }
        // The landscape check comes first, then the portrait one, and both are built from the same
        // layout id 39.
        case  LAYOUT_LIVEVIEWINGINPUTVIEW: {
          if ("layout-land/live_viewing_input_view_0".equals(tag)) {
            return new LiveViewingInputViewBindingLandImpl(component, view);
          }
          if ("layout/live_viewing_input_view_0".equals(tag)) {
            return new LiveViewingInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_viewing_input_view is invalid. Received: " + tag);
        }
        // The poked dialog is the last of the seven layouts that accept two tags. Every later case
        // accepts exactly one.
        case  LAYOUT_LIVEVIEWINGPOKEDDIALOG: {
          if ("layout-land/live_viewing_poked_dialog_0".equals(tag)) {
            return new LiveViewingPokedDialogBindingLandImpl(component, view);
          }
          if ("layout/live_viewing_poked_dialog_0".equals(tag)) {
            return new LiveViewingPokedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_viewing_poked_dialog is invalid. Received: " + tag);
        }
        // The multihost cases, constants 41 to 54, each accept one portrait tag and build one
        // binding class.
        case  LAYOUT_MULTIHOSTLIVEAPPROVALDIALOG: {
          if ("layout/multihost_live_approval_dialog_0".equals(tag)) {
            return new MultihostLiveApprovalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_approval_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVECANDIDATEITEM: {
          if ("layout/multihost_live_candidate_item_0".equals(tag)) {
            return new MultihostLiveCandidateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_candidate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVECONFIRMSHAREDIALOG: {
          if ("layout/multihost_live_confirm_share_dialog_0".equals(tag)) {
            return new MultihostLiveConfirmShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_confirm_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVEFULLDIALOG: {
          if ("layout/multihost_live_full_dialog_0".equals(tag)) {
            return new MultihostLiveFullDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_full_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVEGUESTNOTICONDIALOG: {
          if ("layout/multihost_live_guest_not_icon_dialog_0".equals(tag)) {
            return new MultihostLiveGuestNotIconDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_guest_not_icon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVEINVITEDIALOG: {
          if ("layout/multihost_live_invite_dialog_0".equals(tag)) {
            return new MultihostLiveInviteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_invite_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVEJOINFRAGMENT: {
          if ("layout/multihost_live_join_fragment_0".equals(tag)) {
            return new MultihostLiveJoinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_join_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVELEAVEDIALOG: {
          if ("layout/multihost_live_leave_dialog_0".equals(tag)) {
            return new MultihostLiveLeaveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_leave_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVENOTLOGINDIALOG: {
          if ("layout/multihost_live_not_login_dialog_0".equals(tag)) {
            return new MultihostLiveNotLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_not_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVENOTREADYDIALOG: {
          if ("layout/multihost_live_not_ready_dialog_0".equals(tag)) {
            return new MultihostLiveNotReadyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_not_ready_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVEPARTICIPANTLEFTVIEW: {
          if ("layout/multihost_live_participant_left_view_0".equals(tag)) {
            return new MultihostLiveParticipantLeftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_participant_left_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVEREQUESTDIALOG: {
          if ("layout/multihost_live_request_dialog_0".equals(tag)) {
            return new MultihostLiveRequestDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_request_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVETIMEOUTDIALOG: {
          if ("layout/multihost_live_timeout_dialog_0".equals(tag)) {
            return new MultihostLiveTimeoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_timeout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIHOSTLIVEWAITINGAPPROVALDIALOG: {
          if ("layout/multihost_live_waiting_approval_dialog_0".equals(tag)) {
            return new MultihostLiveWaitingApprovalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multihost_live_waiting_approval_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSELECTLISTITEM: {
          if ("layout/point_select_list_item_0".equals(tag)) {
            return new PointSelectListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_select_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTDIALOG: {
          if ("layout/report_dialog_0".equals(tag)) {
            return new ReportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_dialog is invalid. Received: " + tag);
        }
        // side_sheet_post_comments and bottom_sheet_post_comments are separate layouts with
        // separate constants, 57 and 1, and each case accepts only its own tag.
        case  LAYOUT_SIDESHEETPOSTCOMMENTS: {
          if ("layout/side_sheet_post_comments_0".equals(tag)) {
            return new SideSheetPostCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for side_sheet_post_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETLIVESHOPITEM: {
          if ("layout/ticket_live_shop_item_0".equals(tag)) {
            return new TicketLiveShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_live_shop_item is invalid. Received: " + tag);
        }
        // Last case of the switch. Constant 59 is also the highest value INTERNAL_LAYOUT_ID_LOOKUP
        // can return.
        case  LAYOUT_TIMESTAMPTOOLTIPVIEW: {
          if ("layout/timestamp_tooltip_view_0".equals(tag)) {
            return new TimestampTooltipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timestamp_tooltip_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Every path ends in null or an exception. With no views it returns null. For a layout in this
   * table it checks only that the first view has a tag, and it never builds a binding, because the
   * switch above has no counterpart here. Example: with the live_viewing_activity id, a tagged
   * views[0] gives null and an untagged one throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id-to-constant lookup as the single-view method. An id outside the table skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a successful tag check, so callers get null for every layout of this
    // module through this overload.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. Both tags of a two-variant layout give the
   * same id: "layout-land/live_view_gift_header_0" and "layout/live_view_gift_header_0" both
   * return R.layout.live_view_gift_header, and getDataBinder then splits them again by tag. A null
   * or unknown tag returns 0, a value no Android resource id takes.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also avoids touching InnerLayoutIdLookup, whose table is built on first
    // access.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, which fills all 66
    // entries once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag missing from the map is
    // turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 43 have names; any
   * other id, including a negative one, gives null, because SparseArray.get returns null for an
   * absent key. Example: 43 returns "viewModel", and 24 returns "liveInputViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call builds InnerBrLookup's table. The result is passed on unchanged, null
    // included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding four newly created mappers: the data binding
   * library's base adapters mapper and the mappers of the billing, core and login packages. The
   * capacity of 4 matches the four adds. The list names only other mappers, never this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This mapper comes from the data binding library itself rather than from one of the app's
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The fully qualified names are needed because each of these classes has the same simple name
    // as this one, DataBinderMapperImpl.
    result.add(new jp.co.dravenex.fanicon.billing.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table. As a static nested class it is initialized only on first use,
   * so the table is not built until convertBrIdToString runs. Its keys run from 0 to 43 without
   * gaps, matching the capacity of 44.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // "_all" sits at 0, ahead of the names that fill 1 to 43 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "asIcon");
      sKeys.put(2, "badge");
      sKeys.put(3, "badgeList");
      sKeys.put(4, "card");
      sKeys.put(5, "data");
      sKeys.put(6, "description");
      sKeys.put(7, "displayedAt");
      sKeys.put(8, "enablePoke");
      sKeys.put(9, "fanclub");
      sKeys.put(10, "fanclubId");
      sKeys.put(11, "fanibadge");
      sKeys.put(12, "gift");
      sKeys.put(13, "goods");
      sKeys.put(14, "heroImage");
      sKeys.put(15, "image");
      sKeys.put(16, "images");
      sKeys.put(17, "index");
      sKeys.put(18, "isBigIconClub");
      sKeys.put(19, "isFan");
      sKeys.put(20, "isFanistream");
      sKeys.put(21, "isQALive");
      sKeys.put(22, "isSelected");
      sKeys.put(23, "item");
      sKeys.put(24, "liveInputViewModel");
      sKeys.put(25, "log");
      sKeys.put(26, "message");
      sKeys.put(27, "model");
      sKeys.put(28, "online");
      sKeys.put(29, "page");
      sKeys.put(30, "plan");
      sKeys.put(31, "planName");
      sKeys.put(32, "point");
      sKeys.put(33, "pointPurchaeListener");
      sKeys.put(34, "product");
      sKeys.put(35, "shareContent");
      sKeys.put(36, "showUpgradeMemberCard");
      sKeys.put(37, "sideMenu");
      sKeys.put(38, "stamps");
      sKeys.put(39, "title");
      sKeys.put(40, "url");
      sKeys.put(41, "user");
      sKeys.put(42, "userId");
      // The last id is 43, so a lookup of 44 or above returns null from convertBrIdToString.
      sKeys.put(43, "viewModel");
    }
  }

  /**
   * The tag-to-layout table, read only by getLayoutId and, like InnerBrLookup, built on first use.
   * It holds 66 entries: one portrait tag for each of the 59 layouts plus a layout-land tag for
   * seven of them, and the capacity passed to HashMap equals that count. Every tag here must also
   * appear as a string in the matching getDataBinder case, or a tag resolved here would be
   * rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Keys are the full tag strings, folder prefix and _0 suffix included. Values are the same
      // R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/bottom_sheet_post_comments_0", jp.co.dravenex.fanicon.live.R.layout.bottom_sheet_post_comments);
      sKeys.put("layout/chat_controls_view_0", jp.co.dravenex.fanicon.live.R.layout.chat_controls_view);
      sKeys.put("layout/frag_gift_selector_0", jp.co.dravenex.fanicon.live.R.layout.frag_gift_selector);
      sKeys.put("layout/item_multihost_live_participant_grid_0", jp.co.dravenex.fanicon.live.R.layout.item_multihost_live_participant_grid);
      sKeys.put("layout/item_multihost_live_participant_list_0", jp.co.dravenex.fanicon.live.R.layout.item_multihost_live_participant_list);
      sKeys.put("layout/item_super_comment_point_0", jp.co.dravenex.fanicon.live.R.layout.item_super_comment_point);
      sKeys.put("layout/live_archive_detail_activity_0", jp.co.dravenex.fanicon.live.R.layout.live_archive_detail_activity);
      // A second key for the same id as the line above. The landscape tag resolves to the shared
      // resource id, and getDataBinder then builds LiveArchiveDetailActivityBindingLandImpl for
      // it.
      sKeys.put("layout-land/live_archive_detail_activity_0", jp.co.dravenex.fanicon.live.R.layout.live_archive_detail_activity);
      sKeys.put("layout/live_archive_header_0", jp.co.dravenex.fanicon.live.R.layout.live_archive_header);
      sKeys.put("layout/live_archive_video_control_0", jp.co.dravenex.fanicon.live.R.layout.live_archive_video_control);
      sKeys.put("layout/live_artwork_0", jp.co.dravenex.fanicon.live.R.layout.live_artwork);
      sKeys.put("layout/live_confirm_finish_dialog_0", jp.co.dravenex.fanicon.live.R.layout.live_confirm_finish_dialog);
      sKeys.put("layout/live_controller_bottom_menu_more_dialog_0", jp.co.dravenex.fanicon.live.R.layout.live_controller_bottom_menu_more_dialog);
      sKeys.put("layout/live_input_gift_stamp_view_0", jp.co.dravenex.fanicon.live.R.layout.live_input_gift_stamp_view);
      // For this layout the landscape tag is put before the portrait one; insertion order has no
      // effect on HashMap lookups.
      sKeys.put("layout-land/live_input_super_comment_view_0", jp.co.dravenex.fanicon.live.R.layout.live_input_super_comment_view);
      sKeys.put("layout/live_input_super_comment_view_0", jp.co.dravenex.fanicon.live.R.layout.live_input_super_comment_view);
      sKeys.put("layout/live_message_gift_0", jp.co.dravenex.fanicon.live.R.layout.live_message_gift);
      sKeys.put("layout/live_message_random_talk_0", jp.co.dravenex.fanicon.live.R.layout.live_message_random_talk);
      sKeys.put("layout/live_message_text_0", jp.co.dravenex.fanicon.live.R.layout.live_message_text);
      sKeys.put("layout/live_message_user_join_0", jp.co.dravenex.fanicon.live.R.layout.live_message_user_join);
      sKeys.put("layout/live_publish_activity_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_activity);
      sKeys.put("layout/live_publish_controller_fragment_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_controller_fragment);
      sKeys.put("layout/live_publish_error_fragment_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_error_fragment);
      // Both finish fragment tags lead to one id, matching the single
      // LAYOUT_LIVEPUBLISHFINISHFRAGMENT case that accepts both.
      sKeys.put("layout-land/live_publish_finish_fragment_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_finish_fragment);
      sKeys.put("layout/live_publish_finish_fragment_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_finish_fragment);
      sKeys.put("layout/live_publish_horizontal_activity_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_horizontal_activity);
      sKeys.put("layout/live_publish_horizontal_control_fragment_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_horizontal_control_fragment);
      // The v2 tag maps to its own resource id, not to the plain control fragment's id on the line
      // above.
      sKeys.put("layout/live_publish_horizontal_control_fragment_v2_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_horizontal_control_fragment_v2);
      sKeys.put("layout/live_publish_horizontal_setting_fragment_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_horizontal_setting_fragment);
      sKeys.put("layout/live_publish_message_fragment_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_message_fragment);
      sKeys.put("layout/live_publish_message_gift_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_message_gift);
      sKeys.put("layout/live_publish_message_user_join_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_message_user_join);
      sKeys.put("layout/live_publish_setting_fragment_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_setting_fragment);
      sKeys.put("layout/live_publish_setting_option_external_dialog_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_setting_option_external_dialog);
      sKeys.put("layout/live_publish_setting_option_type_dialog_0", jp.co.dravenex.fanicon.live.R.layout.live_publish_setting_option_type_dialog);
      sKeys.put("layout/live_random_talk_view_0", jp.co.dravenex.fanicon.live.R.layout.live_random_talk_view);
      // Gift header tags come in a pair, and both resolve to R.layout.live_view_gift_header.
      sKeys.put("layout-land/live_view_gift_header_0", jp.co.dravenex.fanicon.live.R.layout.live_view_gift_header);
      sKeys.put("layout/live_view_gift_header_0", jp.co.dravenex.fanicon.live.R.layout.live_view_gift_header);
      sKeys.put("layout/live_viewing_activity_0", jp.co.dravenex.fanicon.live.R.layout.live_viewing_activity);
      // With this line, live_viewing_activity has both its tags, in the same order as the checks
      // in its getDataBinder case.
      sKeys.put("layout-land/live_viewing_activity_0", jp.co.dravenex.fanicon.live.R.layout.live_viewing_activity);
      sKeys.put("layout/live_viewing_header_gift_list_gift_view_0", jp.co.dravenex.fanicon.live.R.layout.live_viewing_header_gift_list_gift_view);
      sKeys.put("layout/live_viewing_header_gift_list_super_comment_view_0", jp.co.dravenex.fanicon.live.R.layout.live_viewing_header_gift_list_super_comment_view);
      sKeys.put("layout/live_viewing_input_gift_item_0", jp.co.dravenex.fanicon.live.R.layout.live_viewing_input_gift_item);
      // Landscape and portrait tags of the input view share R.layout.live_viewing_input_view.
      sKeys.put("layout-land/live_viewing_input_view_0", jp.co.dravenex.fanicon.live.R.layout.live_viewing_input_view);
      sKeys.put("layout/live_viewing_input_view_0", jp.co.dravenex.fanicon.live.R.layout.live_viewing_input_view);
      // This pair completes the seven layouts that have two tags, which accounts for the 7 extra
      // entries beyond 59.
      sKeys.put("layout-land/live_viewing_poked_dialog_0", jp.co.dravenex.fanicon.live.R.layout.live_viewing_poked_dialog);
      sKeys.put("layout/live_viewing_poked_dialog_0", jp.co.dravenex.fanicon.live.R.layout.live_viewing_poked_dialog);
      sKeys.put("layout/multihost_live_approval_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_approval_dialog);
      sKeys.put("layout/multihost_live_candidate_item_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_candidate_item);
      sKeys.put("layout/multihost_live_confirm_share_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_confirm_share_dialog);
      sKeys.put("layout/multihost_live_full_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_full_dialog);
      sKeys.put("layout/multihost_live_guest_not_icon_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_guest_not_icon_dialog);
      sKeys.put("layout/multihost_live_invite_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_invite_dialog);
      sKeys.put("layout/multihost_live_join_fragment_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_join_fragment);
      sKeys.put("layout/multihost_live_leave_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_leave_dialog);
      sKeys.put("layout/multihost_live_not_login_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_not_login_dialog);
      sKeys.put("layout/multihost_live_not_ready_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_not_ready_dialog);
      sKeys.put("layout/multihost_live_participant_left_view_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_participant_left_view);
      sKeys.put("layout/multihost_live_request_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_request_dialog);
      sKeys.put("layout/multihost_live_timeout_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_timeout_dialog);
      sKeys.put("layout/multihost_live_waiting_approval_dialog_0", jp.co.dravenex.fanicon.live.R.layout.multihost_live_waiting_approval_dialog);
      sKeys.put("layout/point_select_list_item_0", jp.co.dravenex.fanicon.live.R.layout.point_select_list_item);
      sKeys.put("layout/report_dialog_0", jp.co.dravenex.fanicon.live.R.layout.report_dialog);
      sKeys.put("layout/side_sheet_post_comments_0", jp.co.dravenex.fanicon.live.R.layout.side_sheet_post_comments);
      sKeys.put("layout/ticket_live_shop_item_0", jp.co.dravenex.fanicon.live.R.layout.ticket_live_shop_item);
      // timestamp_tooltip_view has only a portrait tag, so getLayoutId returns 0 for
      // "layout-land/timestamp_tooltip_view_0".
      sKeys.put("layout/timestamp_tooltip_view_0", jp.co.dravenex.fanicon.live.R.layout.timestamp_tooltip_view);
    }
  }
}
