package jp.co.dravenex.fanicon.feature.icontalklist;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bg_item_ripple = 2131230968;

    private drawable() {
    }
  }

  public static final class id {
    public static int btn_apply = 2131362000;

    public static int btn_close = 2131362005;

    public static int btn_filter = 2131362008;

    public static int btn_more = 2131362020;

    public static int btn_remove = 2131362028;

    public static int btn_reset = 2131362029;

    public static int btn_sort_by = 2131362036;

    public static int btn_sort_order = 2131362037;

    public static int content = 2131362267;

    public static int divider = 2131362336;

    public static int filter_checkbox = 2131362556;

    public static int filter_list = 2131362558;

    public static int filter_name = 2131362561;

    public static int indicator = 2131362847;

    public static int last_message = 2131362909;

    public static int message_list = 2131363418;

    public static int no_search_result = 2131363523;

    public static int operations = 2131363579;

    public static int search_view = 2131364008;

    public static int sort_by_list = 2131364110;

    public static int sort_icon = 2131364111;

    public static int sort_name = 2131364112;

    public static int sort_radio_button = 2131364113;

    public static int sort_text = 2131364114;

    public static int swipe_refresh = 2131364174;

    public static int title = 2131364261;

    public static int unread_count = 2131364506;

    public static int user_avatar = 2131364514;

    public static int user_avatar_for_icon = 2131364515;

    public static int user_demographic = 2131364518;

    public static int user_expire_date = 2131364519;

    public static int user_membership_number = 2131364523;

    public static int user_name = 2131364525;

    public static int user_online_indicator = 2131364526;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_icon_talk_list_filter = 2131558781;

    public static int dialog_icon_talk_list_sort_by = 2131558782;

    public static int fragment_icon_talk_list = 2131558834;

    public static int item_icon_talk_list_filter = 2131559226;

    public static int item_icon_talk_list_message = 2131559227;

    public static int item_icon_talk_list_sort_by = 2131559228;

    public static int item_icon_talk_operation_filter_btn = 2131559229;

    public static int item_icon_talk_operation_filter_value = 2131559230;

    public static int item_icon_talk_operation_sort_by_btn = 2131559231;

    public static int item_icon_talk_operation_sort_order_btn = 2131559232;

    private layout() {
    }
  }
}
