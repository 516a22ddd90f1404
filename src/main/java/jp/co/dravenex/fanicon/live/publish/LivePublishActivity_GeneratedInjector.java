package jp.co.dravenex.fanicon.live.publish;

/**
 * Implemented by the component to set the injected fields of LivePublishActivity.
 */
public interface LivePublishActivity_GeneratedInjector {
  void injectLivePublishActivity(LivePublishActivity livePublishActivity);
}
