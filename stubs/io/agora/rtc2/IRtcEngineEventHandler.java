// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk), whose native engine (libagora-rtc-sdk.so and others) cannot
// load in a JVM. The engine's event handler; every event does nothing unless overridden.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler implements IAgoraEventHandler {
    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }
}
