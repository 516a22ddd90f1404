/*
 * Declares the single method a component calls to fill an UnsentActivity's injected fields.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent;

public interface UnsentActivity_GeneratedInjector {
  void injectUnsentActivity(UnsentActivity unsentActivity);
}
