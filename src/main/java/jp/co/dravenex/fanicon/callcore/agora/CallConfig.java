package jp.co.dravenex.fanicon.callcore.agora;

import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * The app-wide call settings: the channel of the current call and the video encoder settings.
 */
public class CallConfig {
    private String cname;
    private VideoEncoderConfiguration.VideoDimensions dimension = VideoEncoderConfiguration.VD_1280x720;
    private VideoEncoderConfiguration.FRAME_RATE frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30;
    private VideoEncoderConfiguration.ORIENTATION_MODE orientation =
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;

    /**
     * The channel name of the current call; null until a call sets it.
     */
    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public VideoEncoderConfiguration.VideoDimensions getDimension() {
        return dimension;
    }

    public VideoEncoderConfiguration.FRAME_RATE getFrameRate() {
        return frameRate;
    }

    public VideoEncoderConfiguration.ORIENTATION_MODE getOrientation() {
        return orientation;
    }
}
