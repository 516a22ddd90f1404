package jp.co.dravenex.fanicon.feature.informationlist;

public final class R {
  private R() {}

  public static final class color {
    public static int btn_accept_bg = 2131099743;

    public static int btn_accept_text = 2131099744;

    public static int checkbox_filter = 2131099759;

    private color() {}
  }

  public static final class drawable {
    public static int bg_btn_accept = 2131230918;

    public static int bg_btn_close = 2131230919;

    public static int bg_btn_information_filter = 2131230920;

    public static int bg_information_present = 2131230965;

    public static int bg_information_status = 2131230966;

    public static int ic_chat = 2131231285;

    public static int ic_information = 2131231366;

    public static int ic_present = 2131231580;

    private drawable() {}
  }

  public static final class id {
    public static int btn_accept = 2131361998;

    public static int btn_close = 2131362005;

    public static int btn_information_filter = 2131362017;

    public static int btn_reset = 2131362029;

    public static int checkbox_filter_select = 2131362120;

    public static int indicator = 2131362847;

    public static int iv_admin_icon = 2131362883;

    public static int iv_information = 2131362885;

    public static int iv_information_icon = 2131362886;

    public static int iv_present_avatar = 2131362891;

    public static int iv_unread_indication = 2131362900;

    public static int rv_filter_list = 2131363883;

    public static int rv_information_list = 2131363884;

    public static int tv_empty = 2131364421;

    public static int tv_header = 2131364425;

    public static int tv_information_body = 2131364426;

    public static int tv_information_date = 2131364427;

    public static int tv_information_status = 2131364428;

    public static int tv_information_title = 2131364429;

    public static int tv_title = 2131364453;

    private id() {}
  }

  public static final class layout {
    public static int dialog_information_filter_select = 2131558784;

    public static int fragment_information_list = 2131558835;

    public static int item_information_filter = 2131559233;

    public static int item_information_list = 2131559234;

    private layout() {}
  }

  public static final class style {
    public static int ShapeAppearanceOverlay_App_Rounded_CornerSize = 2132017780;

    public static int ShapeAppearanceOverlay_App_Rounded_CornerSize_20 = 2132017782;

    public static int ShapeAppearanceOverlay_App_Rounded_CornerSize_Percent_50 = 2132017784;

    private style() {}
  }
}
