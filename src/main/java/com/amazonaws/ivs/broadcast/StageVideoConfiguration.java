package com.amazonaws.ivs.broadcast;

import com.amazonaws.ivs.broadcast.BroadcastConfiguration.Vec2;

import j$.util.Objects;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "SameParameterValue", "unused"})
public class StageVideoConfiguration {
    static final int DEFAULT_FPS = 15;
    static final int DEFAULT_HEIGHT = 640;
    static final int DEFAULT_WIDTH = 360;
    // Bitrates are in bits/s: 600,000 max and 150,000 min.
    static final int DEFAULT_MAX_BITRATE = 600 * 1000;
    static final int DEFAULT_MIN_BITRATE = 150 * 1000;
    // The setters below check against literal numbers equal to these limits, so editing a constant
    // alone does not change what they accept.
    private static final int MAX_FRAME_RATE = 30;
    private static final int MIN_FRAME_RATE = 10;
    private static final int MAX_BITRATE = 2500 * 1000;
    private static final int MIN_BITRATE = 50 * 1000;
    private static final int MAX_SIZE_DIMENSION = 1280;
    private static final int MIN_SIZE_DIMENSION = 160;
    // 921,600 is 1280x720; 1280x1280 (1,638,400) exceeds it.
    private static final int MAX_PIXELS = 921600;

    private DegradationPreference degradationPreference = DegradationPreference.BALANCED;
    private int maxBitrate = DEFAULT_MAX_BITRATE;
    private int minBitrate = DEFAULT_MIN_BITRATE;
    // The default 360x640 (230,400 pixels) lies within the setSize limits.
    private Vec2 size = new Vec2(DEFAULT_WIDTH, DEFAULT_HEIGHT);
    private int targetFramerate = DEFAULT_FPS;
    private boolean useMinBitrate = false;
    private Codec codecPreference = Codec.AVC_CB;
    // These are separate so the setter can track if these are user set or not
    private int appCameraCaptureFps = 0;
    // null means unset, matching the getter's contract.
    private Vec2 appCameraCaptureSize = null;
    // These flags are set only by their setters, never cleared, and are carried over by the copy
    // constructor.
    private boolean isSizeModified = false;
    private boolean isMaxBitrateModified = false;
    private boolean isTargetFramerateModified = false;

    /***
     * Simulcast Configuration used to determine amount of videos sent
     */
    public Simulcast simulcast = new Simulcast();

    public StageVideoConfiguration() {
    }

    // Simulcast and its layers are deep-copied, so editing the copy's layers leaves the source
    // alone. The size and capture-size Vec2 objects are shared by reference.
    public StageVideoConfiguration(StageVideoConfiguration src) {
        degradationPreference = src.degradationPreference;
        codecPreference = src.codecPreference;
        maxBitrate = src.maxBitrate;
        minBitrate = src.minBitrate;
        size = src.size;
        targetFramerate = src.targetFramerate;
        useMinBitrate = src.useMinBitrate;
        simulcast = new Simulcast(src.simulcast);
        appCameraCaptureFps = src.appCameraCaptureFps;
        appCameraCaptureSize = src.appCameraCaptureSize;
        isSizeModified = src.isSizeModified;
        isMaxBitrateModified = src.isMaxBitrateModified;
        isTargetFramerateModified = src.isTargetFramerateModified;
    }

    /**
     * @return The degradation preference set to depend on how the instantiated
     * compositor of the participant's image(s) should prioritize while under pressure.
     */
    public DegradationPreference getDegradationPreference() {
        return degradationPreference;
    }

    /**
     * Set to depend on how the instantiated compositor of the participant's image(s) should prioritize while under pressure.
     * Pass one of:
     * MAINTAIN_FRAMERATE: preserve frame rate at the expense of resolution
     * MAINTAIN_RESOLUTION: preserve resolution, at the cost of frame rate
     * BALANCED: balance frame rate and resolution
     *
     * @param degradationPreference MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED
     */
    public void setDegradationPreference(DegradationPreference degradationPreference) {
        this.degradationPreference = degradationPreference;
    }

    void setCodecPreference(Codec codec) {
        codecPreference = codec;
    }

    List<Codec> getSupportedCodecs() {
        // Returns a fresh fixed-size list each call; add or remove throws.
        return Arrays.asList(Codec.AVC_CB, Codec.AVC_MAIN, Codec.HEVC);
    }

    /**
     * @return The maximum bitrate used by these video configurations
     */
    public int getMaxBitrate() {
        return maxBitrate;
    }

    /**
     * Sets the maximum bitrate used by this video configuration.
     *
     * @param bitrate maximum bitrate in bits/s
     */
    public void setMaxBitrate(int bitrate) {
        // Accepts 50,000 to 2,500,000 inclusive.
        if (bitrate > 2500 * 1000 || bitrate < 50 * 1000)
            throw new IllegalArgumentException("bitrate provided (" + bitrate + ") must be between 50k and 2,500k");

        maxBitrate = bitrate;
        isMaxBitrateModified = true;
    }

    /**
     * @return The minimum bitrate used by these video configurations
     */
    public int getMinBitrate() {
        return minBitrate;
    }

    /**
     * Sets the minimum bitrate used by this video configuration.
     *
     * @param bitrate minimum bitrate in bits/s
     */
    public void setMinBitrate(int bitrate) {
        if (bitrate > 2500 * 1000 || bitrate < 50 * 1000)
            throw new IllegalArgumentException("bitrate provided (" + bitrate + ") must be between 50k and 2,500k");

        // Unlike setMaxBitrate, this sets no modified flag.
        minBitrate = bitrate;
    }

    /**
     * @return The target framerate used by this video configuration
     */
    public int getTargetFramerate() {
        return targetFramerate;
    }

    /**
     * Sets the framerate goal for this configuration. Values must be between 10 and 30.
     *
     * @param fps target framerate
     */
    public void setTargetFramerate(int fps) {
        if (fps > 30 || fps < 10)
            throw new IllegalArgumentException("framerate provided (" + fps + ") must be between 10 and 30");

        targetFramerate = fps;
        isTargetFramerateModified = true;
    }

    /**
     * @return The size goal (in pixels) for this video being sent.
     */
    public Vec2 getSize() {
        return size;
    }

    /**
     * Set the size goal used to send local participant camera media.
     *
     * @param size Size in pixels which the video should fit inside
     */
    public void setSize(Vec2 size) {
        // 160x160 is the minimum. 1280x720 hits the 921,600 cap exactly and is accepted, while
        // 1280x960 is rejected.
        if (size.x < 160 || size.x > 1280 || size.y < 160 || size.y > 1280 || (size.x * size.y) > 921600)
            throw new IllegalArgumentException("width (" + size.x + ") and height (" + size.y + ") must be within 160 and 1280, max pixels cannot exceed 921,600");

        this.size = size;
        isSizeModified = true;
    }

    /**
     * Indicates if the minimum bitrate should be used as the target
     *
     * @return if minimum bitrate is set as the target
     */
    public boolean isUsingMinBitrate() {
        return useMinBitrate;
    }

    /**
     * Sets the target bitrate to be static at the minimum bitrate
     *
     * @param staticMinimum target bitrate to be set to minimum
     */
    public void useMinBitrate(boolean staticMinimum) {
        this.useMinBitrate = staticMinimum;
    }

    /**
     * Sets the next set of camera capture settings for camera capture
     *
     * @param captureFPS  The target framerate for capture from the camera device,
     *                    0 or less leaves it unset
     * @param captureSize The capture size from the camera device, null leaves it unset
     */
    public void setCameraCaptureQuality(int captureFPS, Vec2 captureSize) {
        // Zero or negative skips the range check and is stored as given, meaning unset. 5 throws,
        // but -1 is stored.
        if (captureFPS > 0 && (captureFPS < 10 || captureFPS > 30))
            throw new IllegalArgumentException("FPS provided (" + captureFPS + ") must be between 10 and 30");

        // There is no pixel cap here, only per-axis ranges: width 640 to 1920 and height 360 to
        // 1080.
        if (captureSize != null) {
            if (captureSize.x < 640 || captureSize.x > 1920)
                throw new IllegalArgumentException("width provided for camera capture (" + captureSize.x + ") must be between 640 and 1920");
            if (captureSize.y < 360 || captureSize.y > 1080)
                throw new IllegalArgumentException("height provided for camera capture (" + captureSize.y + ") must be between 360 and 1080");
        }

        // Both values are assigned only after every check passes, so a throwing call leaves the
        // previous settings intact.
        this.appCameraCaptureFps = captureFPS;
        this.appCameraCaptureSize = captureSize;
    }

    /**
     * @return The user specified camera capture FPS for the camera device.
     * If zero, it is unset.
     */
    public int getCameraCaptureQualityFps() {
        return appCameraCaptureFps;
    }

    /**
     * @return The user specified camera capture size for the camera device.
     * If null, it is unset.
     */
    public Vec2 getCameraCaptureQualitySize() {
        return appCameraCaptureSize;
    }

    public boolean isSizeModified() {
        return isSizeModified;
    }

    public boolean isTargetFramerateModified() {
        return isTargetFramerateModified;
    }

    /**
     * Simulcast is an encoding technique that splits one stream of video into
     * multiple separate streams with different encoding profiles.
     * Each video layer encodes at a separate profile. This is configurable by the application.
     * <p>
     * 3 video layers are supported at the maximum.
     */
    public static class Simulcast {

        Simulcast() {
        }

        Simulcast(Simulcast src) {
            enable = src.enable;
            layers = new Layer[src.layers.length];
            for (int i = 0; i < src.layers.length; i++) {
                layers[i] = new Layer(src.layers[i]);
            }
        }

        /**
         * @return Whether or not we're using a list of layers or just the root configurations
         */
        public boolean isEnabled() {
            return enable;
        }

        /**
         * Enable simulcast encoding.
         *
         * @param value enables simulcast when set to true, disables when false
         */
        public void setEnabled(boolean value) {
            enable = value;
        }

        /**
         * The user specified multiple layers to generate from the input source.
         *
         * @return simulcast layers
         */
        public List<Layer> getLayers() {
            // The list is backed by the internal array and holds the stored Layer objects. Writing
            // through it or mutating a layer bypasses the setLayers checks.
            return Arrays.asList(layers);
        }

        /**
         * User specified multiple layers to generate from the input source.
         * <p>
         * The layers must comply to the following rules:
         * 1. Must not be more than 3 layers
         * 2. Layers must not be identical
         * 3. Max bitrate, size and target framerate must be set on each layer
         * <p>
         * If these limitations are not met, an IllegalArgumentException is thrown.
         *
         * @param layers simulcast quality layers
         */
        public void setLayers(List<Layer> layers) {
            // An empty list passes every check and clears the layers; a null list throws
            // NullPointerException.
            if (layers.size() > 3)
                throw new IllegalArgumentException("the number of layers provided must be 3 or less");

            // Uniqueness uses Layer.equals, which ignores codecPreference, so layers differing
            // only in codec count as duplicates.
            if (new HashSet<>(layers).size() != layers.size())
                throw new IllegalArgumentException("Each layer must be unique");

            for (Layer layer : layers) {
                // These checks rely on the Layer defaults (0 bitrate, 0x0 size, 0 fps). The
                // setters already enforce ranges, so failing here means a required setter was
                // never called.
                if (layer.maxBitrate <= 0)
                    throw new IllegalArgumentException("maxBitrate must be set on each layer");

                if (layer.size.x <= 0 || layer.size.y <= 0)
                    throw new IllegalArgumentException("size must be set on each layer");

                if (layer.targetFramerate <= 0)
                    throw new IllegalArgumentException("targetFramerate must be set on each layer");
            }

            // The list is copied into an array, so later changes to the list do not reach this
            // object, but the Layer objects are shared.
            this.layers = layers.toArray(new Layer[0]);
        }

        private Layer[] layers = new Layer[]{};
        private boolean enable = false;

        public static class Layer {

            public Layer() {
            }

            /**
             * Size is shared by reference, not copied.
             */
            Layer(Layer source) {
                this.maxBitrate = source.maxBitrate;
                this.minBitrate = source.minBitrate;
                this.size = source.size;
                this.targetFramerate = source.targetFramerate;
                this.codecPreference = source.codecPreference;
            }

            public int getMaxBitrate() {
                return this.maxBitrate;
            }

            /***
             * Required 50kbps to 2500kbps
             *
             * @param maxBitrate higher boundary for the encoder bitrate value
             */
            public void setMaxBitrate(int maxBitrate) {
                if (maxBitrate > 2500 * 1000 || maxBitrate < 50 * 1000)
                    throw new IllegalArgumentException("bitrate provided (" + maxBitrate + ") must be between 50k and 2,500k");

                this.maxBitrate = maxBitrate;
            }

            public int getMinBitrate() {
                return this.minBitrate;
            }

            /***
             * Optional 50kbps to 2500kbps
             *
             * @param minBitrate lower boundary for the encoder bitrate value
             */
            public void setMinBitrate(int minBitrate) {
                if (minBitrate > 2500 * 1000 || minBitrate < 50 * 1000)
                    throw new IllegalArgumentException("bitrate provided (" + minBitrate + ") must be between 50k and 2,500k");

                this.minBitrate = minBitrate;
            }

            public float getTargetFramerate() {
                return this.targetFramerate;
            }

            /***
             * Required from 10 to 30
             *
             * @param framerate fps for this layer
             */
            public void setTargetFramerate(float framerate) {
                if (framerate > 30 || framerate < 10)
                    throw new IllegalArgumentException("framerate provided (" + framerate + ") must be between 10 and 30");

                this.targetFramerate = framerate;
            }

            public Vec2 getSize() {
                return this.size;
            }

            public void setSize(int width, int height) {
                setSize(new Vec2(width, height));
            }

            /***
             * Required between 160 and 1280, with a max pixel count of 921,600
             *
             * @param size set the width and height of the layer
             */
            public void setSize(Vec2 size) {
                if (size.x < 160 || size.x > 1280 || size.y < 160 || size.y > 1280 || (size.x * size.y) > 921600)
                    throw new IllegalArgumentException("width (" + size.x + ") and height (" + size.y + ") must be within 160 and 1280, max pixels cannot exceed 921,600");

                this.size = size;
            }

            void setCodecPreference(Codec codecPreference) {
                this.codecPreference = codecPreference;
            }

            /**
             * The Builder gets a copy, so this layer is unchanged by the call; the result is
             * whatever the Builder returns.
             */
            public Layer changing(Builder<Layer> op) {
                return op.op(new Layer(this));
            }

            /**
             * Starts from defaults, so the result fails setLayers unless the Builder sets max
             * bitrate, size and framerate.
             */
            public static Layer with(Builder<Layer> op) {
                return op.op(new Layer());
            }

            private int maxBitrate = 0;
            private Vec2 size = new Vec2(0, 0);
            private float targetFramerate = 0;
            /**
             * -1 marks an unset optional minimum; the setter only accepts 50,000 or more, so -1
             * can only come from this default.
             */
            private int minBitrate = -1;
            private Codec codecPreference = Codec.AVC_CB;

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Layer)) {
                    return false;
                } else {
                    Layer layer = (Layer) o;
                    // codecPreference is excluded; hashCode must use exactly these same fields to
                    // stay consistent.
                    return this.maxBitrate == layer.maxBitrate && this.minBitrate == layer.minBitrate && this.size.x == layer.size.x && this.size.y == layer.size.y && this.targetFramerate == layer.targetFramerate;
                }
            }

            @Override
            public int hashCode() {
                return Objects.hash(maxBitrate, minBitrate, size.x, size.y, targetFramerate);
            }
        }
    }


    public enum DegradationPreference {
        /**
         * Values start at 1, so value is ordinal() + 1, not the ordinal itself.
         */
        MAINTAIN_FRAMERATE(1),
        MAINTAIN_RESOLUTION(2),
        BALANCED(3);

        public final int value;

        DegradationPreference(int value) {
            this.value = value;
        }
    }

    enum Codec {
        /**
         * Same numbering rule as DegradationPreference: value is ordinal() + 1.
         */
        AVC_CB(1),
        AVC_MAIN(2),
        HEVC(3);

        public final int value;

        Codec(int value) {
            this.value = value;
        }
    }
}
