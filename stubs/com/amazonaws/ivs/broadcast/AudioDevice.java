// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): an audio device (a microphone, or audio the app supplies).
package com.amazonaws.ivs.broadcast;

public interface AudioDevice extends Device {
    enum Format {
        INT16
    }

    interface StatsCallback {
        void op(float peak, float rms);
    }
}
