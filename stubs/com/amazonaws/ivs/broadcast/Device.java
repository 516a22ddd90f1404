// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): an input or output device, named by its descriptor.
package com.amazonaws.ivs.broadcast;

public interface Device {
    Descriptor getDescriptor();

    class Descriptor {
        public enum DeviceType {
            MICROPHONE,
            USER_IMAGE,
            USER_AUDIO
        }

        public final String deviceId;
        public final DeviceType type;

        Descriptor(String deviceId, DeviceType type) {
            this.deviceId = deviceId;
            this.type = type;
        }
    }
}
