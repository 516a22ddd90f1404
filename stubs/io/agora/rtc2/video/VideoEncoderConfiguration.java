// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk), whose native engine (libagora-rtc-sdk.so and others) cannot
// load in a JVM. The video encoder settings the engine is given.
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    public static final VideoDimensions VD_1280x720 = new VideoDimensions(1280, 720);
    public static final int STANDARD_BITRATE = 0;

    public VideoDimensions dimensions;
    public int frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate,
                                     ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate.fps;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum FRAME_RATE {
        FRAME_RATE_FPS_30(30);

        private final int fps;

        FRAME_RATE(int fps) {
            this.fps = fps;
        }
    }

    public enum ORIENTATION_MODE { ORIENTATION_MODE_ADAPTIVE }
}
