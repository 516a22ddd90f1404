// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): the local microphone (or app audio) as a stage stream.
package com.amazonaws.ivs.broadcast;

public class AudioLocalStageStream extends LocalStageStream {
    public AudioLocalStageStream(Device device) {
        super(device, Type.AUDIO);
    }
}
