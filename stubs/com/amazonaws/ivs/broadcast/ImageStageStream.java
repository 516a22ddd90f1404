// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): a remote participant's video stream (no remote participant ever
// joins here, so none is made).
package com.amazonaws.ivs.broadcast;

public class ImageStageStream extends StageStream {
    ImageStageStream(Device device, ParticipantInfo participantInfo) {
        super(device, participantInfo, Type.VIDEO);
    }

    @Override
    public ImagePreviewView getPreviewTextureView() {
        return getDevice() instanceof SurfaceSource ? ((SurfaceSource) getDevice()).getPreviewView(BroadcastConfiguration.AspectMode.FIT) : null;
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
