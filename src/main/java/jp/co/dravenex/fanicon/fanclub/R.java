package jp.co.dravenex.fanicon.fanclub;

public final class R {
  private R() {
    // No-op.
  }

  public static final class color {
    public static int bnv_tab_item_foreground = 2131099723;

    public static int category_text_color = 2131099758;

    public static int search_input_text_color = 2131100741;

    private color() {
      // No-op.
    }
  }

  public static final class drawable {
    public static int bg_banner_black_gradual = 2131230908;

    public static int bg_banner_white_gradual = 2131230909;

    public static int bg_fanclub_list_pickup = 2131230933;

    public static int bg_search_community_support = 2131231038;

    public static int ic_back = 2131231250;

    public static int ic_content = 2131231308;

    public static int ic_home = 2131231348;

    public static int ic_official = 2131231529;

    private drawable() {
      // No-op.
    }
  }

  public static final class id {
    public static int appbar = 2131361894;

    public static int banner_view = 2131361937;

    public static int bottomView = 2131361954;

    public static int btnClose = 2131361980;

    public static int btn_search = 2131362033;

    public static int button_join = 2131362048;

    public static int category_item = 2131362100;

    public static int category_list = 2131362101;

    public static int category_name = 2131362102;

    public static int close_button = 2131362222;

    public static int drawerView = 2131362354;

    public static int drawer_layout = 2131362365;

    public static int drawer_search_image = 2131362374;

    public static int fanclub_item = 2131362492;

    public static int fanclub_list_image = 2131362494;

    public static int fanclub_list_name = 2131362495;

    public static int fanclub_list_official_icon = 2131362496;

    public static int fanclub_list_owner_image = 2131362497;

    public static int fanclub_list_owner_name = 2131362498;

    public static int fanclub_list_view = 2131362499;

    public static int faq = 2131362547;

    public static int freeLayout = 2131362598;

    public static int img_avatar_url = 2131362841;

    public static int img_hero_image_url = 2131362842;

    public static int indicator = 2131362847;

    public static int layoutContent = 2131362911;

    public static int login_button = 2131363160;

    public static int lyTopView = 2131363308;

    public static int menu_search = 2131363407;

    public static int navigation = 2131363501;

    public static int navigation_content = 2131363509;

    public static int navigation_home = 2131363511;

    public static int notFreeLayout = 2131363528;

    public static int progress_bar = 2131363727;

    public static int search_community_support = 2131363992;

    public static int search_hint = 2131363995;

    public static int title = 2131364261;

    public static int toolbar = 2131364268;

    public static int tvCategory = 2131364389;

    public static int tv_fan_name = 2131364424;

    public static int tv_name = 2131364441;

    public static int vBannerGradual = 2131364527;

    public static int viewPager = 2131364549;

    public static int web_view = 2131364572;

    private id() {
      // No-op.
    }
  }

  public static final class layout {
    public static int category_item = 2131558658;

    public static int fanclub_detail_activity = 2131558803;

    public static int fanclub_detail_fragment = 2131558804;

    public static int fanclub_free_detail_fragment = 2131558805;

    public static int fanclub_list_campaign_banner_item = 2131558806;

    public static int fanclub_list_item = 2131558807;

    public static int fanclub_top_activity = 2131558808;

    public static int search_fanclub_activity = 2131560101;

    public static int view_search_community_support = 2131560189;

    private layout() {
      // No-op.
    }
  }

  public static final class menu {
    public static int navigation = 2131689483;

    public static int search = 2131689487;

    private menu() {
      // No-op.
    }
  }
}
