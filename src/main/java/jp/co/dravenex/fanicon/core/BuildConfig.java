package jp.co.dravenex.fanicon.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "jp.co.dravenex.fanicon.core";

  public static final String BUILD_TYPE = "release";

  public static final String COMMON_SAVE_KEY = "fanicon.common";

  public static final String SESSION_SAVE_KEY = "fanicon.session";

  public static final String ICON_SESSION_SAVE_KEY = "fanicon.session.icon";

  public static final boolean OPEN_REDUX_ACTION_LOG = false;

  public static final String API_PROTOCOL = "https";

  public static final String API_HOST = "app.example";

  public static final String API_DOMAIN = "app.example";

  public static final String thumbnailServer = "https://thumbnailer.app.example/v2";

  public static final String thumbnailServerStaging = "https://image-thumbnailer-staging.example/v2";
}
