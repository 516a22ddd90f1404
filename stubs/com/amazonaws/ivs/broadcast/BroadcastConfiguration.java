// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): the settings of a broadcast session: video, audio and the
// mixer's slots. Values are kept as given; the stand-in encodes nothing.
package com.amazonaws.ivs.broadcast;

public class BroadcastConfiguration {
    public enum AspectMode {
        FILL,
        FIT
    }

    public enum LogLevel {
        DEBUG
    }

    public enum AudioSampleRate {
        RATE_44100
    }

    public static class Vec2 {
        public final float x;
        public final float y;

        public Vec2(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class Video {
        private int maxBitrate = 6000000, minBitrate = 300000, initialBitrate = 1500000;
        private Vec2 size = new Vec2(720, 1280);

        public void setMaxBitrate(int bitrate) {
            maxBitrate = bitrate;
        }

        public void setMinBitrate(int bitrate) {
            minBitrate = bitrate;
        }

        public void setInitialBitrate(int bitrate) {
            initialBitrate = bitrate;
        }

        public void setSize(Vec2 size) {
            this.size = size;
        }

        Vec2 getSize() {
            return size;
        }
    }

    public static class Audio {
        private int bitrate = 96000;

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }
    }

    public static class Mixer {
        private Slot[] slots = new Slot[0];

        public Slot[] getSlots() {
            return slots.clone();
        }

        public void setSlots(Slot[] slots) {
            this.slots = slots.clone();
        }

        /** Where and how one input is drawn on the broadcast canvas. */
        public static class Slot {
            private String name = "";
            private Vec2 size = new Vec2(0, 0);
            private Vec2 position = new Vec2(0, 0);
            private AspectMode aspect = AspectMode.FILL;
            private int zIndex;
            private Device.Descriptor.DeviceType preferredVideoInput;
            private Device.Descriptor.DeviceType preferredAudioInput;

            public static Slot with(Builder<Slot> op) {
                return op.op(new Slot());
            }

            /** Builds from a copy, so this slot stays as it is. */
            public Slot changing(Builder<Slot> op) {
                Slot copy = new Slot();
                copy.name = name;
                copy.size = size;
                copy.position = position;
                copy.aspect = aspect;
                copy.zIndex = zIndex;
                copy.preferredVideoInput = preferredVideoInput;
                copy.preferredAudioInput = preferredAudioInput;
                return op.op(copy);
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Vec2 getSize() {
                return size;
            }

            public void setSize(Vec2 size) {
                this.size = size;
            }

            public Vec2 getPosition() {
                return position;
            }

            public void setPosition(Vec2 position) {
                this.position = position;
            }

            public AspectMode getAspect() {
                return aspect;
            }

            public void setAspect(AspectMode aspect) {
                this.aspect = aspect;
            }

            public int getZIndex() {
                return zIndex;
            }

            public void setZIndex(int zIndex) {
                this.zIndex = zIndex;
            }

            public Device.Descriptor.DeviceType getPreferredVideoInput() {
                return preferredVideoInput;
            }

            public void setPreferredVideoInput(Device.Descriptor.DeviceType type) {
                preferredVideoInput = type;
            }

            public Device.Descriptor.DeviceType getPreferredAudioInput() {
                return preferredAudioInput;
            }

            public void setPreferredAudioInput(Device.Descriptor.DeviceType type) {
                preferredAudioInput = type;
            }
        }
    }

    public LogLevel logLevel = LogLevel.DEBUG;
    public final Video video = new Video();
    public final Audio audio = new Audio();
    public final Mixer mixer = new Mixer();
}
