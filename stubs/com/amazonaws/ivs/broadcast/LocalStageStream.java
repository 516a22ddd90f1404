// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): a stream the local participant can publish to a stage.
package com.amazonaws.ivs.broadcast;

public abstract class LocalStageStream extends StageStream {
    LocalStageStream(Device device, Type type) {
        super(device, null, type);
    }

    public void setMuted(boolean muted) {
        runOnHandlerIfNeeded(() -> setMutedInternal(muted));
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
