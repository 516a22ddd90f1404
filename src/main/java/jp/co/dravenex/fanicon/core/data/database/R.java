package jp.co.dravenex.fanicon.core.data.database;

public final class R {
  private R() {
  }
}
