/*
 * Builds the common actions and wraps each in an Rx Observable or Single. Routing, login, exit and
 * member card factories emit one prebuilt action. The device registration, free point and badge
 * factories first call the repository or UserDao. The two lazily created dependencies are shared
 * by every call on this object. The emitted action types are the ones CommonEventReducer matches
 * on.
 */
package jp.co.dravenex.fanicon.core.redux

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.dao.UserDao
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.Deeplink
import jp.co.dravenex.fanicon.core.repository.device.DefaultUserDeviceRegistrationRepository
import jp.co.dravenex.fanicon.core.repository.device.service.DeviceService
import jp.co.dravenex.fanicon.core.util.Const

object CommonEventActionCreator {

    /**
     * Created on first access, so no UserDao exists until the free point or badge factory first
     * runs.
     */
    private val userDao: UserDao by lazy { UserDao() }
    /**
     * Built on the first registration call. The provider is passed as a lambda, so application
     * info is read only when the repository invokes it, not when the repository is constructed.
     */
    private val userDeviceRegistrationRepository: DefaultUserDeviceRegistrationRepository by lazy {
        DefaultUserDeviceRegistrationRepository(
            FaniconApiClient.client.create(DeviceService::class.java),
            { App.applicationInfoProvider.provideApplicationInfo() }
        )
    }

    /**
     * Registration runs on the io scheduler. Success and failure both become
     * SilentCommonEventAction, so the stream never errors and the reducer does nothing with the
     * result; a failure only prints its stack trace. The single value is delivered on the Android
     * main thread.
     */
    fun createSendUserDeviceInfoAction(
        enableAppNotification: Boolean,
        fcmToken: String
    ): Observable<CommonAction> = userDeviceRegistrationRepository
        .registerDevice(enableAppNotification, fcmToken)
        .subscribeOn(Schedulers.io())
        .map<CommonAction> { SilentCommonEventAction }
        .doOnError { it.printStackTrace() }
        .onErrorReturn { SilentCommonEventAction }
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())


    /**
     * The reducer turns this action into a MaintenanceEvent.
     */
    fun createExitAppAction(): Observable<CommonAction> = Observable.just(ExitAppAction)

    /**
     * Observable.create runs its block on each subscription, so every subscriber gets its own
     * action followed by completion.
     */
    fun createShowMemberCardAction(
        fanclubId: Int,
        userId: Int
    ): Observable<CommonAction> = Observable.create {
        it.onNext(ShowMemberCardAction(fanclubId, userId))
        it.onComplete()
    }

    /**
     * The route is always LOGIN. The three optional flags default to null and are copied into the
     * action unchanged.
     */
    fun createGoToLoginAction(
        needSkip: Boolean,
        loginWebToken: String? = null,
        openIconLoginPage: Boolean? = null,
        isTokenExpired: Boolean? = null
    ): Observable<CommonAction> = Observable.just(
        LoginRoutingAction(
            Const.Route.LOGIN,
            needSkip,
            loginWebToken,
            openIconLoginPage,
            isTokenExpired
        )
    )

    fun createGoToMainAction(deeplink: Deeplink? = null): Observable<CommonAction> = Observable.just(
        SimpleRoutingAction(Const.Route.MAIN, deeplink)
    )

    fun createGoToIconMainAction(deeplink: Deeplink? = null): Single<CommonAction> = Single.just(
        SimpleRoutingAction(Const.Route.ICON_MAIN, deeplink)
    )

    /**
     * For example, asRoot = true gives FANCLUB_LIST_AS_ROOT and the default false gives
     * FANCLUB_LIST; neither carries a deeplink.
     */
    fun createGoToFanclubListAction(asRoot: Boolean = false): Observable<CommonAction> {
        val route = if (asRoot) Const.Route.FANCLUB_LIST_AS_ROOT else Const.Route.FANCLUB_LIST
        return Observable.just(
            SimpleRoutingAction(route, null)
        )
    }

    fun createGoToForceLoginAction(): Observable<CommonAction> = Observable.just(
        ForceLoginAction
    )

    fun createGoToInquiriesAction(): Single<CommonAction> = Single.just(
        SimpleRoutingAction(Const.Route.INQUIRIES, null)
    )

    fun createGoToGeneralSettingAction(): Single<CommonAction> = Single.just(
        SimpleRoutingAction(Const.Route.GENERAL_SETTING, null)
    )

    fun createGoToFanclubDetailAction(fanclubId: Int): Observable<CommonAction> = Observable.just(
        FanclubRoutingAction(Const.Route.FANCLUB_DETAIL, fanclubId)
    )

    /**
     * The DAO fetch runs synchronously inside create, on whatever thread subscribes, because no
     * scheduler is applied. A null or empty list emits nothing and the stream just completes.
     */
    fun createPresentedFreePointAction(fanclubId: Int, userId: Int): Observable<CommonAction> = Observable.create {
        userDao.fetchPresentedFreePoints(fanclubId, userId)
            ?.takeIf { list -> list.isNotEmpty() }
            ?.apply { it.onNext(PresentedFreePointAction(this)) }
        it.onComplete()
    }

    /**
     * Same pattern as the free point factory: a null or empty badge list completes without
     * emitting.
     */
    fun createFetchNewFaniBadgeAction(fanclubId: Int, userId: Int): Observable<CommonAction> = Observable.create {
        userDao.fetchNewFaniBadges(fanclubId, userId)
            ?.takeIf { list -> list.isNotEmpty() }
            ?.apply { it.onNext(NewFaniBadgeAction(this)) }
        it.onComplete()
    }

    /**
     * The explicit type argument makes the inferred return type Observable<CommonAction>.
     * showTalkButton defaults to false.
     */
    fun createShowIconMemberCardAction(fanclubId: Int, userId: Int, showTalkButton: Boolean = false) = Observable.create<CommonAction> {
        it.onNext(ShowIconMemberCardAfterCallApiAction(fanclubId, userId, showTalkButton))
        it.onComplete()
    }

    /**
     * isFan is read when this function is called, not at subscription. Fans get
     * ShowMemberCardAction; everyone else gets the icon card action with showTalkButton fixed to
     * false.
     */
    fun createShowMemberCardByRoleAction(fanclubId: Int, userId: Int) = if (App.commonStore.isFan) {
        Single.create<CommonAction> {
            it.onSuccess(ShowMemberCardAction(fanclubId, userId))
        }
    } else {
        Single.create<CommonAction> {
            it.onSuccess(ShowIconMemberCardAfterCallApiAction(fanclubId, userId, false))
        }
    }

}
