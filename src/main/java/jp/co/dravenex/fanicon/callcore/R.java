package jp.co.dravenex.fanicon.callcore;

public final class R {
  private R() {
  }

  public static final class string {
    public static int agora_access_token = 2131951643;

    public static int private_app_id = 2131952590;

    private string() {
    }
  }
}
