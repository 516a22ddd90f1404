package jp.co.dravenex.fanicon.privatechat;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_privatechat_text_left = 2131231012;

    public static int bg_privatechat_text_right = 2131231013;

    public static int bg_talk_badge = 2131231043;

    public static int ic_check = 2131231287;

    public static int ic_close = 2131231297;

    public static int ic_close_color_with_theme = 2131231298;

    public static int ic_menu = 2131231475;

    public static int ic_talk_call = 2131231670;

    public static int ic_users = 2131231705;

    private drawable() {}
  }

  public static final class id {
    public static int appbar = 2131361894;

    public static int btnPreViewClose = 2131361992;

    public static int btnTalkList = 2131361996;

    public static int close_button = 2131362222;

    public static int container = 2131362259;

    public static int has_read = 2131362680;

    public static int header_toolbar = 2131362689;

    public static int help_media_button = 2131362697;

    public static int icon_selected_radio_btn = 2131362782;

    public static int image_preview = 2131362811;

    public static int image_preview_cancel = 2131362812;

    public static int image_preview_layout = 2131362813;

    public static int input_barrier = 2131362869;

    public static int input_divider = 2131362871;

    public static int lyPlan = 2131363299;

    public static int lyPreview = 2131363302;

    public static int message_list = 2131363418;

    public static int open_menu = 2131363559;

    public static int pbLoading = 2131363612;

    public static int pran_bottom_button = 2131363665;

    public static int priatechat_input = 2131363687;

    public static int privatechat_message_item_image = 2131363689;

    public static int privatechat_message_item_movie_btn = 2131363690;

    public static int privatechat_message_item_stamp = 2131363691;

    public static int privatechat_message_item_text = 2131363692;

    public static int privatechat_message_item_time = 2131363693;

    public static int privatechat_message_item_user_image = 2131363694;

    public static int privatechat_message_item_voice = 2131363695;

    public static int privatechat_message_item_voice_btn = 2131363696;

    public static int privatechat_message_item_voice_duration = 2131363697;

    public static int privatechat_message_item_voice_image = 2131363698;

    public static int privatechat_message_width_guideline = 2131363699;

    public static int privatechat_plan_view = 2131363700;

    public static int privatechat_restriction_view = 2131363701;

    public static int privatechat_select_icon_list_view = 2131363702;

    public static int privatechat_selection_icon_dialog_item_image = 2131363703;

    public static int privatechat_title_text = 2131363704;

    public static int right_button_layout = 2131363864;

    public static int separator = 2131364051;

    public static int separator2 = 2131364052;

    public static int stamp_preview = 2131364139;

    public static int switcherTalkList = 2131364183;

    public static int toolbar_title = 2131364269;

    public static int tvUnreadCount = 2131364417;

    public static int user_name = 2131364525;

    public static int video_image = 2131364543;

    public static int view = 2131364546;

    private id() {}
  }

  public static final class layout {
    public static int privatechat_fragment = 2131559469;

    public static int privatechat_message_call = 2131559470;

    public static int privatechat_message_gift = 2131559471;

    public static int privatechat_message_image_left = 2131559472;

    public static int privatechat_message_image_right = 2131559473;

    public static int privatechat_message_item_call = 2131559474;

    public static int privatechat_message_item_movie = 2131559475;

    public static int privatechat_message_item_voice = 2131559476;

    public static int privatechat_message_movie = 2131559477;

    public static int privatechat_message_movie_right = 2131559478;

    public static int privatechat_message_stamp_left = 2131559479;

    public static int privatechat_message_stamp_right = 2131559480;

    public static int privatechat_message_text_left = 2131559481;

    public static int privatechat_message_text_right = 2131559482;

    public static int privatechat_message_voice = 2131559483;

    public static int privatechat_selection_icon_dialog = 2131559484;

    public static int privatechat_selection_icon_dialog_item = 2131559485;

    private layout() {}
  }
}
