/*
 * Single-method interface through which a FanMainActivity instance is handed over for field
 * injection.
 */
package jp.co.dravenex.fanicon.fan;

public interface FanMainActivity_GeneratedInjector {
  void injectFanMainActivity(FanMainActivity fanMainActivity);
}
