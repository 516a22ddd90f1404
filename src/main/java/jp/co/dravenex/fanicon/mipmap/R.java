package jp.co.dravenex.fanicon.mipmap;

public final class R {
  private R() {
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int bg = 2131755008;

    public static int ic_splash = 2131755015;
  }
}
