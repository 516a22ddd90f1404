package jp.co.dravenex.fanicon.core.data;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_notification = 2131231512;

    private drawable() {
    }
  }
}
