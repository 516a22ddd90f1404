package jp.co.dravenex.fanicon.core.crashlytics.firebase;

public final class R {
  private R() {
  }
}
