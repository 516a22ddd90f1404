package jp.co.dravenex.yappli;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String ENVIRONMENT = "PROD";

  public static final boolean HAS_TOP_PAGE = true;

  public static final boolean HAS_SPECIAL_PAGE = false;

  public static final String BUILD_TYPE = "release";

  public static final String DATADOG_CLIENT_TOKEN = "<DATADOG_CLIENT_TOKEN>";

  public static final String MAINTENANCE_TOKEN = "";

  public static final String APPLICATION_ID = "jp.co.dravenex.fanicon";

  public static final String VERSION_NAME = "4.18.3";

  public static final int VERSION_CODE = 401800390;

  public static final String API_DEFAULT_SERVER = "mb-01.test";

  public static final boolean MEMORY_LEAK_DETECTION_ENABLED = true;

  public static final String FLAVOR = "fanicon";

  public static final int appId = 1;
}
