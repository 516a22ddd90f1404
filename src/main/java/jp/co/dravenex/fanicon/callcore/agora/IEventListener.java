package jp.co.dravenex.fanicon.callcore.agora;

import java.util.Map;

/**
 * The call events a screen or service listens to. DelegateEngineEventListener forwards the
 * engine's events to every registered listener.
 */
public interface IEventListener {
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onConnectionStateChanged(int state, int reason);

    void onPeersOnlineStatusChanged(Map<String, Integer> map);
}
