// Stand-in for the DoubleClick library (com.accuvally.android.accupass.widget.doubleclick, JitPack only, not
// on Maven Central): a click listener that tells a single click from a double click by time. A first click
// waits 200 ms; a second click within that time makes it a double click instead.
package com.accuvally.android.accupass.widget.doubleclick;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class DoubleClick implements View.OnClickListener {
    private static final long INTERVAL_MS = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DoubleClickListener listener;
    private Runnable pendingSingle;

    public DoubleClick(DoubleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (pendingSingle != null) {
            handler.removeCallbacks(pendingSingle);
            pendingSingle = null;
            listener.onDoubleClick(view);
            return;
        }
        pendingSingle = () -> {
            pendingSingle = null;
            listener.onSingleClick(view);
        };
        handler.postDelayed(pendingSingle, INTERVAL_MS);
    }
}
