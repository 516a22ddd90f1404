package jp.co.dravenex.fanicon.live.viewing;

/**
 * The Hilt component implements this to fill the activity's injected fields.
 */
public interface LiveViewingActivity_GeneratedInjector {
  void injectLiveViewingActivity(LiveViewingActivity liveViewingActivity);
}
