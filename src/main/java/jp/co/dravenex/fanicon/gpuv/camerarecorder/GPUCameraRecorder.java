// Stand-in for the camera/GL device: records the state callers set (lens, filter, preview, RTC
// engine) and reports the lifecycle to the listener, but opens no camera and renders no frames,
// since neither a camera nor GL exists in a JVM.
package jp.co.dravenex.fanicon.gpuv.camerarecorder;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import io.agora.rtc2.RtcEngine;
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter;

public class GPUCameraRecorder {
    private final Activity activity;
    private final GLSurfaceView glSurfaceView;
    private final CameraRecordListener listener;
    private final int videoWidth;
    private final int videoHeight;
    private final int cameraWidth;
    private final int cameraHeight;
    private final Surface sessionSurface;
    private LensFacing lensFacing;
    private GlFilter filter;
    private RtcEngine rtcEngine;
    private boolean started = false;
    private boolean released = false;
    private boolean previewPaused = false;
    private boolean canDrawSurface = false;

    GPUCameraRecorder(Activity activity, GLSurfaceView glSurfaceView, CameraRecordListener listener,
            LensFacing lensFacing, int videoWidth, int videoHeight, int cameraWidth, int cameraHeight,
            Surface sessionSurface) {
        this.activity = activity;
        this.glSurfaceView = glSurfaceView;
        this.listener = listener;
        this.lensFacing = lensFacing;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.cameraWidth = cameraWidth;
        this.cameraHeight = cameraHeight;
        this.sessionSurface = sessionSurface;
    }

    /**
     * Starts recording; the listener hears whether flash is supported (never, here) and then
     * onRecordStart. Does nothing once started or released.
     */
    public void start() {
        if (started || released) return;
        started = true;
        if (listener != null) {
            listener.onGetFlashSupport(false);
            listener.onRecordStart();
        }
    }

    public void stop() {
        if (!started) return;
        started = false;
        canDrawSurface = false;
        if (listener != null) listener.onRecordComplete();
    }

    public void release() {
        if (released) return;
        stop();
        released = true;
        if (listener != null) listener.onCameraThreadFinish();
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Frames go to the session surface only after this is called.
     */
    public void setCanDrawSurface() {
        canDrawSurface = true;
    }

    /**
     * A null filter draws the frames unfiltered.
     */
    public void changeFilter(GlFilter filter) {
        this.filter = filter;
    }

    /**
     * The engine whose external video source receives the frames.
     */
    public void setRtcEngine(RtcEngine rtcEngine) {
        this.rtcEngine = rtcEngine;
    }

    public void switchCamera() {
        lensFacing = lensFacing == LensFacing.FRONT ? LensFacing.BACK : LensFacing.FRONT;
    }

    public void pausePreview() {
        previewPaused = true;
    }

    public void resumePreview() {
        previewPaused = false;
    }
}
