/*
 * Immutable snapshot of a recording: recording and pause flags, amplitude, duration in seconds and
 * the output File, which defaults to null.
 */
package jp.co.dravenex.fanicon.core.common.android.audio

import java.io.File

public data class RecorderState(
    public val isRecording: Boolean = false,
    public val isPaused: Boolean = false,
    public val amplitude: Int = 0,
    public val durationSec: Int = 0,
    public val output: File? = null,
)
