// Stand-in for the Amazon IVS Player SDK (com.amazonaws:ivs-player), whose native player (libplayercore.so) cannot
// load in a JVM. The stand-in player reports no errors.
package com.amazonaws.ivs.player;

public class PlayerException extends RuntimeException {
    private final int code;

    PlayerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
