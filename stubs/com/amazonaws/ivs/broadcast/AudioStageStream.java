// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): a remote participant's audio stream (no remote participant ever
// joins here, so none is made).
package com.amazonaws.ivs.broadcast;

public class AudioStageStream extends StageStream {
    private AudioDevice.StatsCallback statsCallback;

    AudioStageStream(Device device, ParticipantInfo participantInfo) {
        super(device, participantInfo, Type.AUDIO);
    }

    public void setStatsCallback(AudioDevice.StatsCallback callback) {
        statsCallback = callback;
    }

    @Override
    public ImagePreviewView getPreviewTextureView() {
        return null;
    }

    @Override
    public ImagePreviewSurfaceView getPreviewSurfaceView() {
        return null;
    }

    @Override
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget() {
        return null;
    }
}
