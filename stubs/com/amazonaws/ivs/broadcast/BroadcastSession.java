// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): a broadcast session. It keeps the attached devices and the
// mixer's slots and bindings; start() reports CONNECTING then CONNECTED and stop() DISCONNECTED to the
// listener on the main looper. No media is sent; an http(s) ingest endpoint (the backend stand-in's) is only told
// that the stream connected or ended (POST {endpoint}/{streamKey}/connected|disconnected), as real ingest tells its backend.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class BroadcastSession {
    public enum State {
        INVALID,
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        ERROR
    }

    public abstract static class Listener {
        public abstract void onStateChanged(State state);

        public abstract void onError(BroadcastException exception);
    }

    /** The session's live mixer: its slots and which device feeds which slot. */
    public class Mixer {
        private final List<BroadcastConfiguration.Mixer.Slot> slots = new ArrayList<>();
        private final Map<String, String> slotByDeviceId = new HashMap<>();

        public synchronized BroadcastConfiguration.Mixer.Slot[] getSlots() {
            return slots.toArray(new BroadcastConfiguration.Mixer.Slot[0]);
        }

        private int indexOf(String name) {
            for (int i = 0; i < slots.size(); i++) if (slots.get(i).getName().equals(name)) return i;
            return -1;
        }

        public synchronized boolean addSlot(BroadcastConfiguration.Mixer.Slot slot) {
            if (indexOf(slot.getName()) >= 0) return false;
            return slots.add(slot);
        }

        public synchronized boolean removeSlot(String name) {
            int i = indexOf(name);
            if (i < 0) return false;
            slots.remove(i);
            slotByDeviceId.values().removeIf(name::equals);
            return true;
        }

        public synchronized boolean bind(Device device, String slotName) {
            if (device == null || indexOf(slotName) < 0) return false;
            slotByDeviceId.put(device.getDescriptor().deviceId, slotName);
            return true;
        }

        public synchronized boolean unbind(Device device) {
            return device != null && slotByDeviceId.remove(device.getDescriptor().deviceId) != null;
        }

        /** Replaces the named slot at once (nothing is animated here); onComplete runs on the main looper. */
        public synchronized boolean transition(String name, BroadcastConfiguration.Mixer.Slot slot, double duration, Runnable onComplete) {
            int i = indexOf(name);
            if (i < 0) return false;
            slots.set(i, slot);
            if (onComplete != null) main.post(onComplete);
            return true;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final Listener listener;
    private final BroadcastConfiguration configuration;
    private final Mixer mixer = new Mixer();
    private final List<Device> attached = new ArrayList<>();
    private State state = State.DISCONNECTED;
    private boolean released;

    public BroadcastSession(Context context, Listener listener, BroadcastConfiguration configuration, Device.Descriptor[] devices) {
        this.context = context;
        this.listener = listener;
        this.configuration = configuration;
        for (BroadcastConfiguration.Mixer.Slot slot : configuration.mixer.getSlots()) mixer.addSlot(slot);
        if (devices != null) for (Device.Descriptor d : devices) attachDevice(LocalDevices.find(d));
    }

    public Mixer getMixer() {
        return mixer;
    }

    public boolean isReady() {
        return !released;
    }

    public synchronized void attachDevice(Device device) {
        if (!released && find(device.getDescriptor()) == null) attached.add(device);
    }

    /** Attaches the device the descriptor names; onComplete gets it on the main looper. */
    public void attachDevice(Device.Descriptor descriptor, Consumer<Device> onComplete) {
        Device device = LocalDevices.find(descriptor);
        attachDevice(device);
        if (onComplete != null) main.post(() -> onComplete.accept(device));
    }

    public synchronized void detachDevice(Device device) {
        Device d = find(device.getDescriptor());
        if (d != null) attached.remove(d);
        mixer.unbind(device);
    }

    public synchronized List<Device> listAttachedDevices() {
        return new ArrayList<>(attached);
    }

    private Device find(Device.Descriptor descriptor) {
        for (Device d : attached) {
            if (d.getDescriptor().deviceId.equals(descriptor.deviceId) && d.getDescriptor().type == descriptor.type) return d;
        }
        return null;
    }

    /**
     * This stub ignores the channels, sample rate and format. In the IVS SDK they set the format
     * of the samples the app supplies.
     */
    public AudioDevice createAudioInputSource(int channels, BroadcastConfiguration.AudioSampleRate sampleRate, AudioDevice.Format format) {
        AudioDevice device = LocalDevices.audio(Device.Descriptor.DeviceType.USER_AUDIO);
        attachDevice(device);
        return device;
    }

    public SurfaceSource createImageInputSource() {
        BroadcastConfiguration.Vec2 size = configuration.video.getSize();
        SurfaceSource source = LocalDevices.image(context, size.x, size.y);
        attachDevice(source);
        return source;
    }

    public void start(String endpoint, String streamKey) throws BroadcastException {
        if (released) throw new BroadcastException("The session has been released", -1, true);
        ingest = endpoint != null && endpoint.startsWith("http") ? endpoint.replaceAll("/+$", "") + "/" + streamKey : null;
        report(State.CONNECTING);
        tellIngest("connected");
        report(State.CONNECTED);
    }

    public void stop() {
        if (state == State.CONNECTING || state == State.CONNECTED) {
            tellIngest("disconnected");
            report(State.DISCONNECTED);
        }
    }

    private String ingest;

    private void tellIngest(String what) {
        if (ingest == null) return;
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(ingest + "/" + what).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
            c.getResponseCode();
            c.disconnect();
        } catch (java.io.IOException e) {
            // A failed call only reports State.ERROR. This stub never calls listener.onError,
            // whereas the IVS SDK hands its errors to onError.
            report(State.ERROR);
        }
    }

    /** Ends the session; nothing more is reported. */
    public synchronized void release() {
        released = true;
        for (Device d : attached) if (d instanceof LocalDevices.Image) ((LocalDevices.Image) d).release();
        attached.clear();
    }

    private void report(State next) {
        state = next;
        main.post(() -> {
            if (!released) listener.onStateChanged(next);
        });
    }
}
