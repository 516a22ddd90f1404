// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk), whose native engine (libagora-rtc-sdk.so and others) cannot
// load in a JVM. Options for joining a channel; null fields are left as they were.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishCameraTrack;
    public Boolean publishCustomVideoTrack;
    public Integer clientRoleType;
    public Integer channelProfile;
}
