package jp.co.dravenex.fanicon.feature.developer;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int btn_apply_changes = 2131362001;

    public static int btn_cancel = 2131362004;

    public static int btn_save = 2131362032;

    public static int container_default_domain = 2131362262;

    public static int container_host_input = 2131362263;

    public static int container_protocol_input = 2131362265;

    public static int divider = 2131362336;

    public static int env_sandbox = 2131362420;

    public static int et_default_domain = 2131362428;

    public static int et_host_input = 2131362429;

    public static int et_protocol_input = 2131362430;

    public static int iv_setting_arrow = 2131362895;

    public static int nav_host = 2131363499;

    public static int progress_indicator = 2131363730;

    public static int radio_btn_environment_sandbox = 2131363809;

    public static int rv_settings = 2131363885;

    public static int switch_default_domain = 2131364180;

    public static int toggle_setting_value = 2131364266;

    public static int toolbar = 2131364268;

    public static int tv_environment_title_sandbox = 2131364422;

    public static int tv_setting_name = 2131364443;

    public static int tv_setting_value = 2131364444;

    public static int tv_title = 2131364453;

    public static int tv_use_default_domain = 2131364455;
  }

  public static final class layout {
    private layout() {}

    public static int activity_developer = 2131558428;

    public static int dialog_firestore_destination = 2131558780;

    public static int fragment_developer = 2131558832;

    public static int fragment_environment = 2131558833;

    public static int item_setting_button = 2131559240;

    public static int item_setting_header = 2131559241;

    public static int item_setting_switch = 2131559242;
  }
}
