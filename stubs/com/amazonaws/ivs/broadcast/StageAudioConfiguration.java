// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): the audio settings of a stage (none are set by the app).
package com.amazonaws.ivs.broadcast;

public class StageAudioConfiguration {
}
