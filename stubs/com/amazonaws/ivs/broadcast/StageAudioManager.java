// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): the audio routing preset for stages (kept; nothing is routed here).
package com.amazonaws.ivs.broadcast;

import android.content.Context;

public class StageAudioManager {
    public enum UseCasePreset {
        VIDEO_CHAT,
        STUDIO
    }

    private static StageAudioManager instance;
    private UseCasePreset preset = UseCasePreset.VIDEO_CHAT;

    private StageAudioManager() {
    }

    public static synchronized StageAudioManager getInstance(Context context) {
        if (instance == null) instance = new StageAudioManager();
        return instance;
    }

    public void setPreset(UseCasePreset preset) {
        this.preset = preset;
    }
}
