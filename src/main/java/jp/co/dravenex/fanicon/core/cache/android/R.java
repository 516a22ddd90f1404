package jp.co.dravenex.fanicon.core.cache.android;

public final class R {
  private R() {
  }
}
