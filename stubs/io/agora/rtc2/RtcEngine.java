// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk), whose native engine (libagora-rtc-sdk.so and others) cannot
// load in a JVM. The engine keeps what it is set to and reports joining and leaving a channel to its handlers on
// the main looper; it captures, sends and receives no media, so no remote user ever appears.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the real Agora SDK, which calls event handlers on its own worker thread, this stub queues
 * every event on the main looper, so handler code that touches views runs here without switching
 * threads.
 */
public class RtcEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final ChannelMediaOptions options = new ChannelMediaOptions();
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private final String appId;
    private int logFilter;
    private int clientRole;
    private String parameters;
    private boolean videoEnabled;
    private boolean externalVideoSource;
    private VideoEncoderConfiguration encoderConfiguration;
    private boolean speakerphone;
    private boolean defaultRouteSpeakerphone;
    private int audioProfile;
    private int audioScenario;
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean localVideoEnabled = true;
    private boolean localVideoMuted;
    private boolean previewing;
    private String channel;
    private int uid;
    private long joinedAt;

    private RtcEngine(RtcEngineConfig config) {
        appId = config.mAppId;
        if (config.mEventHandler instanceof IRtcEngineEventHandler) {
            handlers.add((IRtcEngineEventHandler) config.mEventHandler);
        }
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        return new RtcEngine(config);
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (!handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    private interface Event {
        void send(IRtcEngineEventHandler handler);
    }

    private void report(Event event) {
        main.post(() -> {
            for (IRtcEngineEventHandler handler : handlers) event.send(handler);
        });
    }

    /** Joins at once: CONNECTING, then CONNECTED and onJoinChannelSuccess. Rejected (-17) while in a channel. */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channel != null) return -17;
        long start = SystemClock.elapsedRealtime();
        updateChannelMediaOptions(options);
        channel = channelId;
        // The uid is kept and reported as given: the real SDK, given 0, assigns a uid itself and
        // reports that one in onJoinChannelSuccess, but here the handlers receive 0.
        this.uid = uid;
        report(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING));
        joinedAt = SystemClock.elapsedRealtime();
        // Both times are read back to back with no network step between them, so elapsed is about
        // 0 ms, not the join time the real SDK reports.
        int elapsed = (int) (joinedAt - start);
        report(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
        report(h -> h.onJoinChannelSuccess(channelId, uid, elapsed));
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        channel = null;
        remoteCanvases.clear();
        report(h -> h.onLeaveChannel(stats));
        report(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        return 0;
    }

    public int updateChannelMediaOptions(ChannelMediaOptions update) {
        if (update.publishCameraTrack != null) options.publishCameraTrack = update.publishCameraTrack;
        if (update.publishCustomVideoTrack != null) options.publishCustomVideoTrack = update.publishCustomVideoTrack;
        if (update.clientRoleType != null) options.clientRoleType = update.clientRoleType;
        if (update.channelProfile != null) options.channelProfile = update.channelProfile;
        return 0;
    }

    public int setLogFilter(int filter) {
        logFilter = filter;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int setParameters(String parameters) {
        this.parameters = parameters;
        return 0;
    }

    public int setExternalVideoSource(boolean enable, boolean useTexture, Constants.ExternalVideoSourceType sourceType) {
        externalVideoSource = enable;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        defaultRouteSpeakerphone = defaultToSpeaker;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    /** Kept per user; nothing is drawn, as no remote video arrives. */
    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }
}
