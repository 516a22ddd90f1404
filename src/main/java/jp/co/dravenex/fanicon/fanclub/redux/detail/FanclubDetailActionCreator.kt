/*
 * Builds observables of detail actions for three tasks: loading one fan club by ID, setting the
 * purchase-in-progress flag, and joining after a successful billing purchase. Each emits one
 * action and then completes. The two data-access calls run only when subscribed.
 */
package jp.co.dravenex.fanicon.fanclub.redux.detail

import com.android.billingclient.api.Purchase
import io.reactivex.Observable
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.fanclub.api.dao.FanclubDao
import jp.co.dravenex.fanicon.core.api.dao.FanclubDao as CoreFanclubDao

/**
 * ファンクラブ詳細のActionCreator
 */
object FanclubDetailActionCreator {
    private val fanclubDao: FanclubDao by lazy { FanclubDao() }
    /**
     * Fan club lookup uses the core DAO, which is imported under an alias because its class name
     * clashes with the feature DAO used for joining.
     */
    private val coreFanclubDao: CoreFanclubDao by lazy { CoreFanclubDao() }

    /**
     * ファンクラブ詳細の取得
     * @param fanclubId ファンクラブID
     */
    fun createSetFanclubAction(fanclubId: Int): Observable<FanclubDetailAction> {
        return Observable.create { emit ->
            emit.onNext(SetFanclubAction(coreFanclubDao.fetchById(fanclubId)))
            emit.onComplete()
        }
    }

    /**
     * ファンクラブの購入ステータスのセット
     * @param isPurchasing 決済中か否かのフラグ
     */
    fun createSetFanclubPurchasingAction(
        isPurchasing: Boolean
    ): Observable<FanclubDetailAction> {
        return Observable.just(SetFanclubPurchasingAction(isPurchasing))
    }

    /**
     * ファンクラブ決済成功後の参加処理と結果の取得
     * @param fanclubId ファンクラブID
     * @param purchase 決済成功時のデータ
     */
    fun createSetFanclubJoinResultAction(
        fanclubId: Int,
        purchase: Purchase
    ): Observable<FanclubDetailAction> {
        return Observable.create { emit ->
            val res: SimpleApiResponse? = fanclubDao.join(fanclubId, purchase)
            // A null join response is still emitted, and the reducer then marks the purchase
            // COMPLETE with a null joinResult.
            emit.onNext(SetFanclubJoinResultAction(res))
            emit.onComplete()
        }
    }
}
