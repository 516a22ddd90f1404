/*
 * Redux state with an optional card id and file URL, both null by default.
 */
package jp.co.dravenex.fanicon.scene.redux

import jp.co.dravenex.fanicon.core.redux.BaseState

data class SceneVoiceState(
    val cardId: Int? = null,
    val fileUrl: String? = null,
) : BaseState
