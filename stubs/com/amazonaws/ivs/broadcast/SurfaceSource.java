// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): an image device the app draws into through a Surface, with preview views.
package com.amazonaws.ivs.broadcast;

import android.view.Surface;

public interface SurfaceSource extends Device {
    ImagePreviewView getPreviewView(BroadcastConfiguration.AspectMode aspectMode);

    void setSize(int width, int height);

    Surface getInputSurface();
}
