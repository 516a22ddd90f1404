/*
 * Declares the one method that injects members into TwitterAuthActivity.
 */
package jp.co.dravenex.fanicon.feature.twitter.auth;

public interface TwitterAuthActivity_GeneratedInjector {
  void injectTwitterAuthActivity(TwitterAuthActivity twitterAuthActivity);
}
