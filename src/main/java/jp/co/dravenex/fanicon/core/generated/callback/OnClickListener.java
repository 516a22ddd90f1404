/*
 * Forwards each view click to one listener along with the source id fixed at construction, so a
 * single listener can tell which view fired.
 */
package jp.co.dravenex.fanicon.core.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  /**
   * Passed back unchanged on every click.
   */
  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View view) {
    mListener._internalCallbackOnClick(mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View view);
  }
}
