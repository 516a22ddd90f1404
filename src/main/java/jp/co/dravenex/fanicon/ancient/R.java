package jp.co.dravenex.fanicon.ancient;

public final class R {

  private R() {}

  public static final class color {

    private color() {}

    public static int color_PowerTapEnable = 0x7f060071;

    public static int dark_gray = 0x7f0600a5;
  }

  public static final class dimen {

    private dimen() {}

    public static int ancient_font_large = 0x7f070051;

    public static int ancient_font_micro = 0x7f070052;

    public static int ancient_font_normal = 0x7f070053;
  }

  public static final class drawable {

    private drawable() {}

    public static int btn_circle_alpha_white = 0x7f080156;

    public static int ic_arrow_right_white = 0x7f08020e;

    public static int ic_fullscreen = 0x7f080260;

    public static int ic_live_comment = 0x7f080294;
  }
}
