// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk), whose native engine (libagora-rtc-sdk.so and others) cannot
// load in a JVM. The type of RtcEngineConfig.mEventHandler.
package io.agora.rtc2;

public interface IAgoraEventHandler {
}
