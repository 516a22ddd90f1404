package jp.co.dravenex.fanicon.core.preferences.datastore;

/**
 * Wrapper class for compile-time safe access to resources.
 */
public final class R {
  private R() {
  }
}
