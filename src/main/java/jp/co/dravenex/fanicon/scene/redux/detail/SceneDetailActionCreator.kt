/*
 * Wraps voice playback details for a card in a one-item action stream.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import io.reactivex.Observable

object SceneDetailActionCreator {

    /**
     * The action is built at call time, and each subscriber gets that one item, then completion,
     * with no I/O.
     */
    fun createSetVoicePlaybackAction(cardId: Int, fileUrl: String): Observable<SceneDetailAction> {
        return Observable.just(SetVoicePlaybackAction(cardId, fileUrl))
    }
}
