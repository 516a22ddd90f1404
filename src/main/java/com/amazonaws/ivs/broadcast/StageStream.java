package com.amazonaws.ivs.broadcast;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;

/**
 * This class represents an audio / video stream of a Stage.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class StageStream {
    // region Stream type enum

    /**
     * Enumeration used to identify the stream type.
     */
    public enum Type {
        AUDIO,
        VIDEO
    }

    //endregion

    // region Stream listener interface

    /**
     * Event notifications from a StageStream.
     */
    public interface Listener {
        /**
         * Raised when the stream's mute state changes.
         *
         * @param muted Whether a stream is muted or unmuted.
         */
        void onMutedChanged(boolean muted);

        /**
         * Raised when RTC stats are available for this stream.
         *
         * @param stats Report object that contains a map of stats.
         */
        void onRTCStats(Map<String, Map<String, String>> stats);

        /**
         * @param stats Information about the outgoing audio stream.
         */
        void onLocalAudioStats(LocalAudioStats stats);

        /**
         * @param stats Information about the outgoing video streams.
         */
        void onLocalVideoStats(List<LocalVideoStats> stats);

        /**
         * @param stats Information about the incoming audio stream.
         */
        void onRemoteAudioStats(RemoteAudioStats stats);

        /**
         * @param stats Information about the incoming video streams.
         */
        void onRemoteVideoStats(RemoteVideoStats stats);
    }

    // endregion

    // region Internal vars

    final private Device device;
    // Bound to the main looper, so the thread checks below always compare against the main thread.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final StageStream.Type type;
    private Listener listener;
    private ParticipantInfo participantInfo;
    // Starting at false means an initial setMutedInternal(false) produces no event.
    private boolean muted = false;
    // Stays 0 until setHandle; the native requests receive whatever value is current.
    private long handle = 0;

    // endregion

    StageStream(Device device, ParticipantInfo participantInfo, Type type) {
        this.device = device;
        this.participantInfo = participantInfo;
        this.type = type;
    }

    /**
     * native implementations
     */
    private native void getAudioRTCStatsImpl(long handle, String participantId);

    private native void getAudioQualityStatsImpl(long handle, String participantId);

    private native void getVideoRTCStatsImpl(long handle, String participantId);

    private native void getVideoQualityStatsImpl(long handle, String participantId);

    // region Public methods for application use

    /**
     * Assign a {@link Listener} to receive event notifications.
     *
     * @param listener Event listener for this object.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Gets the type of this {@link StageStream}.
     *
     * @return Stream type.
     */
    public Type getStreamType() {
        return type;
    }

    void setParticipantInfo(ParticipantInfo info) {
        participantInfo = info;
    }

    /**
     * Gets the {@link Device} that was attached during instantiation.
     *
     * @return A device object.
     */
    public Device getDevice() {
        return device;
    }

    /**
     * Requests RTC statistics.
     * The result will be received by {@link Listener#onRTCStats}.
     */
    public void requestRTCStats() {
        // Without participant info the request is dropped, and no onRTCStats callback follows.
        if (participantInfo != null) {
            if (type == Type.AUDIO)
                getAudioRTCStatsImpl(handle, participantInfo.participantId);
            else if (type == Type.VIDEO)
                getVideoRTCStatsImpl(handle, participantInfo.participantId);
        }
    }

    /**
     * Requests quality statistics.
     */
    public void requestQualityStats() {
        // Same rule as requestRTCStats: no participant info means no request and no callback.
        if (participantInfo != null) {
            if (type == Type.AUDIO)
                getAudioQualityStatsImpl(handle, participantInfo.participantId);
            else if (type == Type.VIDEO)
                getVideoQualityStatsImpl(handle, participantInfo.participantId);
        }
    }

    /**
     * Retrieves the latest muted state for this {@link StageStream}.
     *
     * @return Boolean indicating the muted state.
     */
    public boolean getMuted() {
        return muted;
    }

    // endregion

    // region Internal methods

    public ImagePreviewView getPreview() {
        // Delegates to the texture-view preview.
        return getPreviewTextureView();
    }

    abstract public ImagePreviewView getPreviewTextureView();

    abstract public ImagePreviewSurfaceView getPreviewSurfaceView();

    abstract public ImagePreviewSurfaceTarget getPreviewSurfaceTarget();

    // Stats arrive on the caller's thread with no handler hop, and they are discarded while no
    // listener is set.
    void processRTCStats(Map<String, Map<String, String>> stats) {
        if (listener != null)
            listener.onRTCStats(stats);
    }

    void processLocalAudioStats(LocalAudioStats stats) {
        if (listener != null)
            listener.onLocalAudioStats(stats);
    }

    void processLocalVideoStats(List<LocalVideoStats> stats) {
        if (listener != null)
            listener.onLocalVideoStats(stats);
    }

    void processRemoteAudioStats(RemoteAudioStats stats) {
        if (listener != null)
            listener.onRemoteAudioStats(stats);
    }

    void processRemoteVideoStats(RemoteVideoStats stats) {
        if (listener != null)
            listener.onRemoteVideoStats(stats);
    }

    void setMutedInternal(boolean muted) {
        // Only real changes notify the listener, so repeating the current state raises no event.
        if (muted == this.muted) {
            return;
        }

        // The field is updated before the callback, so getMuted() inside onMutedChanged already
        // returns the new state.
        this.muted = muted;
        if (listener != null) {
            listener.onMutedChanged(muted);
        }
    }

    synchronized void setHandle(long handle) {
        this.handle = handle;
    }

    long getHandle() {
        return this.handle;
    }

    // Runs synchronously on the main thread. Anywhere else it is posted and runs after this method
    // returns, so callers must not rely on it having completed.
    void runOnHandlerIfNeeded(Runnable r) {
        var runOnThread = handler.getLooper().getThread();
        var currentThread = Thread.currentThread();
        if(runOnThread == currentThread) {
            // run immediately
            r.run();
        } else {
            handler.post(r);
        }
    }

    // Only logs a warning; the call still proceeds on the wrong thread.
    void verifyOnHandler() {
        var runOnThread = handler.getLooper().getThread();
        var currentThread = Thread.currentThread();
        if(runOnThread != currentThread) {
            Logging.w("StageStream API called from a thread other than the required Handler");
        }
    }

    // endregion
}
