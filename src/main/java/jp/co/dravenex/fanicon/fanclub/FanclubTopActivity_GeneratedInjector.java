/*
 * Declares one method that injects dependencies into a given FanclubTopActivity.
 */
package jp.co.dravenex.fanicon.fanclub;

public interface FanclubTopActivity_GeneratedInjector {

  void injectFanclubTopActivity(FanclubTopActivity fanclubTopActivity);
}
