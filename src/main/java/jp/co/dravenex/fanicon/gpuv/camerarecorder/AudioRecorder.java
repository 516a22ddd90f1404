// Stand-in for the microphone device: keeps the recording state callers drive, but captures no
// audio (there is no microphone in a JVM), so the attached input source receives no samples.
package jp.co.dravenex.fanicon.gpuv.camerarecorder;

import android.content.Context;

import com.amazonaws.ivs.broadcast.AudioDevice;

public class AudioRecorder {
    private final Context context;
    private AudioDevice inputSource;
    private boolean recording = false;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    /**
     * Mono capture.
     */
    public int getChannels() {
        return 1;
    }

    /**
     * Attaches the broadcast input the samples are written to, and starts recording.
     */
    public void start(AudioDevice inputSource) {
        this.inputSource = inputSource;
        startRecording();
    }

    public void startRecording() {
        recording = inputSource != null;
    }

    public void stopRecording() {
        recording = false;
    }

    public void release() {
        stopRecording();
        inputSource = null;
    }
}
