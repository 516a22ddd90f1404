package jp.co.dravenex.fanicon.toppage;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int anim_item_fall_down = 2130771980;

    public static int layout_anim_fall_down = 2130772011;
  }

  public static final class animator {
    private animator() {}

    public static int anim_view_flash = 2130837504;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_bottom_tab_text = 2131230916;

    public static int bg_delete_notification = 2131230932;

    public static int bg_green_circle = 2131230946;

    public static int bg_owner_list_mask = 2131231008;

    public static int ic_close_notification_list = 2131231299;

    public static int ic_groupchat_tab = 2131231339;

    public static int ic_homepage_tab = 2131231350;

    public static int ic_icon_notification_shop = 2131231357;

    public static int ic_live_small = 2131231395;

    public static int ic_media_tab = 2131231472;

    public static int ic_mypage_tab = 2131231509;

    public static int ic_open_mypage = 2131231536;

    public static int ic_open_notification = 2131231537;

    public static int ic_open_setting = 2131231538;

    public static int ic_radio_small = 2131231599;

    public static int ic_scratch_tab = 2131231628;

    public static int ic_shop_tab = 2131231644;

    public static int ic_talk_tab = 2131231671;

    public static int ic_ticket_tab = 2131231675;

    public static int ic_timeline_tab = 2131231677;

    public static int ic_topic_tab = 2131231695;
  }

  public static final class id {
    private id() {}

    public static int BtnOpenMenu = 2131361795;

    public static int avatar = 2131361909;

    public static int avatar_bg = 2131361911;

    public static int background = 2131361915;

    public static int badge_dot = 2131361919;

    public static int banner_image = 2131361930;

    public static int banner_layout = 2131361932;

    public static int banner_pager = 2131361934;

    public static int border_layout = 2131361950;

    public static int bottom_spacer = 2131361965;

    public static int bottom_tab_icon = 2131361966;

    public static int bottom_tab_title = 2131361967;

    public static int bottom_tab_view_parent = 2131361968;

    public static int center_layout = 2131362108;

    public static int circle_view = 2131362214;

    public static int close_list = 2131362223;

    public static int container = 2131362259;

    public static int delete = 2131362305;

    public static int delete_all_notification = 2131362306;

    public static int highlight_tab_layout = 2131362705;

    public static int highlight_tab_view = 2131362706;

    public static int highlight_text = 2131362707;

    public static int highlight_text_layout = 2131362708;

    public static int ic_notification = 2131362716;

    public static int ic_setting = 2131362718;

    public static int icon = 2131362720;

    public static int icon_member = 2131362732;

    public static int live_icon = 2131362955;

    public static int live_image = 2131362956;

    public static int live_layout = 2131362970;

    public static int live_radio_image = 2131363083;

    public static int live_radio_ripple_view = 2131363084;

    public static int live_tab_view = 2131363087;

    public static int live_title = 2131363091;

    public static int live_view = 2131363096;

    public static int live_view_layout = 2131363097;

    public static int main_container = 2131363314;

    public static int navigation_bar_cover = 2131363502;

    public static int normal_view = 2131363526;

    public static int notification = 2131363529;

    public static int notification_avatar = 2131363530;

    public static int notification_badge_dot = 2131363532;

    public static int notification_content = 2131363533;

    public static int notification_icon = 2131363534;

    public static int notification_icon_layout = 2131363535;

    public static int notification_list_layout = 2131363536;

    public static int notification_list_view = 2131363537;

    public static int notification_time = 2131363540;

    public static int notification_title = 2131363541;

    public static int notification_top_layout = 2131363542;

    public static int open_my_page_button = 2131363560;

    public static int open_notification_button = 2131363561;

    public static int open_setting_page = 2131363577;

    public static int other_notification_count = 2131363580;

    public static int other_notification_count_layout = 2131363581;

    public static int owner_avatar = 2131363587;

    public static int rowBG = 2131363875;

    public static int rowFG = 2131363876;

    public static int tab_badge = 2131364187;

    public static int tab_icon = 2131364189;

    public static int tab_title = 2131364191;

    public static int tab_view = 2131364192;

    public static int top_buttons_layout = 2131364275;

    public static int top_layout = 2131364276;

    public static int top_page_background = 2131364278;

    public static int top_page_online_owners_layout = 2131364279;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131558430;

    public static int bottom_tab_view = 2131558449;

    public static int fragment_top_page = 2131558838;

    public static int highlight_tab_view = 2131559179;

    public static int item_banner = 2131559222;

    public static int item_bottom_tab = 2131559223;

    public static int item_highlight_tab = 2131559225;

    public static int item_notification = 2131559237;

    public static int item_online_owner = 2131559238;

    public static int live_tab_view = 2131559280;
  }
}
