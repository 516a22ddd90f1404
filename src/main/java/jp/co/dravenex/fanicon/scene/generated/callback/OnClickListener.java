/*
 * Turns a View click into a Listener call carrying the stored source id plus the clicked view, so
 * one listener can serve many views.
 */
package jp.co.dravenex.fanicon.scene.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(View arg0) {
    this.mListener._internalCallbackOnClick(this.mSourceId, arg0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
