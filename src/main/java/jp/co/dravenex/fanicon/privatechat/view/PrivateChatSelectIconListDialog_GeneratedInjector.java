/*
 * Declares the single method a component uses to inject a PrivateChatSelectIconListDialog.
 */
package jp.co.dravenex.fanicon.privatechat.view;

public interface PrivateChatSelectIconListDialog_GeneratedInjector {
  void injectPrivateChatSelectIconListDialog(PrivateChatSelectIconListDialog privateChatSelectIconListDialog);
}
