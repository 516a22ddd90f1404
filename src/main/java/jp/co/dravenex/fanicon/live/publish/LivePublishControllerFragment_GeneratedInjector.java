/*
 * One void method, implemented elsewhere, receives a LivePublishControllerFragment to inject.
 */
package jp.co.dravenex.fanicon.live.publish;

public interface LivePublishControllerFragment_GeneratedInjector {
  void injectLivePublishControllerFragment(LivePublishControllerFragment livePublishControllerFragment);
}
