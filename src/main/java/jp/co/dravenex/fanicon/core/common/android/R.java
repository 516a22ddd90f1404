package jp.co.dravenex.fanicon.core.common.android;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int slide_in_left = 2130772048;

    public static int slide_in_right = 2130772049;

    public static int slide_out_left = 2130772053;

    public static int slide_out_right = 2130772054;

    private anim() {
    }
  }

  public static final class id {
    public static int open_in_default_browser = 2131363557;

    public static int progress_bar = 2131363727;

    public static int toolbar = 2131364268;

    public static int web_view = 2131364572;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_webview = 2131558433;

    private layout() {
    }
  }

  public static final class menu {
    public static int menu_webview = 2131689481;

    private menu() {
    }
  }
}
