/*
 * Declares the one method a component calls to inject a LiveForegroundService.
 */
package jp.co.dravenex.fanicon.live.background;

public interface LiveForegroundService_GeneratedInjector {
  void injectLiveForegroundService(LiveForegroundService liveForegroundService);
}
