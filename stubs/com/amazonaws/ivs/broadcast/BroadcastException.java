// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): an SDK error with its code.
package com.amazonaws.ivs.broadcast;

public class BroadcastException extends Exception {
    private final int code;

    public BroadcastException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
