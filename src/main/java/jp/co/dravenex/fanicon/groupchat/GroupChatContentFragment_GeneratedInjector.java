/*
 * The fragment's generated component implements this; Hilt_GroupChatContentFragment calls it once,
 * on first onAttach.
 */
package jp.co.dravenex.fanicon.groupchat;

public interface GroupChatContentFragment_GeneratedInjector {
  void injectGroupChatContentFragment(GroupChatContentFragment groupChatContentFragment);
}
