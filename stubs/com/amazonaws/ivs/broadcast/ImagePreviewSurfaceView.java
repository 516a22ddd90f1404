// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): a SurfaceView preview (the stand-in streams offer none).
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.view.SurfaceView;

public class ImagePreviewSurfaceView extends SurfaceView {
    ImagePreviewSurfaceView(Context context) {
        super(context);
    }
}
