package jp.co.dravenex.fanicon.login;

public final class R {
  private R() {}

  public static final class color {
    public static int color_checkbox = 2131099762;
    public static int color_text_register_button = 2131099766;
    public static int input_box_stroke_color = 2131099970;

    private color() {}
  }

  public static final class drawable {
    public static int bg_icon_login_button = 2131230960;
    public static int bg_login_button = 2131230979;
    public static int ic_browser = 2131231266;
    public static int ic_logo = 2131231399;
    public static int ic_logo_white = 2131231400;
    public static int ic_material_round_warning = 2131231459;
    public static int ic_outline_flare_24 = 2131231542;
    public static int ic_outline_supervisor_account_24 = 2131231543;
    public static int ic_shiny = 2131231641;
    public static int ic_warning = 2131231718;
    public static int icon_outline_email_24 = 2131231727;
    public static int login_btn_clicked = 2131231738;
    public static int selector_login_btn_foreground = 2131231870;

    private drawable() {}
  }

  public static final class id {
    public static int btnBack = 2131361978;
    public static int btnLoginByEmail = 2131361987;
    public static int btn_alternate_login = 2131361999;
    public static int btn_back = 2131362002;
    public static int btn_barrier = 2131362003;
    public static int btn_close = 2131362005;
    public static int btn_faq = 2131362007;
    public static int btn_forgot_login_id = 2131362009;
    public static int btn_how_to_switch_to_fanicon = 2131362015;
    public static int btn_icon_login = 2131362016;
    public static int btn_login = 2131362018;
    public static int btn_password_reset = 2131362023;
    public static int btn_registration = 2131362027;
    public static int btn_skip = 2131362035;
    public static int btn_web_login = 2131362041;
    public static int btn_x_login = 2131362042;
    public static int cbAgreePolicy = 2131362103;
    public static int container = 2131362259;
    public static int divider = 2131362336;
    public static int email_input = 2131362394;
    public static int email_input_layout = 2131362395;
    public static int email_input_title = 2131362396;
    public static int forgot_login_id_title = 2131362593;
    public static int forgot_password_title = 2131362594;
    public static int form_message = 2131362595;
    public static int fragment_container = 2131362596;
    public static int icon_forgot_password_or_id = 2131362725;
    public static int icon_login_container = 2131362730;
    public static int image_app_logo = 2131362809;
    public static int img_warning = 2131362843;
    public static int indicator = 2131362847;
    public static int input_container = 2131362870;
    public static int login_button = 2131363160;
    public static int login_email = 2131363161;
    public static int login_guide = 2131363162;
    public static int login_notice = 2131363163;
    public static int login_password = 2131363164;
    public static int login_password_wrapper = 2131363165;
    public static int login_title = 2131363166;
    public static int login_x_container = 2131363167;
    public static int logo = 2131363168;
    public static int lyEmail = 2131363282;
    public static int lyEmailTitle = 2131363283;
    public static int lyPassword = 2131363295;
    public static int lyPasswordConfirm = 2131363296;
    public static int lyPasswordConfirmTitle = 2131363297;
    public static int lyPasswordTitle = 2131363298;
    public static int lyPolicy = 2131363301;
    public static int password_input = 2131363603;
    public static int password_input_layout = 2131363604;
    public static int password_input_subtitle = 2131363605;
    public static int password_input_title = 2131363606;
    public static int progress = 2131363726;
    public static int registration_button = 2131363822;
    public static int registration_button_text = 2131363823;
    public static int registration_email = 2131363824;
    public static int registration_fanicon_email_wrapper = 2131363825;
    public static int registration_password = 2131363826;
    public static int registration_password_confirmation = 2131363827;
    public static int registration_password_confirmation_input = 2131363828;
    public static int registration_password_confirmation_wrapper = 2131363829;
    public static int registration_password_wrapper = 2131363830;
    public static int registration_toolbar_title = 2131363831;
    public static int scroll_view = 2131363985;
    public static int text_input_layout = 2131364238;
    public static int toolbar = 2131364268;
    public static int toolbar_title = 2131364269;
    public static int topMargin = 2131364273;
    public static int tvEmailErrorMsg = 2131364395;
    public static int tvPasswordConfirmErrorMsg = 2131364402;
    public static int tvPasswordErrorMsg = 2131364403;
    public static int tvRegistrationTitle = 2131364407;
    public static int tv_x_login_notice = 2131364457;
    public static int web_login_container = 2131364570;
    public static int web_login_title = 2131364571;

    private id() {}
  }

  public static final class layout {
    public static int activity_login = 2131558429;
    public static int fragment_login = 2131558836;
    public static int fragment_x_login = 2131558839;
    public static int icon_login_activity = 2131559184;
    public static int register_fanicon_id_activity = 2131559579;

    private layout() {}
  }

  public static final class style {
    public static int EditTextControlAccentBlueStyle = 2132017451;
    public static int Fanicon_Login_LoginCheckBox = 2132017503;
    public static int IconLoginEditText = 2132017624;

    private style() {}
  }
}
