/*
 * Maps the Android layout resource ids and view tags of this module's 52 data-bound layouts to the
 * binding classes that serve them, so the data binding library can get a ViewDataBinding for an
 * inflated view. To build a binding, a layout id is first turned into a small internal code
 * through INTERNAL_LAYOUT_ID_LOOKUP, that code selects a switch case, and the view's tag must then
 * equal that layout's expected tag string before the binding object is constructed. getLayoutId
 * runs the reverse path, from a tag string back to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding-variable id into its name through InnerBrLookup.
 * Every table is static and filled once by a static initializer, and the methods here only read
 * them. collectDependencies adds one more mapper from the library's base adapters package.
 */
package jp.co.dravenex.fanicon.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.core.databinding.BadgeListItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.BadgePopupViewBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.BenefitItemImageViewBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.BenefitItemPlayerViewBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FanibadgeListBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemHeaderBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemMultiBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemMultiUserBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemSingleBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FaniconInputBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FaniconInputImageConfirmDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FaniconInputMultiImageConfirmDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FaniconInputStampFragmentBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FaniconInputStampItemGiftBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FaniconInputStampItemNormalBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FaniconOpenLinkDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FaniconWebviewActivityBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.FaniliveArtworkBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.ForceLoginDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.GiftListItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.GiftListPageItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.IconMemberCardDescriptionFragmentBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.IconMemberCardLotItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.IconMemberCardLotItemHeaderBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.IconMemberCardNewDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.IconMemberCardNewLotItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.IconPostVoiceChooserDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.IconTwitterPostEditFragmentBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.IconTwitterSettingActivityBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.ImagePreviewActivityBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.ImagePreviewFragmentBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.MemberCardDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.MemberCardFanibadgeItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.MemberCardFanibadgeItemHorizontalBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.MemberCardViewBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.MessageReportDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerFanclubListItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerFanclubRecommendHeaderBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerFanclubRecommendItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerLoginBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerMenuListItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerNologinBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.OnboardDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.OnboardTaglineDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.PlanDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.PresentedPointDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.PresentedPointListItemBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.QaVideoShareDialogBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.ViewFilterSelectorBindingImpl;
import jp.co.dravenex.fanicon.core.databinding.VoiceRecordDialogBindingImpl;

/**
 * Binding lookups for this module, resolved only through the static tables below. Three tables
 * must stay in step: INTERNAL_LAYOUT_ID_LOOKUP, the cases in getDataBinder, and
 * InnerLayoutIdLookup. Adding a layout means adding a constant, a put, a case and a tag entry;
 * leaving one out makes that layout fall through to null or fail its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout codes run from 1 to 52 with no gaps or repeats, so each can serve as a case
   * label in getDataBinder. They start at 1, not 0, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "layout not handled here".
   */
  private static final int LAYOUT_BADGELISTITEM = 1;

  private static final int LAYOUT_BADGEPOPUPVIEW = 2;

  private static final int LAYOUT_BENEFITITEMIMAGEVIEW = 3;

  private static final int LAYOUT_BENEFITITEMPLAYERVIEW = 4;

  private static final int LAYOUT_FANIBADGELIST = 5;

  private static final int LAYOUT_FANIBADGELISTITEM = 6;

  private static final int LAYOUT_FANIBADGELISTITEMHEADER = 7;

  /**
   * The multi, multi-user and single variants below get their own codes and their own binding
   * classes, even though their layout names share a prefix.
   */
  private static final int LAYOUT_FANIBADGELISTITEMMULTI = 8;

  private static final int LAYOUT_FANIBADGELISTITEMMULTIUSER = 9;

  private static final int LAYOUT_FANIBADGELISTITEMSINGLE = 10;

  private static final int LAYOUT_FANICONINPUT = 11;

  private static final int LAYOUT_FANICONINPUTIMAGECONFIRMDIALOG = 12;

  private static final int LAYOUT_FANICONINPUTMULTIIMAGECONFIRMDIALOG = 13;

  private static final int LAYOUT_FANICONINPUTSTAMPFRAGMENT = 14;

  private static final int LAYOUT_FANICONINPUTSTAMPITEMGIFT = 15;

  private static final int LAYOUT_FANICONINPUTSTAMPITEMNORMAL = 16;

  private static final int LAYOUT_FANICONOPENLINKDIALOG = 17;

  private static final int LAYOUT_FANICONWEBVIEWACTIVITY = 18;

  private static final int LAYOUT_FANILIVEARTWORK = 19;

  /**
   * Codes follow the alphabetical order of the layout names. Only the uniqueness of a code matters
   * to the lookup, not its position in that order.
   */
  private static final int LAYOUT_FORCELOGINDIALOG = 20;

  private static final int LAYOUT_GIFTLISTITEM = 21;

  private static final int LAYOUT_GIFTLISTPAGEITEM = 22;

  private static final int LAYOUT_ICONMEMBERCARDDESCRIPTIONFRAGMENT = 23;

  private static final int LAYOUT_ICONMEMBERCARDLOTITEM = 24;

  private static final int LAYOUT_ICONMEMBERCARDLOTITEMHEADER = 25;

  private static final int LAYOUT_ICONMEMBERCARDNEWDIALOG = 26;

  private static final int LAYOUT_ICONMEMBERCARDNEWLOTITEM = 27;

  private static final int LAYOUT_ICONPOSTVOICECHOOSERDIALOG = 28;

  private static final int LAYOUT_ICONTWITTERPOSTEDITFRAGMENT = 29;

  private static final int LAYOUT_ICONTWITTERSETTINGACTIVITY = 30;

  private static final int LAYOUT_IMAGEPREVIEWACTIVITY = 31;

  private static final int LAYOUT_IMAGEPREVIEWFRAGMENT = 32;

  private static final int LAYOUT_MEMBERCARDDIALOG = 33;

  private static final int LAYOUT_MEMBERCARDFANIBADGEITEM = 34;

  private static final int LAYOUT_MEMBERCARDFANIBADGEITEMHORIZONTAL = 35;

  /**
   * Each code is used in exactly two places: one put in the static block and one case label in
   * getDataBinder. Renumbering is safe only if both places change together.
   */
  private static final int LAYOUT_MEMBERCARDVIEW = 36;

  private static final int LAYOUT_MESSAGEREPORTDIALOG = 37;

  private static final int LAYOUT_NAVIGATIONDRAWER = 38;

  private static final int LAYOUT_NAVIGATIONDRAWERFANCLUBLISTITEM = 39;

  private static final int LAYOUT_NAVIGATIONDRAWERFANCLUBRECOMMENDHEADER = 40;

  private static final int LAYOUT_NAVIGATIONDRAWERFANCLUBRECOMMENDITEM = 41;

  private static final int LAYOUT_NAVIGATIONDRAWERLOGIN = 42;

  private static final int LAYOUT_NAVIGATIONDRAWERMENULISTITEM = 43;

  private static final int LAYOUT_NAVIGATIONDRAWERNOLOGIN = 44;

  private static final int LAYOUT_ONBOARDDIALOG = 45;

  private static final int LAYOUT_ONBOARDTAGLINEDIALOG = 46;

  private static final int LAYOUT_PLANDIALOG = 47;

  private static final int LAYOUT_PRESENTEDPOINTDIALOG = 48;

  private static final int LAYOUT_PRESENTEDPOINTLISTITEM = 49;

  private static final int LAYOUT_QAVIDEOSHAREDIALOG = 50;

  private static final int LAYOUT_VIEWFILTERSELECTOR = 51;

  /**
   * The highest code, 52, equals the number of layouts and matches the capacities passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout would take 53.
   */
  private static final int LAYOUT_VOICERECORDDIALOG = 52;

  /**
   * Keyed by R.layout resource id, with the internal code as the value. The capacity of 52 is only
   * a starting size; SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once, when the class is initialized, so the table is complete before either
    // getDataBinder overload can read it. Resource ids are not consecutive, which is why they are
    // mapped to the compact codes above rather than used as case labels directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_list_item, LAYOUT_BADGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_popup_view, LAYOUT_BADGEPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefit_item_image_view, LAYOUT_BENEFITITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefit_item_player_view, LAYOUT_BENEFITITEMPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanibadge_list, LAYOUT_FANIBADGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanibadge_list_item, LAYOUT_FANIBADGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanibadge_list_item_header, LAYOUT_FANIBADGELISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanibadge_list_item_multi, LAYOUT_FANIBADGELISTITEMMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanibadge_list_item_multi_user, LAYOUT_FANIBADGELISTITEMMULTIUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanibadge_list_item_single, LAYOUT_FANIBADGELISTITEMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanicon_input, LAYOUT_FANICONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanicon_input_image_confirm_dialog, LAYOUT_FANICONINPUTIMAGECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanicon_input_multi_image_confirm_dialog, LAYOUT_FANICONINPUTMULTIIMAGECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanicon_input_stamp_fragment, LAYOUT_FANICONINPUTSTAMPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanicon_input_stamp_item_gift, LAYOUT_FANICONINPUTSTAMPITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanicon_input_stamp_item_normal, LAYOUT_FANICONINPUTSTAMPITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanicon_open_link_dialog, LAYOUT_FANICONOPENLINKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanicon_webview_activity, LAYOUT_FANICONWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanilive_artwork, LAYOUT_FANILIVEARTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.force_login_dialog, LAYOUT_FORCELOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_list_item, LAYOUT_GIFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_list_page_item, LAYOUT_GIFTLISTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_member_card_description_fragment, LAYOUT_ICONMEMBERCARDDESCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_member_card_lot_item, LAYOUT_ICONMEMBERCARDLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_member_card_lot_item_header, LAYOUT_ICONMEMBERCARDLOTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_member_card_new_dialog, LAYOUT_ICONMEMBERCARDNEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_member_card_new_lot_item, LAYOUT_ICONMEMBERCARDNEWLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_post_voice_chooser_dialog, LAYOUT_ICONPOSTVOICECHOOSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_twitter_post_edit_fragment, LAYOUT_ICONTWITTERPOSTEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_twitter_setting_activity, LAYOUT_ICONTWITTERSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_preview_activity, LAYOUT_IMAGEPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_preview_fragment, LAYOUT_IMAGEPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_card_dialog, LAYOUT_MEMBERCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_card_fanibadge_item, LAYOUT_MEMBERCARDFANIBADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_card_fanibadge_item_horizontal, LAYOUT_MEMBERCARDFANIBADGEITEMHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_card_view, LAYOUT_MEMBERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_report_dialog, LAYOUT_MESSAGEREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer, LAYOUT_NAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_fanclub_list_item, LAYOUT_NAVIGATIONDRAWERFANCLUBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_fanclub_recommend_header, LAYOUT_NAVIGATIONDRAWERFANCLUBRECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_fanclub_recommend_item, LAYOUT_NAVIGATIONDRAWERFANCLUBRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_login, LAYOUT_NAVIGATIONDRAWERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_menu_list_item, LAYOUT_NAVIGATIONDRAWERMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_nologin, LAYOUT_NAVIGATIONDRAWERNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboard_dialog, LAYOUT_ONBOARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboard_tagline_dialog, LAYOUT_ONBOARDTAGLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_dialog, LAYOUT_PLANDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presented_point_dialog, LAYOUT_PRESENTEDPOINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presented_point_list_item, LAYOUT_PRESENTEDPOINTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qa_video_share_dialog, LAYOUT_QAVIDEOSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_selector, LAYOUT_VIEWFILTERSELECTOR);
    // After this put the table holds all 52 layouts. Any other layout id, including ids from other
    // modules, is absent and reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_record_dialog, LAYOUT_VOICERECORDDIALOG);
  }

  /**
   * Builds the binding for one inflated root view. It checks that the layout belongs to this
   * module, then that the view's tag names the same layout, and only then constructs the matching
   * binding class with the given component and view. For a layout this module does not know it
   * returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields 0, SparseIntArray's default. For example,
    // R.layout.plan_dialog yields 47 (LAYOUT_PLANDIALOG), while an id from another module yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check and the switch entirely and goes straight to return null,
    // so an unknown layout never causes an exception here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views of foreign layouts are
      // not required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class, so this
      // fails with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 52 has a case, and each case either returns a new binding or throws.
      // The switch therefore never completes normally for a code taken from the table.
      switch(localizedLayoutId) {
        // The comparison is called on the string literal, so it works for any tag object. A tag
        // that is not a String, or a String that differs by even one character, fails the equals
        // and takes the throw below.
        case  LAYOUT_BADGELISTITEM: {
          if ("layout/badge_list_item_0".equals(tag)) {
            return new BadgeListItemBindingImpl(component, view);
          }
          // A known layout whose view carries the wrong tag fails loudly, and the message includes
          // the received tag. For example, a badge_list_item view tagged with another layout's
          // string lands here instead of getting the wrong binding class.
          throw new IllegalArgumentException("The tag for badge_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BADGEPOPUPVIEW: {
          if ("layout/badge_popup_view_0".equals(tag)) {
            return new BadgePopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for badge_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITITEMIMAGEVIEW: {
          if ("layout/benefit_item_image_view_0".equals(tag)) {
            return new BenefitItemImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefit_item_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITITEMPLAYERVIEW: {
          if ("layout/benefit_item_player_view_0".equals(tag)) {
            return new BenefitItemPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefit_item_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FANIBADGELIST: {
          if ("layout/fanibadge_list_0".equals(tag)) {
            return new FanibadgeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanibadge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FANIBADGELISTITEM: {
          if ("layout/fanibadge_list_item_0".equals(tag)) {
            return new FanibadgeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanibadge_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FANIBADGELISTITEMHEADER: {
          if ("layout/fanibadge_list_item_header_0".equals(tag)) {
            return new FanibadgeListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanibadge_list_item_header is invalid. Received: " + tag);
        }
        // Matching is by exact equality, not by prefix. The tag
        // "layout/fanibadge_list_item_multi_user_0" therefore fails here and is accepted only by
        // the multi-user case below.
        case  LAYOUT_FANIBADGELISTITEMMULTI: {
          if ("layout/fanibadge_list_item_multi_0".equals(tag)) {
            return new FanibadgeListItemMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanibadge_list_item_multi is invalid. Received: " + tag);
        }
        // A separate binding class from the multi case above. Each layout code is tied to exactly
        // one class and one accepted tag.
        case  LAYOUT_FANIBADGELISTITEMMULTIUSER: {
          if ("layout/fanibadge_list_item_multi_user_0".equals(tag)) {
            return new FanibadgeListItemMultiUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanibadge_list_item_multi_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FANIBADGELISTITEMSINGLE: {
          if ("layout/fanibadge_list_item_single_0".equals(tag)) {
            return new FanibadgeListItemSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanibadge_list_item_single is invalid. Received: " + tag);
        }
        case  LAYOUT_FANICONINPUT: {
          if ("layout/fanicon_input_0".equals(tag)) {
            return new FaniconInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanicon_input is invalid. Received: " + tag);
        }
        // The single-image and multi-image confirm dialogs below are different layouts with
        // different codes, tags and binding classes. A view tagged for one is rejected by the
        // other's case.
        case  LAYOUT_FANICONINPUTIMAGECONFIRMDIALOG: {
          if ("layout/fanicon_input_image_confirm_dialog_0".equals(tag)) {
            return new FaniconInputImageConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanicon_input_image_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FANICONINPUTMULTIIMAGECONFIRMDIALOG: {
          if ("layout/fanicon_input_multi_image_confirm_dialog_0".equals(tag)) {
            return new FaniconInputMultiImageConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanicon_input_multi_image_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FANICONINPUTSTAMPFRAGMENT: {
          if ("layout/fanicon_input_stamp_fragment_0".equals(tag)) {
            return new FaniconInputStampFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanicon_input_stamp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FANICONINPUTSTAMPITEMGIFT: {
          if ("layout/fanicon_input_stamp_item_gift_0".equals(tag)) {
            return new FaniconInputStampItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanicon_input_stamp_item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FANICONINPUTSTAMPITEMNORMAL: {
          if ("layout/fanicon_input_stamp_item_normal_0".equals(tag)) {
            return new FaniconInputStampItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanicon_input_stamp_item_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FANICONOPENLINKDIALOG: {
          if ("layout/fanicon_open_link_dialog_0".equals(tag)) {
            return new FaniconOpenLinkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanicon_open_link_dialog is invalid. Received: " + tag);
        }
        // As in every case, a null tag never reaches this point because of the earlier check, so
        // the only way to fail is a tag that does not match.
        case  LAYOUT_FANICONWEBVIEWACTIVITY: {
          if ("layout/fanicon_webview_activity_0".equals(tag)) {
            return new FaniconWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanicon_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FANILIVEARTWORK: {
          if ("layout/fanilive_artwork_0".equals(tag)) {
            return new FaniliveArtworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanilive_artwork is invalid. Received: " + tag);
        }
        case  LAYOUT_FORCELOGINDIALOG: {
          if ("layout/force_login_dialog_0".equals(tag)) {
            return new ForceLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for force_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTLISTITEM: {
          if ("layout/gift_list_item_0".equals(tag)) {
            return new GiftListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTLISTPAGEITEM: {
          if ("layout/gift_list_page_item_0".equals(tag)) {
            return new GiftListPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_list_page_item is invalid. Received: " + tag);
        }
        // Each accepted tag follows the same pattern: "layout/", then the layout name, then "_0".
        // InnerLayoutIdLookup uses exactly these strings as its keys.
        case  LAYOUT_ICONMEMBERCARDDESCRIPTIONFRAGMENT: {
          if ("layout/icon_member_card_description_fragment_0".equals(tag)) {
            return new IconMemberCardDescriptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_member_card_description_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONMEMBERCARDLOTITEM: {
          if ("layout/icon_member_card_lot_item_0".equals(tag)) {
            return new IconMemberCardLotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_member_card_lot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONMEMBERCARDLOTITEMHEADER: {
          if ("layout/icon_member_card_lot_item_header_0".equals(tag)) {
            return new IconMemberCardLotItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_member_card_lot_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONMEMBERCARDNEWDIALOG: {
          if ("layout/icon_member_card_new_dialog_0".equals(tag)) {
            return new IconMemberCardNewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_member_card_new_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONMEMBERCARDNEWLOTITEM: {
          if ("layout/icon_member_card_new_lot_item_0".equals(tag)) {
            return new IconMemberCardNewLotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_member_card_new_lot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONPOSTVOICECHOOSERDIALOG: {
          if ("layout/icon_post_voice_chooser_dialog_0".equals(tag)) {
            return new IconPostVoiceChooserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_post_voice_chooser_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONTWITTERPOSTEDITFRAGMENT: {
          if ("layout/icon_twitter_post_edit_fragment_0".equals(tag)) {
            return new IconTwitterPostEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_twitter_post_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONTWITTERSETTINGACTIVITY: {
          if ("layout/icon_twitter_setting_activity_0".equals(tag)) {
            return new IconTwitterSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_twitter_setting_activity is invalid. Received: " + tag);
        }
        // The activity and fragment image preview layouts have separate codes and classes. Their
        // tags differ only in the last word, and the exact match keeps them apart.
        case  LAYOUT_IMAGEPREVIEWACTIVITY: {
          if ("layout/image_preview_activity_0".equals(tag)) {
            return new ImagePreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_preview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPREVIEWFRAGMENT: {
          if ("layout/image_preview_fragment_0".equals(tag)) {
            return new ImagePreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCARDDIALOG: {
          if ("layout/member_card_dialog_0".equals(tag)) {
            return new MemberCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCARDFANIBADGEITEM: {
          if ("layout/member_card_fanibadge_item_0".equals(tag)) {
            return new MemberCardFanibadgeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_card_fanibadge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCARDFANIBADGEITEMHORIZONTAL: {
          if ("layout/member_card_fanibadge_item_horizontal_0".equals(tag)) {
            return new MemberCardFanibadgeItemHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_card_fanibadge_item_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCARDVIEW: {
          if ("layout/member_card_view_0".equals(tag)) {
            return new MemberCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEREPORTDIALOG: {
          if ("layout/message_report_dialog_0".equals(tag)) {
            return new MessageReportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_report_dialog is invalid. Received: " + tag);
        }
        // The drawer layouts from here to LAYOUT_NAVIGATIONDRAWERNOLOGIN each map to a distinct
        // binding class. The login and nologin variants are separate cases, not one class switched
        // by state.
        case  LAYOUT_NAVIGATIONDRAWER: {
          if ("layout/navigation_drawer_0".equals(tag)) {
            return new NavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERFANCLUBLISTITEM: {
          if ("layout/navigation_drawer_fanclub_list_item_0".equals(tag)) {
            return new NavigationDrawerFanclubListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_fanclub_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERFANCLUBRECOMMENDHEADER: {
          if ("layout/navigation_drawer_fanclub_recommend_header_0".equals(tag)) {
            return new NavigationDrawerFanclubRecommendHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_fanclub_recommend_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERFANCLUBRECOMMENDITEM: {
          if ("layout/navigation_drawer_fanclub_recommend_item_0".equals(tag)) {
            return new NavigationDrawerFanclubRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_fanclub_recommend_item is invalid. Received: " + tag);
        }
        // Exact match on "layout/navigation_drawer_login_0". A view tagged for the nologin variant
        // fails here even though both layouts come from the same drawer family.
        case  LAYOUT_NAVIGATIONDRAWERLOGIN: {
          if ("layout/navigation_drawer_login_0".equals(tag)) {
            return new NavigationDrawerLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_login is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERMENULISTITEM: {
          if ("layout/navigation_drawer_menu_list_item_0".equals(tag)) {
            return new NavigationDrawerMenuListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_menu_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERNOLOGIN: {
          if ("layout/navigation_drawer_nologin_0".equals(tag)) {
            return new NavigationDrawerNologinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_nologin is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDDIALOG: {
          if ("layout/onboard_dialog_0".equals(tag)) {
            return new OnboardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboard_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDTAGLINEDIALOG: {
          if ("layout/onboard_tagline_dialog_0".equals(tag)) {
            return new OnboardTaglineDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboard_tagline_dialog is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(component, view, R.layout.plan_dialog) looks up 47, reaches
        // this case, and with tag "layout/plan_dialog_0" returns a new PlanDialogBindingImpl. Any
        // other tag, such as "layout/plan_dialog_1", throws IllegalArgumentException.
        case  LAYOUT_PLANDIALOG: {
          if ("layout/plan_dialog_0".equals(tag)) {
            return new PlanDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENTEDPOINTDIALOG: {
          if ("layout/presented_point_dialog_0".equals(tag)) {
            return new PresentedPointDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presented_point_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENTEDPOINTLISTITEM: {
          if ("layout/presented_point_list_item_0".equals(tag)) {
            return new PresentedPointListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presented_point_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QAVIDEOSHAREDIALOG: {
          if ("layout/qa_video_share_dialog_0".equals(tag)) {
            return new QaVideoShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_video_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERSELECTOR: {
          if ("layout/view_filter_selector_0".equals(tag)) {
            return new ViewFilterSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_selector is invalid. Received: " + tag);
        }
        // Last case, for code 52. A new layout needs its case added after this one, with a
        // matching constant and table entry, or its views will fall through to return null.
        case  LAYOUT_VOICERECORDDIALOG: {
          if ("layout/voice_record_dialog_0".equals(tag)) {
            return new VoiceRecordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_record_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // for a known code returns or throws. Callers must treat null as "not handled by this mapper".
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. An empty or null array returns null at
   * once. Otherwise the first view's tag is checked for known layouts, and the method returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without this check, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still falls through
      // to return null.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null, whether the layout is unknown or known.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/gift_list_item_0" to its R.layout id. It
   * returns 0 for a null tag or any string not in InnerLayoutIdLookup, so callers can treat 0 as
   * "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because the lookup below is skipped for null. A null tag gets the
    // same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so the 52-entry map is built on the
    // first call to this method rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing a missing value, which would throw
    // NullPointerException. For example, "layout/unknown_0" gives null from the map and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 through 30 return a
   * name, for example 16 returns "item", while any other id returns null because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup and fills its 31 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one mapper from the data binding library's base
   * adapters package. The initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names. As a nested static class, it is initialized only on its
   * first use in convertBrIdToString, so the table costs nothing until a name is requested.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 30 with no gaps, which gives 31 entries and matches the capacity passed
     * here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 maps to "_all", the name the data binding library uses to mean every variable at
      // once. The real variable names start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "asIcon");
      sKeys.put(2, "badge");
      sKeys.put(3, "badgeList");
      sKeys.put(4, "card");
      sKeys.put(5, "data");
      sKeys.put(6, "description");
      sKeys.put(7, "fanclub");
      sKeys.put(8, "fanclubId");
      sKeys.put(9, "fanibadge");
      sKeys.put(10, "gift");
      sKeys.put(11, "heroImage");
      sKeys.put(12, "image");
      sKeys.put(13, "images");
      sKeys.put(14, "index");
      // Names are listed in alphabetical order, with ids given in that order. Only the id-to-name
      // pairing matters for lookups.
      sKeys.put(15, "isFan");
      sKeys.put(16, "item");
      sKeys.put(17, "log");
      sKeys.put(18, "online");
      sKeys.put(19, "page");
      sKeys.put(20, "planName");
      sKeys.put(21, "point");
      sKeys.put(22, "shareContent");
      sKeys.put(23, "showUpgradeMemberCard");
      sKeys.put(24, "sideMenu");
      sKeys.put(25, "stamps");
      sKeys.put(26, "title");
      sKeys.put(27, "url");
      sKeys.put(28, "user");
      sKeys.put(29, "userId");
      // The last id is 30. An id above this, or any negative id, falls outside the table and
      // converts to null.
      sKeys.put(30, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId. Like InnerBrLookup, it is initialized
   * on first use rather than when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 52 passed here is only an initial capacity hint. The HashMap still holds every entry put
     * below and grows as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key must equal, character for character, the tag literal that the matching case in
      // getDataBinder accepts. Each value must be the same R.layout id put into
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag round-trips to a layout id and back to the same
      // binding class.
      sKeys.put("layout/badge_list_item_0", jp.co.dravenex.fanicon.core.R.layout.badge_list_item);
      sKeys.put("layout/badge_popup_view_0", jp.co.dravenex.fanicon.core.R.layout.badge_popup_view);
      sKeys.put("layout/benefit_item_image_view_0", jp.co.dravenex.fanicon.core.R.layout.benefit_item_image_view);
      sKeys.put("layout/benefit_item_player_view_0", jp.co.dravenex.fanicon.core.R.layout.benefit_item_player_view);
      sKeys.put("layout/fanibadge_list_0", jp.co.dravenex.fanicon.core.R.layout.fanibadge_list);
      sKeys.put("layout/fanibadge_list_item_0", jp.co.dravenex.fanicon.core.R.layout.fanibadge_list_item);
      sKeys.put("layout/fanibadge_list_item_header_0", jp.co.dravenex.fanicon.core.R.layout.fanibadge_list_item_header);
      sKeys.put("layout/fanibadge_list_item_multi_0", jp.co.dravenex.fanicon.core.R.layout.fanibadge_list_item_multi);
      sKeys.put("layout/fanibadge_list_item_multi_user_0", jp.co.dravenex.fanicon.core.R.layout.fanibadge_list_item_multi_user);
      sKeys.put("layout/fanibadge_list_item_single_0", jp.co.dravenex.fanicon.core.R.layout.fanibadge_list_item_single);
      sKeys.put("layout/fanicon_input_0", jp.co.dravenex.fanicon.core.R.layout.fanicon_input);
      sKeys.put("layout/fanicon_input_image_confirm_dialog_0", jp.co.dravenex.fanicon.core.R.layout.fanicon_input_image_confirm_dialog);
      sKeys.put("layout/fanicon_input_multi_image_confirm_dialog_0", jp.co.dravenex.fanicon.core.R.layout.fanicon_input_multi_image_confirm_dialog);
      sKeys.put("layout/fanicon_input_stamp_fragment_0", jp.co.dravenex.fanicon.core.R.layout.fanicon_input_stamp_fragment);
      sKeys.put("layout/fanicon_input_stamp_item_gift_0", jp.co.dravenex.fanicon.core.R.layout.fanicon_input_stamp_item_gift);
      sKeys.put("layout/fanicon_input_stamp_item_normal_0", jp.co.dravenex.fanicon.core.R.layout.fanicon_input_stamp_item_normal);
      sKeys.put("layout/fanicon_open_link_dialog_0", jp.co.dravenex.fanicon.core.R.layout.fanicon_open_link_dialog);
      sKeys.put("layout/fanicon_webview_activity_0", jp.co.dravenex.fanicon.core.R.layout.fanicon_webview_activity);
      sKeys.put("layout/fanilive_artwork_0", jp.co.dravenex.fanicon.core.R.layout.fanilive_artwork);
      sKeys.put("layout/force_login_dialog_0", jp.co.dravenex.fanicon.core.R.layout.force_login_dialog);
      sKeys.put("layout/gift_list_item_0", jp.co.dravenex.fanicon.core.R.layout.gift_list_item);
      sKeys.put("layout/gift_list_page_item_0", jp.co.dravenex.fanicon.core.R.layout.gift_list_page_item);
      sKeys.put("layout/icon_member_card_description_fragment_0", jp.co.dravenex.fanicon.core.R.layout.icon_member_card_description_fragment);
      sKeys.put("layout/icon_member_card_lot_item_0", jp.co.dravenex.fanicon.core.R.layout.icon_member_card_lot_item);
      sKeys.put("layout/icon_member_card_lot_item_header_0", jp.co.dravenex.fanicon.core.R.layout.icon_member_card_lot_item_header);
      sKeys.put("layout/icon_member_card_new_dialog_0", jp.co.dravenex.fanicon.core.R.layout.icon_member_card_new_dialog);
      // Keys are exact strings. A tag that differs only by its suffix, such as "_1" instead of
      // "_0", finds no entry and makes getLayoutId return 0.
      sKeys.put("layout/icon_member_card_new_lot_item_0", jp.co.dravenex.fanicon.core.R.layout.icon_member_card_new_lot_item);
      sKeys.put("layout/icon_post_voice_chooser_dialog_0", jp.co.dravenex.fanicon.core.R.layout.icon_post_voice_chooser_dialog);
      sKeys.put("layout/icon_twitter_post_edit_fragment_0", jp.co.dravenex.fanicon.core.R.layout.icon_twitter_post_edit_fragment);
      sKeys.put("layout/icon_twitter_setting_activity_0", jp.co.dravenex.fanicon.core.R.layout.icon_twitter_setting_activity);
      sKeys.put("layout/image_preview_activity_0", jp.co.dravenex.fanicon.core.R.layout.image_preview_activity);
      sKeys.put("layout/image_preview_fragment_0", jp.co.dravenex.fanicon.core.R.layout.image_preview_fragment);
      sKeys.put("layout/member_card_dialog_0", jp.co.dravenex.fanicon.core.R.layout.member_card_dialog);
      sKeys.put("layout/member_card_fanibadge_item_0", jp.co.dravenex.fanicon.core.R.layout.member_card_fanibadge_item);
      sKeys.put("layout/member_card_fanibadge_item_horizontal_0", jp.co.dravenex.fanicon.core.R.layout.member_card_fanibadge_item_horizontal);
      sKeys.put("layout/member_card_view_0", jp.co.dravenex.fanicon.core.R.layout.member_card_view);
      sKeys.put("layout/message_report_dialog_0", jp.co.dravenex.fanicon.core.R.layout.message_report_dialog);
      sKeys.put("layout/navigation_drawer_0", jp.co.dravenex.fanicon.core.R.layout.navigation_drawer);
      sKeys.put("layout/navigation_drawer_fanclub_list_item_0", jp.co.dravenex.fanicon.core.R.layout.navigation_drawer_fanclub_list_item);
      sKeys.put("layout/navigation_drawer_fanclub_recommend_header_0", jp.co.dravenex.fanicon.core.R.layout.navigation_drawer_fanclub_recommend_header);
      sKeys.put("layout/navigation_drawer_fanclub_recommend_item_0", jp.co.dravenex.fanicon.core.R.layout.navigation_drawer_fanclub_recommend_item);
      sKeys.put("layout/navigation_drawer_login_0", jp.co.dravenex.fanicon.core.R.layout.navigation_drawer_login);
      sKeys.put("layout/navigation_drawer_menu_list_item_0", jp.co.dravenex.fanicon.core.R.layout.navigation_drawer_menu_list_item);
      sKeys.put("layout/navigation_drawer_nologin_0", jp.co.dravenex.fanicon.core.R.layout.navigation_drawer_nologin);
      sKeys.put("layout/onboard_dialog_0", jp.co.dravenex.fanicon.core.R.layout.onboard_dialog);
      sKeys.put("layout/onboard_tagline_dialog_0", jp.co.dravenex.fanicon.core.R.layout.onboard_tagline_dialog);
      sKeys.put("layout/plan_dialog_0", jp.co.dravenex.fanicon.core.R.layout.plan_dialog);
      sKeys.put("layout/presented_point_dialog_0", jp.co.dravenex.fanicon.core.R.layout.presented_point_dialog);
      sKeys.put("layout/presented_point_list_item_0", jp.co.dravenex.fanicon.core.R.layout.presented_point_list_item);
      sKeys.put("layout/qa_video_share_dialog_0", jp.co.dravenex.fanicon.core.R.layout.qa_video_share_dialog);
      sKeys.put("layout/view_filter_selector_0", jp.co.dravenex.fanicon.core.R.layout.view_filter_selector);
      // Last entry, bringing the map to 52 tags, one for each layout code in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/voice_record_dialog_0", jp.co.dravenex.fanicon.core.R.layout.voice_record_dialog);
    }
  }
}
