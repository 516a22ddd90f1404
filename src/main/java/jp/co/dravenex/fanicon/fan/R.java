package jp.co.dravenex.fanicon.fan;

public final class R {
  private R() {}

  public static final class anim {
    public static int scale = 2130772045;
    public static int scale_post = 2130772046;

    private anim() {}
  }

  public static final class color {
    public static int cancel_dialog_gray = 2131099751;
    public static int cancel_dialog_text_normal = 2131099752;
    public static int cancel_dialog_text_title = 2131099753;

    private color() {}
  }

  public static final class drawable {
    public static int cancel_subscription_img01 = 2131231070;
    public static int cancel_subscription_img02 = 2131231071;
    public static int cancel_subscription_img03 = 2131231072;
    public static int cancel_subscription_img04 = 2131231073;
    public static int fg_point_present_dialog_gradient = 2131231188;
    public static int ic_home_gray = 2131231349;
    public static int main_navi_item_badge_dot = 2131231752;
    public static int poruka1 = 2131231834;
    public static int poruka1_p = 2131231835;
    public static int poruka2 = 2131231836;
    public static int poruka2_p = 2131231837;
    public static int poruka3 = 2131231838;
    public static int poruka3_p = 2131231839;
    public static int poruka4 = 2131231840;
    public static int poruka4_p = 2131231841;
    public static int poruka5 = 2131231842;
    public static int poruka5_p = 2131231843;
    public static int poruka6 = 2131231844;
    public static int poruka6_p = 2131231845;
    public static int poruka7 = 2131231846;
    public static int poruka7_p = 2131231847;
    public static int poruka8 = 2131231848;
    public static int poruka8_p = 2131231849;
    public static int poruka_bed = 2131231850;
    public static int poruka_bottom_cat = 2131231851;
    public static int poruka_cloud = 2131231852;
    public static int poruka_post = 2131231853;
    public static int poruka_top = 2131231854;
    public static int presented_point_item_divider = 2131231858;

    private drawable() {}
  }

  public static final class id {
    public static int ban_close_button = 2131361926;
    public static int ban_message = 2131361927;
    public static int bottomNaviForMenuEntity = 2131361952;
    public static int bottom_divider = 2131361957;
    public static int bottom_navigation_item_scene_badge_image = 2131361961;
    public static int bottom_navigation_item_topic_badge_image = 2131361962;
    public static int cancel_subscription_01_image = 2131362077;
    public static int cancel_subscription_01_text = 2131362078;
    public static int cancel_subscription_02_image = 2131362079;
    public static int cancel_subscription_02_text = 2131362080;
    public static int cancel_subscription_03_image = 2131362081;
    public static int cancel_subscription_03_text = 2131362082;
    public static int cancel_subscription_04_image = 2131362083;
    public static int cancel_subscription_04_text = 2131362084;
    public static int cancel_subscription_border01 = 2131362085;
    public static int cancel_subscription_border02 = 2131362086;
    public static int cancel_subscription_border03 = 2131362087;
    public static int cancel_subscription_expiredate = 2131362088;
    public static int cancel_subscription_header = 2131362089;
    public static int cancel_subscription_header_padding = 2131362090;
    public static int cancel_subscription_remainingdate_text = 2131362091;
    public static int cancel_subscription_title = 2131362092;
    public static int close = 2131362221;
    public static int container = 2131362259;
    public static int faniconNavigationView = 2131362512;
    public static int header_divider = 2131362683;
    public static int header_toolbar = 2131362689;
    public static int help_media_button = 2131362697;
    public static int imgIcon = 2131362827;
    public static int layout_bottom_navi = 2131362912;
    public static int main_nav_groupchat = 2131363316;
    public static int main_nav_lot = 2131363317;
    public static int main_nav_media = 2131363318;
    public static int main_nav_mypage = 2131363319;
    public static int main_nav_scene = 2131363321;
    public static int main_nav_specail = 2131363322;
    public static int main_nav_talk = 2131363323;
    public static int main_nav_topic = 2131363324;
    public static int main_navi_item_mypage = 2131363325;
    public static int main_navi_mypage_user_image = 2131363326;
    public static int main_navi_mypage_user_ring = 2131363327;
    public static int main_navi_mypage_user_space = 2131363328;
    public static int main_parent_container = 2131363329;
    public static int main_top_page = 2131363332;
    public static int new_badge_image = 2131363517;
    public static int open_menu = 2131363559;
    public static int open_search = 2131363562;
    public static int restore_subscription_button = 2131363855;
    public static int right_button_layout = 2131363864;
    public static int root_view = 2131363871;
    public static int tab_container = 2131364188;
    public static int text = 2131364227;
    public static int toolbar_title = 2131364269;
    public static int tvTitle = 2131364414;
    public static int twitter_share_button = 2131364500;
    public static int view_pager = 2131364554;

    private id() {}
  }

  public static final class layout {
    public static int ban_activity = 2131558438;
    public static int bottom_navigation_item_mypage = 2131558442;
    public static int bottom_navigation_item_other = 2131558444;
    public static int bottom_navigation_item_scene_badge = 2131558445;
    public static int bottom_navigation_item_topic_badge = 2131558446;
    public static int bottom_navigation_item_yapply_mypage = 2131558447;
    public static int cancel_subscription_dialog = 2131558653;
    public static int dummy_fragment = 2131558787;
    public static int fan_tab_container_activity = 2131558802;
    public static int main_activity = 2131559333;
    public static int new_badge_dialog = 2131559420;

    private layout() {}
  }

  public static final class menu {
    public static int main_menu = 2131689479;

    private menu() {}
  }

  public static final class raw {
    public static int click_button = 2131886084;
    public static int empty_click = 2131886091;
    public static int post_jump = 2131886128;

    private raw() {}
  }
}
