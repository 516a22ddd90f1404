/*
 * Declares the one method a component calls to inject a LiveArchiveForegroundService.
 */
package jp.co.dravenex.fanicon.live.background;

public interface LiveArchiveForegroundService_GeneratedInjector {
  void injectLiveArchiveForegroundService(LiveArchiveForegroundService liveArchiveForegroundService);
}
