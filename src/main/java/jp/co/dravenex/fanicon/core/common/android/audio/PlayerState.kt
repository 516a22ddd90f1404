/*
 * Immutable snapshot of audio playback: play and pause flags, duration and position in seconds,
 * the source Uri and a failure flag.
 */
package jp.co.dravenex.fanicon.core.common.android.audio

import android.net.Uri

public data class PlayerState(
    public val isPlaying: Boolean = false,
    public val isPaused: Boolean = false,
    public val durationSec: Int = 0,
    public val currentPositionSec: Int = 0,
    public val source: Uri? = null,
    public val isFailed: Boolean = false,
)
