package jp.co.dravenex.fanicon.live.publish.multihost.host;

/**
 * The Hilt component implements this to fill the dialog's injected fields.
 */
public interface MultihostLiveInviteDialog_GeneratedInjector {
  void injectMultihostLiveInviteDialog(MultihostLiveInviteDialog multihostLiveInviteDialog);
}
