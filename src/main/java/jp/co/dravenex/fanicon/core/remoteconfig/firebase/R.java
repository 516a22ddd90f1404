package jp.co.dravenex.fanicon.core.remoteconfig.firebase;

/**
 * Wrapper class for compile-time safe access to resources.
 */
public final class R {
  private R() {
  }

  public static final class xml {
    public static int remote_config_defaults = 2132148235;

    private xml() {
    }
  }
}
