package jp.co.dravenex.fanicon.core.common.android.audio

import java.io.File
import kotlinx.coroutines.flow.StateFlow

/**
 * 音声録音のインターフェース
 */
interface AudioRecorder {
    /**
     * 現在の録音状態を表すStateFlow
     */
    val state: StateFlow<RecorderState>

    /**
     * 録音を開始する
     *
     * @return 録音ファイル
     */
    fun start(): File?

    /**
     * 録音を一時停止する
     */
    fun pause()

    /**
     * 録音を再開する
     */
    fun resume()

    /**
     * 録音を停止する
     *
     * @return 録音ファイル
     */
    fun stop(): File?

    /**
     * 録音状態をリセットする
     */
    fun reset()

    /**
     * リソースを解放する
     */
    fun release()
}
