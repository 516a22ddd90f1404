package com.amazonaws.ivs.broadcast;

import android.system.Os;

@SuppressWarnings("WeakerAccess")
public class StageConfiguration {

    // region Public methods for application use

    /**
     * Mixer config used for rendering composited images of participants
     */
    public BroadcastConfiguration.Mixer mixer = new BroadcastConfiguration.Mixer();

    /**
     * @return The canvas size currently set to mix in participant's media
     */
    public BroadcastConfiguration.Vec2 getMixerCanvasSize() {
        return mixerCanvasSize;
    }

    /**
     * Sets the canvas size to contain the participant's media
     *
     * @param width  canvas width
     * @param height canvas height
     */
    public void setMixerCanvasSize(int width, int height) {
        setMixerCanvasSize(new BroadcastConfiguration.Vec2(width, height));
    }

    /**
     * Sets the canvas size to contain the participant's media
     *
     * @param mixerCanvasSize canvas size
     */
    public void setMixerCanvasSize(BroadcastConfiguration.Vec2 mixerCanvasSize) {
        // Each side must be 160 to 1920 and the area at most 2,073,600, so 1920x1080 passes
        // exactly while 1920x1200 (2,304,000) throws. A null argument throws NullPointerException
        // here.
        if (mixerCanvasSize.x < 160 || mixerCanvasSize.x > 1920 || mixerCanvasSize.y < 160 || mixerCanvasSize.y > 1920 || (mixerCanvasSize.x * mixerCanvasSize.y) > 2073600)
            throw new IllegalArgumentException("Size width (" + mixerCanvasSize.x + ") and height (" + mixerCanvasSize.y + ") must be between 160 and 1920, and total pixels must be fewer than 2,073,600");
        // The Vec2 is kept as passed in, not copied.
        this.mixerCanvasSize = mixerCanvasSize;
    }

    // endregion

    // region Internal fields and methods for private/package use

    /**
     * Video configuration used by ParticipantStreams instantiated by this Strategy
     */
    public StageVideoConfiguration videoConfiguration = new StageVideoConfiguration();

    /**
     * Audio configuration used by ParticipantStreams instantiated by this Strategy
     */
    public StageAudioConfiguration audioConfiguration = new StageAudioConfiguration();

    /**
     * The default 720x1280 (921,600 pixels) already satisfies the setter's bounds.
     */
    private BroadcastConfiguration.Vec2 mixerCanvasSize = new BroadcastConfiguration.Vec2(720, 1280);

    // Overrides read from the environment
    private String forceNode = "";
    private String forceProtocol = "";

    public StageConfiguration() {
        // If a variable is unset, getenv returns null and the empty-string default stays.
        String envIvsForceNode = Os.getenv("IVS_FORCE_NODE");
        if (envIvsForceNode != null)
            forceNode = envIvsForceNode;

        String envIvsForceProtocol = Os.getenv("IVS_FORCE_PROTOCOL");
        if (envIvsForceProtocol != null)
            forceProtocol = envIvsForceProtocol;
    }

    // endregion
}
