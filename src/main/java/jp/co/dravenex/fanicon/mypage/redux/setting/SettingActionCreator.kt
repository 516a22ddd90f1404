/*
 * Turns notification and share-setting changes into Rx sources that call FanclubDao when
 * subscribed and then emit SilentCommonEventAction. A drawer-state change is wrapped in a one-item
 * Observable. Every source yields a CommonAction for the common store. No source passes a DAO
 * result into the action it emits.
 */
package jp.co.dravenex.fanicon.mypage.redux.setting

import io.reactivex.Observable
import io.reactivex.Single

import jp.co.dravenex.fanicon.core.redux.CommonAction
import jp.co.dravenex.fanicon.core.redux.SetOpenDrawerAction
import jp.co.dravenex.fanicon.core.redux.SilentCommonEventAction
import jp.co.dravenex.fanicon.mypage.api.dao.FanclubDao

object SettingActionCreator {
    /**
     * The DAO is built lazily on first use and is then shared by both update methods.
     */
    private val fanclubDao by lazy {
        FanclubDao()
    }

    fun createUpdateNotificationSettingAction(
        fanclubId: Int,
        userId: Int,
        type: String,
        isEnabled: Boolean
    ): Single<CommonAction> {
        // The DAO call runs on whichever thread subscribes, once per subscription. If it throws,
        // Single.create turns the exception into onError, so the action is never emitted.
        return Single.create<CommonAction> { emitter ->
            fanclubDao.updateNotificationSetting(fanclubId, userId, type, isEnabled)

            emitter.onSuccess(SilentCommonEventAction)
        }
    }

    fun createUpdateNotificationShareSettingAction(
        fanclubId: Int,
        isEnabled: Boolean
    ): Single<CommonAction> {
        return Single.create<CommonAction> { emitter ->
            fanclubDao.updateNotificationShareSetting(fanclubId, isEnabled)

            emitter.onSuccess(SilentCommonEventAction)
        }
    }

    fun createOpenDrawerAction(isOpenDrawer: Boolean): Observable<CommonAction> {
        return Observable.just(SetOpenDrawerAction(isOpenDrawer))
    }
}
