/*
 * Wraps the fan club top data fetches in observables that each emit one list-setting action and
 * then complete, ready for the top store to reduce.
 */
package jp.co.dravenex.fanicon.fanclub.redux

import io.reactivex.Observable
import jp.co.dravenex.fanicon.fanclub.api.dao.FanclubDao
import jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity
import jp.co.dravenex.fanicon.fanclub.entity.HomeFanClubEntity

/**
 * ファンクラブ一覧のActionCreator
 */
object FanclubTopActionCreator {
    private val fanclubDao: FanclubDao by lazy { FanclubDao() }

    fun createFetchCategoryListAction(): Observable<FanclubTopAction> {
        // The fetch runs only when the observable is subscribed, on the subscribing thread, and a
        // null result becomes an empty list, so the action always carries a list.
        return Observable.create { emit ->
            val list: List<CategoryEntity> = fanclubDao.fetchCategories() ?: emptyList()
            emit.onNext(SetCategoryListAction(list))
            emit.onComplete()
        }
    }

    fun createFetchFanClubListAction(appId: Int): Observable<FanclubTopAction> {
        return Observable.create { emit ->
            val list: List<HomeFanClubEntity> = fanclubDao.fetchFanClubList(appId) ?: emptyList()
            emit.onNext(SetFanClubListAction(list))
            emit.onComplete()
        }
    }
}
