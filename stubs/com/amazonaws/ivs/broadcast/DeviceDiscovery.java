// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): lists the phone's devices and makes image sources. Here the
// phone has one microphone, and image sources carry no picture.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceDiscovery {
    private final Context context;
    private final Device microphone = LocalDevices.audio(Device.Descriptor.DeviceType.MICROPHONE);
    private final List<LocalDevices.Image> sources = new ArrayList<>();

    public DeviceDiscovery(Context context) {
        this.context = context;
    }

    public List<Device> listLocalDevices() {
        return Collections.singletonList(microphone);
    }

    public synchronized SurfaceSource createImageInputSource(BroadcastConfiguration.Vec2 size) {
        LocalDevices.Image source = LocalDevices.image(context, size.x, size.y);
        sources.add(source);
        return source;
    }

    public synchronized void release() {
        for (LocalDevices.Image source : sources) source.release();
        sources.clear();
    }
}
