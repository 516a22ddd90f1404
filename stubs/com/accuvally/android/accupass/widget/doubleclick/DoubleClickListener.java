// Stand-in for the DoubleClick library's listener (com.accuvally.android.accupass.widget.doubleclick, a
// JitPack-only fork of pedromassango/doubleClick, not on Maven Central).
package com.accuvally.android.accupass.widget.doubleclick;

import android.view.View;

public interface DoubleClickListener {
    void onSingleClick(View view);

    void onDoubleClick(View view);
}
