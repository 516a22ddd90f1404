// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): a one-step configurator of a value.
package com.amazonaws.ivs.broadcast;

public interface Builder<T> {
    T op(T value);
}
