/*
 * Builds Rx streams of CommonAction values for the fanclub session slice of the store. Fetch
 * creators call a DAO inside Observable.create when subscribed, emit one action only if the DAO
 * returns non-null, and then complete. Other creators wrap a fixed action in Observable.just. Gift
 * fetching first reads the current store state so that pages already held are not fetched again.
 * It merges the per-page fetches into one map and emits a single FetchGiftAction, logging and
 * swallowing any failure.
 */
package jp.co.dravenex.fanicon.core.redux

import android.util.Log

import io.reactivex.Observable
import io.reactivex.Single

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.dao.FanclubDao
import jp.co.dravenex.fanicon.core.api.dao.StampDao
import jp.co.dravenex.fanicon.core.api.dao.UserDao
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.util.Const

object FanclubSessionActionCreator {
    /**
     * Each DAO is built on first use and then shared by every call, because the enclosing object
     * is a singleton.
     */
    private val userDao by lazy { UserDao() }
    private val fanclubDao by lazy { FanclubDao() }
    private val stampDao by lazy { StampDao() }

    fun createFetchStampAction(fanclubId: Int): Observable<CommonAction> {
        // The DAO call runs at subscription time, not when this method is called.
        return Observable.create { emitter ->
            val stamps = stampDao.fetchStamps(fanclubId)
            ?.flatMap { it.stamps }
            // A null result emits nothing, so subscribers see only completion.
            stamps?.let {
                emitter.onNext(FetchStampAction(it))
            }
            emitter.onComplete()
        }
    }

    fun createFetchGiftAction(fanclubId: Int, types: Set<Const.InputPage>): Observable<CommonAction> {
        // The store is read once, when this method is called, not when the result is subscribed
        // to.
        val currentState = App.commonStore.currentState

        // for example if target types are [A, B] and currentState has [A]
        // then only fetch [B] from remote
        val targets = currentState?.fanState?.fanclubSessionState?.gifts?.let { gifts ->
            types.filterNot { it in gifts }
        } ?: types

        // Pages whose hasGift is false are never fetched. If every target is filtered out, the
        // merge completes empty and reduce still emits its seed, so the result is a
        // FetchGiftAction with an empty map. For example, with types {A, B}, A already cached and
        // B.hasGift true, only B is fetched and the result is {B: list}.
        return targets.filter { it.hasGift }
                .map { type ->
                    stampDao.fetchGiftsAsync(fanclubId, type)
                            .map{ type to it}
                            .toObservable()
                }
                .run { Observable.merge(this) }
                .reduce(hashMapOf<Const.InputPage, List<GiftItemEntity>>()) { map, pair ->
                    map[pair.first] = pair.second
                    // Each page's list is stored under its page key; the keys cannot repeat
                    // because targets come from a Set.
                    map
                }
                .map<CommonAction> { FetchGiftAction(it) }
                .toObservable()
                .doOnError {
                    // If any single page fails, the whole stream ends empty, so no partial gift
                    // map is dispatched.
                    Log.e(FanclubSessionActionCreator::class.simpleName,
                            "Error fetching gifts with types=($types)", it)
                }
                .onErrorResumeNext(Observable.empty())
    }

    /**
     * fanclubId may be null and is handed to the DAO unchanged.
     */
    fun createFetchPointAction(fanclubId: Int?, userId: Int): Observable<CommonAction> {
        return Observable.create { emitter ->
            val point = userDao.fetchOwnPoint(fanclubId, userId)
            point?.let {
                emitter.onNext(SetPointAction(it))
            }
            emitter.onComplete()
        }
    }

    fun createSetPointAction(point: PointEntity): Observable<CommonAction> {
        return Observable.just(SetPointAction(point))
    }

    /**
     * The reducer subtracts this amount through point.use rather than replacing the point.
     */
    fun createPointUsedAction(usedPoint: Int): Observable<CommonAction> {
        return Observable.just(PointUsedAction(usedPoint))
    }

    /**
     * Unlike the gift fetch, errors from the DAO's Single reach the subscriber unhandled.
     */
    fun createFetchOnlineAction(fanclubId: Int): Single<CommonAction> {
        return fanclubDao.fetchOnline(fanclubId)
                .map { SetOnlineAction(it) }
    }

    fun createFetchBadgeAction(fanclubId: Int): Observable<CommonAction> {
        return Observable.create { emitter ->
            fanclubDao.fetchBadge(fanclubId)?.let {
                emitter.onNext(SetBadgeAction(it))
            }
            emitter.onComplete()
        }
    }

    /**
     * Always emits the action, which the reducer turns into clearing hasNewerCard.
     */
    fun createUpdateSceneCardReadAction(): Observable<CommonAction> {
        return Observable.create { emitter ->
            emitter.onNext(SetNewerCardReadAction)
            emitter.onComplete()
        }
    }

    fun createHasNewNotifications(): Observable<CommonAction> {
        return Observable.create { emitter ->
            emitter.onNext(SetHasNewNotifications)
            emitter.onComplete()
        }
    }

    fun createSetUnreadMessageCount(unreadNumber: Int): Observable<CommonAction> {
        return Observable.just(SetUnreadMessageBadgeAction(unreadNumber))
    }

    /**
     * The reducer adds one to the current unread message count.
     */
    fun createSetUnreadMessageBadgeAddOneAction(): Observable<CommonAction> {
        return Observable.just(SetUnreadMessageBadgeAddOneAction)
    }

    fun createSetTopicBadgeAction(hasNewTopic: Boolean): Observable<CommonAction> {
        return Observable.just(SetTopicBadgeAction(hasNewTopic))
    }

    /**
     * The reducer subtracts this value from the current unread information count.
     */
    fun createSetInformationMinusUnreadCountAction(unreadCount: Int): Observable<CommonAction> {
        return Observable.just(SetInformationMinusUnreadCountAction(unreadCount))
    }

    fun createClearNewShopBadgeAction(): Observable<CommonAction> {
        return Observable.just(ClearNewShopBadgeAction)
    }

    fun createClearNewTicketBadgeAction(): Observable<CommonAction> {
        return Observable.just(ClearNewTicketBadgeAction)
    }

    fun createClearNewMediaCollectionBadgeAction(): Observable<CommonAction> {
        return Observable.just(ClearNewMediaCollectionBadgeAction)
    }
}
