package jp.co.dravenex.fanicon.live.generated.callback;

/**
 * Forwards clicks to one shared listener, tagged with a fixed source id. The listener tells
 * sources apart by that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The id is fixed when this object is built, so one Listener can serve many views.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
