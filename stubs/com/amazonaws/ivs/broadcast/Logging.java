// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): the SDK's log, on android.util.Log.
package com.amazonaws.ivs.broadcast;

import android.util.Log;

final class Logging {
    private static final String TAG = "AmazonIVS";

    private Logging() {
    }

    static void w(String message) {
        Log.w(TAG, message);
    }
}
