package jp.co.dravenex.fanicon.groupchat;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int unread_label = 2131100873;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int gift_image_base_size = 2131165399;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int bg_fanlist_ring_brand_orange = 2131230939;

    public static int bg_group_user_list_more_arrow = 2131230947;

    public static int bg_groupchat_message_dialog = 2131230949;

    public static int bg_groupchat_snackbar = 2131230952;

    public static int bg_groupchat_talk_button = 2131230953;

    public static int bg_groupchat_text_left = 2131230954;

    public static int bg_groupchat_text_left_for_icon = 2131230955;

    public static int bg_groupchat_text_right = 2131230956;

    public static int bg_groupchat_text_right_for_icon = 2131230957;

    public static int bg_icon_select_button = 2131230962;

    public static int bg_unread_label = 2131231053;

    public static int ic_arrow_under = 2131231247;

    public static int ic_badge_list = 2131231255;

    public static int ic_go_to_bottom = 2131231335;

    public static int ic_mention = 2131231474;

    public static int ic_more_menu = 2131231490;

    public static int ic_online_pulse = 2131231535;

    public static int ic_unread = 2131231703;

    public static int ic_welcome_snackbar_close = 2131231719;
  }

  public static final class id {
    private id() {
    }

    public static int anonymous_tips_bottom_space = 2131361888;

    public static int anonymous_tips_layout = 2131361889;

    public static int appbar = 2131361894;

    public static int btnPreViewClose = 2131361992;

    public static int btn_next_icon_msg = 2131362021;

    public static int btn_previous_icon_msg = 2131362026;

    public static int common_reportdescription = 2131362243;

    public static int container = 2131362259;

    public static int container2 = 2131362260;

    public static int down_icon = 2131362339;

    public static int fanicon_input_reply_badge_container = 2131362532;

    public static int fanicon_input_reply_close = 2131362533;

    public static int group = 2131362627;

    public static int group_chat__plan_view = 2131362629;

    public static int group_chat_plan_view_for_icon = 2131362630;

    public static int group_chat_restriction_view = 2131362631;

    public static int groupchat_content = 2131362633;

    public static int groupchat_fanclub_leader_welcome_snackbar_anchor = 2131362634;

    public static int groupchat_fanlist = 2131362635;

    public static int groupchat_fanlist_button = 2131362636;

    public static int groupchat_fanlist_item_badge_1 = 2131362637;

    public static int groupchat_fanlist_item_badge_2 = 2131362638;

    public static int groupchat_fanlist_item_badge_3 = 2131362639;

    public static int groupchat_fanlist_item_badge_anchor_1 = 2131362640;

    public static int groupchat_fanlist_item_badge_anchor_2 = 2131362641;

    public static int groupchat_fanlist_item_badge_anchor_end = 2131362642;

    public static int groupchat_fanlist_item_birthday_circle = 2131362643;

    public static int groupchat_fanlist_item_image = 2131362644;

    public static int groupchat_fanlist_item_name = 2131362645;

    public static int groupchat_fanlist_item_text = 2131362646;

    public static int groupchat_fanlist_pager = 2131362647;

    public static int groupchat_fanlist_tab = 2131362648;

    public static int groupchat_go_to_bottom = 2131362649;

    public static int groupchat_highlight_list = 2131362650;

    public static int groupchat_highlight_user_image = 2131362651;

    public static int groupchat_highlight_user_name = 2131362652;

    public static int groupchat_input = 2131362653;

    public static int groupchat_latest_icon_message = 2131362654;

    public static int groupchat_member_list = 2131362655;

    public static int groupchat_member_user_badge_1 = 2131362656;

    public static int groupchat_member_user_badge_2 = 2131362657;

    public static int groupchat_member_user_badge_3 = 2131362658;

    public static int groupchat_member_user_badge_anchor_1 = 2131362659;

    public static int groupchat_member_user_badge_anchor_2 = 2131362660;

    public static int groupchat_member_user_badge_anchor_end = 2131362661;

    public static int groupchat_member_user_birthday_circle = 2131362662;

    public static int groupchat_member_user_image = 2131362663;

    public static int groupchat_member_user_space = 2131362664;

    public static int groupchat_message_date = 2131362665;

    public static int groupchat_message_list = 2131362666;

    public static int groupchat_message_report_text = 2131362667;

    public static int groupchat_message_report_text_layout = 2131362668;

    public static int groupchat_message_unread_image = 2131362669;

    public static int groupchat_message_unread_space = 2131362670;

    public static int groupchat_message_unread_text = 2131362671;

    public static int groupchat_msg_date = 2131362672;

    public static int groupchat_msg_date_text = 2131362673;

    public static int groupchat_translate = 2131362674;

    public static int icon_groupchat_pager = 2131362728;

    public static int icon_groupchat_tab = 2131362729;

    public static int image_preview = 2131362811;

    public static int image_preview_cancel = 2131362812;

    public static int image_preview_layout = 2131362813;

    public static int image_view = 2131362815;

    public static int input_barrier = 2131362869;

    public static int input_divider = 2131362871;

    public static int input_layout = 2131362872;

    public static int iv_mention_reply_icon = 2131362889;

    public static int iv_reply_message_image = 2131362892;

    public static int iv_reply_message_stamp = 2131362893;

    public static int lyPlan = 2131363299;

    public static int lyPreview = 2131363302;

    public static int new_comment = 2131363518;

    public static int plan_setting = 2131363621;

    public static int pran_bottom_text = 2131363666;

    public static int pran_center_text = 2131363668;

    public static int pran_top_text = 2131363669;

    public static int progress_bar = 2131363727;

    public static int reply_message_divider = 2131363838;

    public static int reply_message_image_container = 2131363839;

    public static int reply_message_preview_container = 2131363840;

    public static int reply_message_right_side_layout = 2131363841;

    public static int separator = 2131364051;

    public static int show_badge_list = 2131364087;

    public static int snackbar_action = 2131364098;

    public static int snackbar_close = 2131364099;

    public static int snackbar_user_demogra_image = 2131364101;

    public static int snackbar_user_demogra_main = 2131364102;

    public static int snackbar_user_demogra_sub = 2131364103;

    public static int snackbar_user_image = 2131364104;

    public static int snackbar_user_name = 2131364105;

    public static int space_mention_end = 2131364121;

    public static int space_mention_start = 2131364122;

    public static int stamp_preview = 2131364139;

    public static int toolbar = 2131364268;

    public static int tv_mention_user_name = 2131364435;

    public static int tv_reply_message_body = 2131364442;

    public static int unread_label_bg = 2131364507;

    public static int user_image = 2131364521;

    public static int user_mention_container = 2131364524;

    public static int welcome = 2131364574;
  }

  public static final class layout {
    private layout() {
    }

    public static int groupchat_content_fragment = 2131559143;

    public static int groupchat_fanclub_leader_welcome_snackbar = 2131559144;

    public static int groupchat_fanlist_activity = 2131559145;

    public static int groupchat_fanlist_fragment = 2131559146;

    public static int groupchat_fanlist_item = 2131559147;

    public static int groupchat_fragment = 2131559148;

    public static int groupchat_highlight_item = 2131559149;

    public static int groupchat_input_mention = 2131559150;

    public static int groupchat_input_mention_for_anonymous = 2131559151;

    public static int groupchat_member_list_item = 2131559152;

    public static int groupchat_message_date_divider = 2131559153;

    public static int groupchat_message_report_dialog = 2131559154;

    public static int groupchat_message_unread_label = 2131559155;

    public static int icon_groupchat_fragment = 2131559182;
  }

  public static final class menu {
    private menu() {
    }

    public static int fanlist_menu = 2131689474;
  }

  public static final class style {
    private style() {
    }

    public static int FanibadgeDialogStyle = 2132017484;

    public static int FanibadgeDialogTheme = 2132017485;

    public static int ReportDialogTextAppearance = 2132017714;
  }
}
