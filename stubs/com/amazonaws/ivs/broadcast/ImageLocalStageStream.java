// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): a local image source as a stage stream, with its video settings.
package com.amazonaws.ivs.broadcast;

public class ImageLocalStageStream extends LocalStageStream {
    private StageVideoConfiguration videoConfiguration;

    public ImageLocalStageStream(Device device, StageVideoConfiguration configuration) {
        super(device, Type.VIDEO);
        this.videoConfiguration = configuration != null ? configuration : new StageVideoConfiguration();
    }

    public void setVideoConfiguration(StageVideoConfiguration configuration) {
        this.videoConfiguration = new StageVideoConfiguration(configuration);
    }
}
