/*
 * Hilt_LivePublishSettingFragment.inject() casts its component to this type and calls it once.
 */
package jp.co.dravenex.fanicon.live.publish.setting;

public interface LivePublishSettingFragment_GeneratedInjector {
  void injectLivePublishSettingFragment(LivePublishSettingFragment livePublishSettingFragment);
}
