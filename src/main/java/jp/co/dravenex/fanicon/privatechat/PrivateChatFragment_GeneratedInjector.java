/*
 * Declares one method that accepts a PrivateChatFragment to inject its dependencies.
 */
package jp.co.dravenex.fanicon.privatechat;

public interface PrivateChatFragment_GeneratedInjector {
  void injectPrivateChatFragment(PrivateChatFragment privateChatFragment);
}
