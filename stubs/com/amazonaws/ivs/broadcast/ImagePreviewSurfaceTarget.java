// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): a preview drawn into an app Surface (the stand-in streams offer none).
package com.amazonaws.ivs.broadcast;

public class ImagePreviewSurfaceTarget {
    ImagePreviewSurfaceTarget() {
    }
}
