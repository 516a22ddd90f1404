/*
 * Declares the single call a component uses to inject the landscape archive-detail activity.
 */
package jp.co.dravenex.fanicon.live.archive.detail;

public interface LiveArchiveDetailLandscapeActivity_GeneratedInjector {
  void injectLiveArchiveDetailLandscapeActivity(
      LiveArchiveDetailLandscapeActivity liveArchiveDetailLandscapeActivity);
}
