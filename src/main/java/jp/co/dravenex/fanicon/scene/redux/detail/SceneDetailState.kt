/*
 * Holds everything the scene detail screen shows: the loaded card, whether a reload is running,
 * the comment draft and its send status, and which card's voice is playing. All fields have
 * defaults, and an empty SceneVoiceState means nothing is playing.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.redux.BaseState
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.redux.SceneVoiceState

data class SceneDetailState(
    val card: SceneEntity? = null,
    val refreshing: Boolean = false,
    /// コメント投稿の状態
    val sceneSendStatus: Const.SendStatus = Const.SendStatus.IDLE,
    /// コメントのメッセージ
    val commentMessage: String? = null,
    /// コメントの画像
    val commentImage: ImageEntity? = null,
    val playbackVoiceState: SceneVoiceState = SceneVoiceState()
) : BaseState {
    companion object {
        /**
         * Returns a state with every field at its default.
         */
        fun init(): SceneDetailState {
            return SceneDetailState()
        }
    }
}
