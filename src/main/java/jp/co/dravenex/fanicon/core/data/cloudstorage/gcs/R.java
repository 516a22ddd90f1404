package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs;

public final class R {
  private R() {
  }
}
