/*
 * Declares the single call a component uses to inject LiveArchiveDetailActivity.
 */
package jp.co.dravenex.fanicon.live.archive.detail;

public interface LiveArchiveDetailActivity_GeneratedInjector {
  void injectLiveArchiveDetailActivity(LiveArchiveDetailActivity liveArchiveDetailActivity);
}
