package jp.co.dravenex.fanicon.live.publish.multihost.guest;

/**
 * The Hilt component implements this to fill the dialog's injected fields.
 */
public interface MultihostLiveRequestJoinDialog_GeneratedInjector {
  void injectMultihostLiveRequestJoinDialog(MultihostLiveRequestJoinDialog multihostLiveRequestJoinDialog);
}
