/*
 * Contract for an audio player: a Uri is loaded with the suspending load(), playback is then
 * driven by the control calls, and observers follow the current PlayerState through the StateFlow.
 */
package jp.co.dravenex.fanicon.core.common.android.audio

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * 音声再生のインターフェース
 */
interface AudioPlayer {
    /**
     * 現在の再生状態を表すStateFlow
     */
    val state: StateFlow<PlayerState>

    /**
     * 音声を読み込む
     *
     * @return 読み込みに成功したらtrue
     */
    suspend fun load(uri: Uri): Boolean

    fun play()

    fun pause()

    fun resume()

    fun stop()

    /**
     * 再生を停止し、読み込んだ音声を破棄する
     */
    fun reset()

    fun seekTo(positionSec: Int)

    /**
     * リソースを解放する
     */
    fun release()
}
