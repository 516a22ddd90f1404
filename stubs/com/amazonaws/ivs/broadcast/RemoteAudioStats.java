// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): stream statistics (the stand-in measures none).
package com.amazonaws.ivs.broadcast;

public class RemoteAudioStats {
    RemoteAudioStats() {
    }
}
