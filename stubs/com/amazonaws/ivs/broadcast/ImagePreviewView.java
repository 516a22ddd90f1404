// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): the preview of an image device. Nothing is rendered here: it shows black.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class ImagePreviewView extends View {
    ImagePreviewView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }
}
