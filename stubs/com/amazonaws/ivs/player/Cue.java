// Stand-in for the Amazon IVS Player SDK (com.amazonaws:ivs-player), whose native player (libplayercore.so) cannot
// load in a JVM. No cues are produced here.
package com.amazonaws.ivs.player;

public abstract class Cue {
}
