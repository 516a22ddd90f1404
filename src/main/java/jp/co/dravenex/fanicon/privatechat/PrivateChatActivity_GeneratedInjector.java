/*
 * Declares one method that accepts a PrivateChatActivity to inject its dependencies.
 */
package jp.co.dravenex.fanicon.privatechat;

public interface PrivateChatActivity_GeneratedInjector {
  void injectPrivateChatActivity(PrivateChatActivity privateChatActivity);
}
