/*
 * Builds reactive streams that send like and card delete requests through SceneDao and turn their
 * outcomes into scene detail actions.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import io.reactivex.Observable
import io.reactivex.Single

import jp.co.dravenex.fanicon.scene.api.dao.SceneDao
import jp.co.dravenex.fanicon.scene.entity.SceneEntity

object SceneDetailEventActionCreator {

    /**
     * Created on first use and then shared by both methods.
     */
    private val sceneDao: SceneDao by lazy { SceneDao() }

    fun createSendSceneDetailLikeAction(fanclubId: Int, cardId: Int, count: Int): Observable<SceneDetailAction> {
        // The DAO call runs inside create, so it repeats for each subscription on the subscriber's
        // thread, and anything it throws reaches subscribers as onError.
        return Observable.create<SceneDetailAction> { emitter ->
            if (count > 0) {
                sceneDao.sendSceneLike(fanclubId, cardId, count)
            }
            emitter.onNext(SilentSceneDetailEventAction)
            emitter.onComplete()
        }
    }

    fun createDeleteCardAction(fanclubId: Int, card: SceneEntity): Single<SceneDetailAction> {
        // DeleteCardAction with the card's id is emitted only after the DAO Single succeeds, and
        // errors pass through unchanged.
        return sceneDao.deleteCard(fanclubId, card.id).map { DeleteCardAction(card.id) }
    }
}
