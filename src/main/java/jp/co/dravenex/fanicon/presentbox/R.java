package jp.co.dravenex.fanicon.presentbox;

public final class R {
  private R() {}

  public static final class drawable {
    public static int gift_box_hero_image_gradient = 2131231200;

    public static int ic_menu_present_mail = 2131231481;

    private drawable() {}
  }

  public static final class id {
    public static int avatar = 2131361909;

    public static int back_button = 2131361914;

    public static int close_button = 2131362222;

    public static int confirm = 2131362247;

    public static int confirm_button = 2131362249;

    public static int container = 2131362259;

    public static int gift_mark = 2131362608;

    public static int heroImage = 2131362698;

    public static int hero_image_gradient = 2131362700;

    public static int ic_menu_present_mail = 2131362715;

    public static int present_for_you = 2131363673;

    public static int subTitle = 2131364156;

    public static int title = 2131364261;

    public static int webview = 2131364573;

    private id() {}
  }

  public static final class layout {
    public static int present_box_dialog_fragment = 2131559465;

    public static int present_box_webview_activity = 2131559466;

    private layout() {}
  }

  public static final class mipmap {
    public static int gift_mark = 2131755009;

    public static int present_for_you = 2131755019;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131951666;

    private string() {}
  }

  public static final class style {
    public static int Theme_Android = 2132017935;

    private style() {}
  }
}
