// Stand-in for the Amazon IVS Player SDK (com.amazonaws:ivs-player), whose native player (libplayercore.so) cannot
// load in a JVM. The stand-in player offers no qualities.
package com.amazonaws.ivs.player;

public final class Quality {
    Quality() {
    }
}
