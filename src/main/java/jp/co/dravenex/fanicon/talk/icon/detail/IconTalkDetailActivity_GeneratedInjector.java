/*
 * Declares the one method that fills an IconTalkDetailActivity's injected fields.
 */
package jp.co.dravenex.fanicon.talk.icon.detail;

public interface IconTalkDetailActivity_GeneratedInjector {
  void injectIconTalkDetailActivity(IconTalkDetailActivity iconTalkDetailActivity);
}
