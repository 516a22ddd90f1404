package jp.co.dravenex.fanicon.core.analytics.firebase;

public final class R {
  private R() {
  }
}
