// Stand-in for the Amazon IVS Player SDK (com.amazonaws:ivs-player), whose native player (libplayercore.so) cannot
// load in a JVM. The player, its listener and states; Factory.create
// returns a LocalPlayer, which decodes and renders nothing.
package com.amazonaws.ivs.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.util.Set;
import java.nio.ByteBuffer;

public interface Player {
    void release();

    long getDuration();

    void addListener(Listener listener);

    void setMuted(boolean muted);

    void setSurface(Surface surface);

    void setVolume(float volume);

    void load(Uri uri);

    void seekTo(long position);

    void play();

    void pause();

    Set<Quality> getQualities();

    void setAutoQualityMode(boolean enabled);

    void setLiveLowLatencyEnabled(boolean enabled);

    enum State { IDLE, READY, BUFFERING, PLAYING, ENDED }

    abstract class Listener {
        public void onAnalyticsEvent(String name, String properties) {
        }

        public abstract void onCue(Cue cue);

        public abstract void onDurationChanged(long duration);

        public abstract void onStateChanged(State state);

        public abstract void onError(PlayerException exception);

        public abstract void onRebuffering();

        public abstract void onSeekCompleted(long position);

        public abstract void onVideoSizeChanged(int width, int height);

        public abstract void onQualityChanged(Quality quality);

        public void onMetadata(String mediaType, ByteBuffer data) {
        }
    }

    class Factory {
        public static Player create(Context context) {
            return new LocalPlayer();
        }
    }
}
