/*
 * Forwards a SwipeRefreshLayout refresh to a Listener with the stored source id, so one listener
 * can handle several refresh layouts and know which fired.
 */
package jp.co.dravenex.fanicon.scene.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final Listener mListener;

  final int mSourceId;

  public OnRefreshListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onRefresh() {
    this.mListener._internalCallbackOnRefresh(this.mSourceId);
  }

  public interface Listener {
    void _internalCallbackOnRefresh(int sourceId);
  }
}
