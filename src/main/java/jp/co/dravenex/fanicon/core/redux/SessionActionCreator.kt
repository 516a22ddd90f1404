/*
 * SessionActionCreator turns session events and server calls into Rx streams of CommonAction
 * values for the common store, covering login and logout, icon and fan mode switching, block
 * lists, plans, and app and fanclub startup data. Many creators only wrap a value they are given
 * in Observable.just or Single.just, while others map a DAO or repository result into an action.
 * The two startup creators convert every error into a Failure action instead of ending the stream
 * with an error, and deliver results on the Android main thread. Block lists received from the
 * server are copied into the Room block-user table, cleared first and then inserted, before the
 * matching action is emitted. Shared state is the singleton's lazily created DAOs and
 * repositories, plus App.shared, App.room and App.commonStore.
 */
package jp.co.dravenex.fanicon.core.redux

import android.util.Log

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.dao.AccountDao
import jp.co.dravenex.fanicon.core.api.dao.BlockDao
import jp.co.dravenex.fanicon.core.api.dao.UserDao
import jp.co.dravenex.fanicon.core.api.dao.icon.FanclubDao
import jp.co.dravenex.fanicon.core.api.dao.icon.UserDao as IconUserDao
import jp.co.dravenex.fanicon.core.api.service.icon.FanclubService
import jp.co.dravenex.fanicon.core.common.android.pip.HasPIPManager
import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserInfoEntity
import jp.co.dravenex.fanicon.core.model.exception.FaniconException
import jp.co.dravenex.fanicon.core.model.exception.NoInternetException
import jp.co.dravenex.fanicon.core.model.exception.UnexpectedException
import jp.co.dravenex.fanicon.core.repository.appstartup.AppStartupRepository
import jp.co.dravenex.fanicon.core.repository.appstartup.DefaultAppStartupRepository
import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService
import jp.co.dravenex.fanicon.core.repository.appstartup.service.asDomainModel
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.FanclubStartupRepository
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.HasFanclubStartupRepository
import jp.co.dravenex.fanicon.core.room.BlockUser
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

object SessionActionCreator {
    /**
     * Each dependency is built on first use and then reused by every later call on this object.
     */
    private val userDao by lazy { UserDao() }
    private val blockDao by lazy { BlockDao() }
    private val appStartupRepository: AppStartupRepository by lazy {
        DefaultAppStartupRepository(
            FaniconApiClient.client.create(AppStartupService::class.java)
        )
    }
    /**
     * This is null when App.shared is null or does not implement HasFanclubStartupRepository, and
     * createFetchFanclubStartupAction then emits only a Failure.
     */
    private val fanclubStartupRepository: FanclubStartupRepository? by lazy {
        (App.shared as? HasFanclubStartupRepository)?.provideFanclubStartupRepository()
    }
    private val iconUserDao by lazy { IconUserDao() }
    private val iconFanclubDao by lazy { FanclubDao() }
    private val accountDao by lazy { AccountDao() }

    fun createLoginAction(sid: String?, user: UserEntity): Observable<CommonAction> {
        return Observable.just(LoginAction(sid, user))
    }

    fun createLogoutAction(): Observable<CommonAction> {
        // The member-card widget logout runs first and PIP mode is exited second, so LogoutAction
        // is emitted only after both finish; an exception from either step ends the stream with
        // that error instead of the action.
        return rxCompletable {
                val logoutMemberCardWidgetsUseCase = App.shared?.provideLogoutMemberCardWidgetsUseCase()
                logoutMemberCardWidgetsUseCase?.execute()
            }
            .andThen(
                Completable.fromAction {
                    (App.shared as HasPIPManager?)?.pipManager?.exitPipMode()
                }
            ).andThen(
                Observable.just(LogoutAction)
            )
    }

    fun createFetchBlockUserByFanClubAction(
        fanclubId: Int
    ): Observable<CommonAction> {
        // The server list replaces the whole local table. For example, if ids 3 and 7 come back,
        // the table is cleared, BlockUser(3) and BlockUser(7) are inserted, and the action carries
        // both. A failed local write is ignored and the action is still emitted, while a failed
        // fetch yields SetBlockUserAction with an empty list.
        return blockDao.allWithFanclub(fanclubId)
            .map { blockList ->
                blockList.map {
                    BlockUser(it.id)
                }
            }
            .flatMapObservable {
                App.room.blockUserDao()
                    .clear()
                    .andThen(App.room.blockUserDao().insert(*it.toTypedArray()))
                    .onErrorComplete()
                    .andThen(Observable.just(SetBlockUserAction(it)))
            }
            .cast(CommonAction::class.java)
            .onErrorReturnItem(SetBlockUserAction(emptyList()))
    }

    fun createSetBlockUserAction(
        list: List<BlockUser>
    ): Observable<CommonAction> {
        return Observable.just(SetBlockUserAction(list))
    }

    fun createClearFanclubAction(): Observable<CommonAction> {
        return Observable.just(ClearFanclubAction)
    }

    fun createFetchUserPlanAction(fanclubId: Int, userId: Int): Observable<CommonAction> {
        return Observable.create {
            // fetchUserPlan runs on the subscribing thread when subscribed; a null plan completes
            // the stream without emitting any action.
            userDao.fetchUserPlan(fanclubId, userId)?.let { userPlan ->
                it.onNext(FetchUserPlanAction(userPlan))
            }
            it.onComplete()
        }
    }

    fun createHasNewNotificationForSideMenuClubListAction(fanclubId: Int): Observable<CommonAction> {
        return Observable.create {
            it.onNext(HasNewNotificationForSideMenuClubListAction(fanclubId))
            it.onComplete()
        }
    }

    fun createFetchIconPlanAction(fanclubId: Int, userId: Int): Single<CommonAction> {
        // Errors from fetchIconPlan reach the subscriber unchanged, because no fallback is applied
        // here.
        return userDao.fetchIconPlan(fanclubId, userId).map {
            FetchIconPlanAction(it)
        }
    }

    fun createSwitchFanclubLoadingAction(isLoading: Boolean): Observable<CommonAction> {
        return Observable.just(SwitchFanclubLoadingAction(isLoading))
    }

    fun createIconLoginAction(
        sid: String?,
        user: UserEntity,
        fanclub: IconFanclubEntity,
        isManager: Boolean
    ): Observable<CommonAction> {
        return Observable.just(IconLoginAction(sid, user, fanclub, isManager))
    }

    fun createFetchIconUserAction(): Single<CommonAction> {
        return iconUserDao.fetchMe().map<CommonAction> {
            SetUserForIconAction(it)
        }
    }

    fun createSetUserForIconAction(user: UserEntity): Single<CommonAction> {
        return Single.just(
            SetUserForIconAction(user)
        )
    }

    fun createFetchIconFanclubAction(fanclubId: Int): Single<CommonAction> {
        // The fetch runs on the IO scheduler, and every failure reaches the map below as a
        // response with a null fanclub.
        return iconFanclubDao.fetchById(fanclubId)
            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                Log.e("SessionActionCreator", "createFetchIconFanclubAction", it)
                // A failed fetch is turned into a response carrying the "0000" error code
                FanclubService.FanclubResponse(
                    0,
                    1,
                    ErrorEntity("0000", it.message),
                    null
                )
            }
            .checkForCriticalAppStateErrors()
            .map<CommonAction> {
                // The "0000" code covers both a failed fetch and a server response with that code.
                // In that case logout and then navigation to the fanclub list are dispatched to
                // the common store in sequence, and the returned SilentCommonEventAction carries
                // no fanclub change.
                if (it.error?.code == "0000") {
                    App.commonStore.dispatch(
                        BaseStore.DispatchMode.SEQUENTIAL,
                        createLogoutAction(),
                        CommonEventActionCreator.createGoToFanclubListAction(true)
                    )
                    SilentCommonEventAction
                } else {
                    // A successful response without a fanclub also falls back to the silent
                    // action.
                    it.fanclub?.let {
                        SetIconFanclubAction(it)
                    } ?: SilentCommonEventAction
                }
            }
    }

    fun createSwitchIconOnlineAction(toOnline: Boolean): Single<CommonAction> {
        // The flag passed to the DAO is the inverse of the requested state, so going online calls
        // switchManager(false).
        return accountDao.switchManager(!toOnline).map<CommonAction> {
            SwitchIconOnlineAction(it)
        }
    }

    fun createSwitchFanToIconAction(fanclubId: Int, user: UserEntity): Single<CommonAction> {
        return iconFanclubDao.switchFanToIcon(fanclubId).map<CommonAction> {
            SwitchFanToIconAction(user, it)
        }
    }

    fun createSwitchIconToFanAction(fanclubId: Int, user: UserEntity): Single<CommonAction> {
        return iconFanclubDao.switchIconToFan(fanclubId).map<CommonAction> {
            SwitchIconToFanAction(user, it)
        }
    }

    fun createUpdateFanclubOpenStatusAction(fanclubId: Int): Single<CommonAction> {
        return Single.just(OpenFanclubAction)
    }

    fun createFetchAppStartupAction(
        appId: Int,
        fanclubId: Int?
    ): Observable<CommonAction> {
        // startWith puts Loading ahead of the network result, so subscribers see Loading first. It
        // is added after observeOn, so it is emitted on the thread that subscribes.
        return appStartupRepository.fetchAppStartupData(appId, fanclubId)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                // Sync member card widgets; failures here do not affect the startup result
                rxSingle {
                    val memberCards = response.widget?.memberCards
                        ?.map {
                            it.asDomainModel()
                        }
                    val updateMemberCardWidgetsUseCase = App.shared?.provideUpdateMemberCardWidgetsUseCase()
                    val logoutMemberCardWidgetsUseCase = App.shared?.provideLogoutMemberCardWidgetsUseCase()
                    // A response without member cards logs out the widgets, while a present list,
                    // even an empty one, updates them; either use case is skipped when App.shared
                    // is null.
                    if (memberCards == null) {
                        logoutMemberCardWidgetsUseCase?.execute()
                    } else {
                        updateMemberCardWidgetsUseCase?.execute(memberCards)
                    }
                    response
                }.onErrorReturnItem(response)
            }
            .map<CommonAction> { response ->
                FetchAppStartupAction.Success(
                    requireNotNull(response.app),
                    response.user,
                    response.sidebar?.toSideMenuEntity(response.user)
                )
            }
            .onErrorReturn {
                // Errors are mapped by type. A FaniconException is passed through as it is, an
                // IOException such as a lost connection becomes NoInternetException, and anything
                // else is wrapped in UnexpectedException.
                when (it) {
                    is FaniconException -> {
                        FetchAppStartupAction.Failure(it)
                    }
                    is IOException -> {
                        FetchAppStartupAction.Failure(NoInternetException(it))
                    }
                    else -> {
                        FetchAppStartupAction.Failure(UnexpectedException(it))
                    }
                }
            }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(FetchAppStartupAction.Loading)
    }

    fun createFetchFanclubStartupAction(
        fanclubId: Int
    ): Observable<CommonAction> {
        // requireNotNull on fanclub throws when it is missing, and that error ends up as
        // Failure(UnexpectedException). Without a repository the fallback at the end emits a
        // single Failure and no Loading.
        return fanclubStartupRepository?.fetchFanclubStartupData(fanclubId)
            ?.subscribeOn(Schedulers.io())
            ?.map<CommonAction> { response ->
                val fanclub = requireNotNull(response.fanclub)
                val user = response.user
                val menus = response.menus
                val points = response.points
                val badges = response.badges
                val blocks = response.blocks
                // The checks run in this order. For example, a banned response with no user gives
                // UserBanned, and a logged-in user whose status is not SUBSCRIPTING gives
                // UserSubscriptionHasExpired, even when userPlan is null.
                when {
                    response.isBanned == true -> {
                        FetchFanclubStartupAction.UserBanned
                    }
                    user == null -> {
                        FetchFanclubStartupAction.UserIsNotLoggedIn
                    }
                    response.status != Const.SubscriptionStatus.SUBSCRIPTING -> {
                        FetchFanclubStartupAction.UserSubscriptionHasExpired
                    }
                    response.userPlan == null -> {
                        FetchFanclubStartupAction.Failure(
                            UnexpectedException(
                                NullPointerException("User plan is null")
                            )
                        )
                    }
                    else -> {
                        // Missing menus, points, badges and blocks are replaced by empty defaults,
                        // so Success always carries non-null collections and entities.
                        FetchFanclubStartupAction.Success(
                            fanclub = fanclub,
                            user = user,
                            userPlan = response.userPlan!!,
                            menus = menus ?: emptyList(),
                            points = points ?: PointEntity(),
                            badges = badges ?: BadgeEntity(),
                            blocks = blocks ?: emptyList(),
                            qrCode = response.qrCode,
                        )
                    }
                }
            }?.flatMapObservable {
                // Only Success rewrites the local block table, and a failed write still emits the
                // Success. Every other outcome passes through unchanged.
                if (it is FetchFanclubStartupAction.Success) {
                    val list = it.blocks.map { json ->
                        BlockUser(json.id)
                    }
                    App.room.blockUserDao()
                        .clear()
                        .andThen(App.room.blockUserDao().insert(*list.toTypedArray()))
                        .onErrorComplete()
                        .andThen(Observable.just(it))
                } else {
                    Observable.just(it)
                }
            }?.onErrorReturn {
                // Unlike app startup, an IOException is not treated separately here and is wrapped
                // in UnexpectedException.
                when (it) {
                    is FaniconException -> {
                        FetchFanclubStartupAction.Failure(it)
                    }
                    else -> {
                        FetchFanclubStartupAction.Failure(
                            UnexpectedException(it)
                        )
                    }
                }
            }?.observeOn(AndroidSchedulers.mainThread())
            ?.startWith(FetchFanclubStartupAction.Loading)
            ?: Observable.just(
                FetchFanclubStartupAction.Failure(
                    UnexpectedException(IllegalStateException("FanclubStartupRepository is not provided"))
                )
            )
    }

    /**
     * A signed-out user gives no side menu. Otherwise the user's id, name and avatar are combined
     * with the sidebar's accounts, fanclubs and ownerFanclubId, and the two remaining lists are
     * always empty.
     */
    private fun AppStartupService.SidebarDTO.toSideMenuEntity(user: UserEntity?): SideMenuEntity? {
        if (user == null) return null
        return SideMenuEntity(
            UserInfoEntity(
                user.id,
                user.name,
                user.avatarUrl
            ),
            accounts,
            fanclubs,
            emptyList(),
            emptyList(),
            ownerFanclubId,
        )
    }
}
