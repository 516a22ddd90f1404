/*
 * Six recorder callbacks; only onError and onGetFlashSupport carry data: an exception and a flash
 * flag.
 */
package jp.co.dravenex.fanicon.gpuv.camerarecorder;

public interface CameraRecordListener {
    void onVideoFileReady();
    void onCameraThreadFinish();
    void onRecordComplete();
    void onRecordStart();
    void onError(final Exception exception);
    void onGetFlashSupport(boolean flashSupport);
}
