// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk), whose native engine (libagora-rtc-sdk.so and others) cannot
// load in a JVM. Where a user's video is to be drawn; the stand-in engine draws none.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
