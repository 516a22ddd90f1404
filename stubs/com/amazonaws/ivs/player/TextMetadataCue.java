// Stand-in for the Amazon IVS Player SDK (com.amazonaws:ivs-player), whose native player (libplayercore.so) cannot
// load in a JVM. No text metadata cues are produced here.
package com.amazonaws.ivs.player;

public class TextMetadataCue extends Cue {
    public final String text;

    TextMetadataCue(String text) {
        this.text = text;
    }
}
