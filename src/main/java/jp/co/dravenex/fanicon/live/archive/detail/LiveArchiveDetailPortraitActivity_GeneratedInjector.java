/*
 * Declares the single call a component uses to inject the portrait archive-detail activity.
 */
package jp.co.dravenex.fanicon.live.archive.detail;

public interface LiveArchiveDetailPortraitActivity_GeneratedInjector {
  void injectLiveArchiveDetailPortraitActivity(
      LiveArchiveDetailPortraitActivity liveArchiveDetailPortraitActivity);
}
