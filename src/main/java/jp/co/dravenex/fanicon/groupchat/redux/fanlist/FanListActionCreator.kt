/*
 * Produces fan-list actions as Observables: one emits SetLoadingFansStatusAction at once, the
 * other fetches a page of fans through a lazily created GroupChatDao shared by the object and
 * emits it as AddFanListAction.
 */
package jp.co.dravenex.fanicon.groupchat.redux.fanlist

import io.reactivex.Observable
import jp.co.dravenex.fanicon.groupchat.api.dao.GroupChatDao
import jp.co.dravenex.fanicon.groupchat.util.Const

/**
 * ファンリストに関するアクションを生成する ActionCreator。
 */
object FanListActionCreator {
    private val groupChatDao: GroupChatDao by lazy {
        GroupChatDao()
    }

    /**
     * ファンリストのロード状況を設定するアクションを生成。
     */
    fun createSetLoadingFansStatus(type: Const.FetchFanType): Observable<FanListAction> = Observable.just(
        SetLoadingFansStatusAction(type),
    )

    /**
     * ファンリストを取得するアクションを生成。
     */
    fun createFetchFanList(
        fanclubId: Int,
        type: Const.FetchFanType,
        offset: Int,
    ): Observable<FanListAction> = Observable.create { emitter ->
        val list = groupChatDao.fetchFans(
            fanclubId,
            type,
            offset,
        )
        // A null result becomes an empty list, which FanListReducer treats as the end of that fan
        // type's list; the fetch runs on the subscribing thread, and Observable.create routes an
        // exception it throws to onError.
        emitter.onNext(AddFanListAction(type, list.orEmpty()))
        emitter.onComplete()
    }
}
