// Stand-in for the camera/GL device: this builder configures GPUCameraRecorder, which opens no
// camera and runs no GL renderer here (neither exists in a JVM), so callers can run.
package jp.co.dravenex.fanicon.gpuv.camerarecorder;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.view.Surface;

public class GPUCameraRecorderBuilder {
    private final Activity activity;
    private final GLSurfaceView glSurfaceView;
    private CameraRecordListener cameraRecordListener;
    private LensFacing lensFacing = LensFacing.FRONT;
    private int videoWidth = 720;
    private int videoHeight = 1280;
    private int cameraWidth = 1280;
    private int cameraHeight = 720;
    private Surface sessionSurface;

    public GPUCameraRecorderBuilder(Activity activity, GLSurfaceView glSurfaceView) {
        this.activity = activity;
        this.glSurfaceView = glSurfaceView;
    }

    public GPUCameraRecorderBuilder cameraRecordListener(CameraRecordListener listener) {
        this.cameraRecordListener = listener;
        return this;
    }

    public GPUCameraRecorderBuilder lensFacing(LensFacing lensFacing) {
        this.lensFacing = lensFacing;
        return this;
    }

    public GPUCameraRecorderBuilder videoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        return this;
    }

    public GPUCameraRecorderBuilder cameraSize(int width, int height) {
        this.cameraWidth = width;
        this.cameraHeight = height;
        return this;
    }

    /**
     * The surface the filtered frames are rendered into, for example a broadcast session's input.
     */
    public GPUCameraRecorderBuilder sessionSurface(Surface surface) {
        this.sessionSurface = surface;
        return this;
    }

    public GPUCameraRecorder build() {
        return new GPUCameraRecorder(activity, glSurfaceView, cameraRecordListener, lensFacing,
                videoWidth, videoHeight, cameraWidth, cameraHeight, sessionSurface);
    }
}
