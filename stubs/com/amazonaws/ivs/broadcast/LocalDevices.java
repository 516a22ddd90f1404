// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): the devices this stand-in hands out. They carry no media: a
// microphone, audio the app supplies, and image sources whose preview shows black.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class LocalDevices {
    /** Every device handed out, by id, so a descriptor leads back to its device. */
    private static final Map<String, WeakReference<Device>> KNOWN = new ConcurrentHashMap<>();

    private LocalDevices() {
    }

    private static Device.Descriptor descriptor(Device.Descriptor.DeviceType type) {
        return new Device.Descriptor(type.name().toLowerCase() + ":" + UUID.randomUUID(), type);
    }

    private static <T extends Device> T known(T device) {
        KNOWN.put(device.getDescriptor().deviceId, new WeakReference<>(device));
        return device;
    }

    /** The device a descriptor names; one without media if it is not known here. */
    static Device find(Device.Descriptor descriptor) {
        WeakReference<Device> ref = KNOWN.get(descriptor.deviceId);
        Device device = ref == null ? null : ref.get();
        return device != null ? device : known(() -> descriptor);
    }

    static AudioDevice audio(Device.Descriptor.DeviceType type) {
        Device.Descriptor d = descriptor(type);
        return known(() -> d);
    }

    static Image image(Context context, float width, float height) {
        return known(new Image(context, descriptor(Device.Descriptor.DeviceType.USER_IMAGE), (int) width, (int) height));
    }

    static final class Image implements SurfaceSource {
        private final Context context;
        private final Device.Descriptor descriptor;
        private int width, height;
        private Surface surface;

        Image(Context context, Device.Descriptor descriptor, int width, int height) {
            this.context = context;
            this.descriptor = descriptor;
            this.width = width;
            this.height = height;
        }

        @Override
        public Device.Descriptor getDescriptor() {
            return descriptor;
        }

        /** A new view each time: a view can only have one parent. */
        @Override
        public ImagePreviewView getPreviewView(BroadcastConfiguration.AspectMode aspectMode) {
            return new ImagePreviewView(context);
        }

        @Override
        public synchronized void setSize(int width, int height) {
            this.width = width;
            this.height = height;
            if (surface != null) surface.release();
            surface = null;
        }

        /** A Surface the app may draw into; what is drawn goes nowhere. */
        @Override
        public synchronized Surface getInputSurface() {
            if (surface == null) {
                SurfaceTexture texture = new SurfaceTexture(0);
                texture.setDefaultBufferSize(width, height);
                surface = new Surface(texture);
            }
            return surface;
        }

        synchronized void release() {
            if (surface != null) surface.release();
            surface = null;
        }
    }
}
