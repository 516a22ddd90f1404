/*
 * Builds a cold Observable that emits Loading, calls the DAO search synchronously, then emits the
 * found list and completes.
 */
package jp.co.dravenex.fanicon.fanclub.redux.list

import io.reactivex.Observable

import jp.co.dravenex.fanicon.fanclub.api.dao.FanclubDao

/**
 * FanclubListState用のActionCreator
 */
object FanclubListActionCreator {
    private val fanclubDao by lazy { FanclubDao() }

    fun createSearchFanclubListAction(keyword: String? = null, appId: Int)
            : Observable<FanclubListAction> = Observable.create { through ->
        through.onNext(Loading)
        // A null search result becomes an empty list, so the list action never holds null.
        val list = fanclubDao.search(keyword, appId) ?: emptyList()
        through.onNext(SetFanclubListAction(list)) // FanclubListを設定する
        through.onComplete()
    }
}
