// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): Bluetooth SCO headset audio. There is no headset here: starting
// and stopping it change nothing.
package com.amazonaws.ivs.broadcast;

import android.content.Context;

public final class Bluetooth {
    private Bluetooth() {
    }

    public static void startBluetoothSco(Context context) {
    }

    public static void stopBluetoothSco(Context context) {
    }
}
