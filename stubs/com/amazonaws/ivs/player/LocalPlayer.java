// Stand-in for the Amazon IVS Player SDK (com.amazonaws:ivs-player), whose native player (libplayercore.so) cannot
// load in a JVM: the player that Player.Factory.create returns.
package com.amazonaws.ivs.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * load reports READY; play reports PLAYING; pause reports IDLE. The position counts the time spent
 * playing, and as a live stream has no end, the duration is what has been played so far. After
 * release no more events are reported. No qualities, cues or metadata are produced.
 */
final class LocalPlayer implements Player {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Player.State state = Player.State.IDLE;
    private Uri uri;
    private Surface surface;
    private boolean muted;
    private float volume = 1f;
    private boolean autoQuality;
    private boolean lowLatency;
    private boolean released;
    private long position;
    private long playingSince;

    private long played() {
        return position + (state == Player.State.PLAYING ? SystemClock.elapsedRealtime() - playingSince : 0);
    }

    private void setState(Player.State next) {
        if (state == Player.State.PLAYING) {
            position = played();
        }
        if (next == Player.State.PLAYING) {
            playingSince = SystemClock.elapsedRealtime();
        }
        state = next;
        main.post(() -> {
            if (released) return;
            for (Listener listener : listeners) listener.onStateChanged(next);
        });
    }

    @Override
    public void release() {
        if (state == Player.State.PLAYING) position = played();
        released = true;
        listeners.clear();
        surface = null;
    }

    @Override
    public long getDuration() {
        return played();
    }

    @Override
    public void addListener(Listener listener) {
        if (!released) listeners.add(listener);
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void load(Uri uri) {
        if (released) return;
        this.uri = uri;
        setState(Player.State.READY);
        position = 0;
    }

    @Override
    public void seekTo(long target) {
        if (released) return;
        long played = played();
        long next = Math.max(0, Math.min(target, played));
        position = next;
        playingSince = SystemClock.elapsedRealtime();
        main.post(() -> {
            if (released) return;
            for (Listener listener : listeners) listener.onSeekCompleted(next);
        });
    }

    @Override
    public void play() {
        if (!released && uri != null && state != Player.State.PLAYING) setState(Player.State.PLAYING);
    }

    @Override
    public void pause() {
        if (!released && state == Player.State.PLAYING) setState(Player.State.IDLE);
    }

    @Override
    public Set<Quality> getQualities() {
        return Collections.emptySet();
    }

    @Override
    public void setAutoQualityMode(boolean enabled) {
        autoQuality = enabled;
    }

    @Override
    public void setLiveLowLatencyEnabled(boolean enabled) {
        lowLatency = enabled;
    }
}
