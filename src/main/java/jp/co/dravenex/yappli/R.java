package jp.co.dravenex.yappli;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_appicon = 0x7f080207;

    public static int ic_launcher_foreground = 0x7f08028b;
  }

  public static final class id {
    private id() {}

    public static int lyContent = 0x7f0a05cf;

    public static int main_nav_groupchat = 0x7f0a05f4;

    public static int main_nav_mypage = 0x7f0a05f7;

    public static int main_nav_scene = 0x7f0a05f9;

    public static int main_nav_topic = 0x7f0a05fc;

    public static int maint_subtitle = 0x7f0a0605;

    public static int maint_text = 0x7f0a0606;

    public static int maint_title = 0x7f0a0607;

    public static int splash_image = 0x7f0a091f;
  }

  public static final class layout {
    private layout() {}

    public static int maintenance_activity = 0x7f0d03a6;

    public static int splash_activity = 0x7f0d06bb;
  }

  public static final class menu {
    private menu() {}

    public static int main_menu = 0x7f0f0007;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100004;

    public static int ic_launcher_background = 0x7f100005;

    public static int ic_launcher_round = 0x7f100006;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f130032;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130062;

    public static int com_google_firebase_crashlytics_version_control_info = 0x7f130063;

    public static int default_web_client_id = 0x7f13011f;

    public static int firebase_database_url = 0x7f13019a;

    public static int gcm_defaultSenderId = 0x7f1301a8;

    public static int google_api_key = 0x7f1301ad;

    public static int google_app_id = 0x7f1301ae;

    public static int google_crash_reporting_api_key = 0x7f1301af;

    public static int google_storage_bucket = 0x7f1301b0;

    public static int project_id = 0x7f1303e9;
  }

  public static final class style {
    private style() {}

    public static int SplashTheme = 0x7f14028f;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f160009;

    public static int provider_path = 0x7f16000a;
  }
}
