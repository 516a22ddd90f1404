// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): ready-made broadcast settings.
package com.amazonaws.ivs.broadcast;

public final class Presets {
    private Presets() {
    }

    public static final class Configuration {
        private Configuration() {
        }

        /** 1280x720 landscape video. */
        public static final BroadcastConfiguration BASIC_LANDSCAPE = landscape();

        private static BroadcastConfiguration landscape() {
            BroadcastConfiguration c = new BroadcastConfiguration();
            c.video.setSize(new BroadcastConfiguration.Vec2(1280, 720));
            return c;
        }
    }
}
