package jp.co.dravenex.fanicon.callcore.agora;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * Handed to the engine once; passes each engine event on to the listeners registered at that
 * moment. Events arrive on the engine's thread, and listeners may be added or removed meanwhile.
 */
public class DelegateEngineEventListener extends IRtcEngineEventHandler {
    private final List<IEventListener> listeners = new CopyOnWriteArrayList<>();

    public void registerEventListener(IEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeEventListener(IEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (IEventListener listener : listeners) {
            listener.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (IEventListener listener : listeners) {
            listener.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (IEventListener listener : listeners) {
            listener.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        for (IEventListener listener : listeners) {
            listener.onConnectionStateChanged(state, reason);
        }
    }
}
