// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): an SDK error with its code, and whether it ended the session.
package com.amazonaws.ivs.broadcast;

public class BroadcastException extends Exception {
    private final int code;
    private final boolean fatal;

    public BroadcastException(String message, int code, boolean fatal) {
        super(message);
        this.code = code;
        this.fatal = fatal;
    }

    public int getCode() {
        return code;
    }

    public boolean isFatal() {
        return fatal;
    }
}
