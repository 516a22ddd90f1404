package jp.co.dravenex.fanicon.live.publish.horizontal;

/**
 * The Hilt component implements this to fill the activity's injected fields.
 */
public interface LivePublishHorizontalActivity_GeneratedInjector {
  void injectLivePublishHorizontalActivity(LivePublishHorizontalActivity livePublishHorizontalActivity);
}
