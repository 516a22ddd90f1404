package jp.co.dravenex.fanicon.statistic;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_data_tab_lot=0x7f08024f;

    public static int ic_data_tab_shop=0x7f080250;

    public static int ic_data_tab_statistic=0x7f080251;

    private drawable() {}
  }

  public static final class id {
    public static int container=0x7f0a01d3;

    public static int shop_web=0x7f0a08f2;

    public static int statistic_web=0x7f0a0936;

    public static int tabIconData=0x7f0a0959;

    public static int vpIconData=0x7f0a0ad8;

    public static int web=0x7f0a0ad9;

    private id() {}
  }

  public static final class layout {
    public static int data_content_fragment=0x7f0d0169;

    public static int data_fragment=0x7f0d016a;

    public static int shop_fragment=0x7f0d06b2;

    public static int statistic_fragment=0x7f0d06bc;

    private layout() {}
  }
}
