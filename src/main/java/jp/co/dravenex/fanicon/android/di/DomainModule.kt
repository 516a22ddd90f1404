/*
 * Dagger module that supplies the domain layer's use cases. Seven providers read the global
 * App.commonStore directly. They either take a one-off snapshot of currentState or build a Flow by
 * converting the store's RxJava state stream with asFlow and mapping each emitted state. The other
 * six bind an interface to its Impl class, which Dagger must be able to construct. No provider
 * carries a scope annotation, so each injection gets a fresh instance, yet all store-backed ones
 * observe the same shared store.
 */
package jp.co.dravenex.fanicon.android.di

import dagger.Module
import dagger.Provides
import jp.co.dravenex.fanicon.android.domain.GetAgreementNotificationsUseCaseImpl
import jp.co.dravenex.fanicon.android.domain.GetCurrentFanclubOwnerNameUseCaseImpl
import jp.co.dravenex.fanicon.android.domain.IsFeatureOnboardingShownUseCaseImpl
import jp.co.dravenex.fanicon.android.domain.IsUserAddressConfirmedUseCaseImpl
import jp.co.dravenex.fanicon.android.domain.IsUserEmailConfirmedUseCaseImpl
import jp.co.dravenex.fanicon.android.domain.SetFeatureOnboardingShownUseCaseImpl
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.domain.agreement.GetAgreementNotificationsUseCase
import jp.co.dravenex.fanicon.core.domain.fanclub.GetCurrentFanclubOwnerNameUseCase
import jp.co.dravenex.fanicon.core.domain.fanclub.ObserveCurrentFanclubOwnersIdsUseCase
import jp.co.dravenex.fanicon.core.domain.feature.IsFeatureOnboardingShownUseCase
import jp.co.dravenex.fanicon.core.domain.feature.SetFeatureOnboardingShownUseCase
import jp.co.dravenex.fanicon.core.domain.user.GetCurrentBaseUserUseCase
import jp.co.dravenex.fanicon.core.domain.user.GetCurrentFanclubPlansUseCase
import jp.co.dravenex.fanicon.core.domain.user.GetCurrentUserPlanUseCase
import jp.co.dravenex.fanicon.core.domain.user.IsUserAddressConfirmedUseCase
import jp.co.dravenex.fanicon.core.domain.user.IsUserEmailConfirmedUseCase
import jp.co.dravenex.fanicon.core.domain.user.IsUserLoggedInUseCase
import jp.co.dravenex.fanicon.core.domain.user.IsUserLoggedInUseCaseFlow
import jp.co.dravenex.fanicon.core.domain.user.ObserveCurrentUserPlanUseCase
import jp.co.dravenex.fanicon.core.entity.asDomainModel
import jp.co.dravenex.fanicon.core.model.user.BasicUser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/**
 * ドメイン層で利用する各種UseCaseを提供します。
 */
@Module
object DomainModule {
    /**
     * A null currentState and a null sid both count as logged out, so this returns false before
     * any state exists.
     */
    @Provides
    fun providesIsUserLoggedInUseCase(): IsUserLoggedInUseCase = IsUserLoggedInUseCase {
        App.commonStore.currentState?.commonSessionState?.sid != null
    }

    @Provides
    fun providesIsUserLoggedInUseCaseFlow(): IsUserLoggedInUseCaseFlow = IsUserLoggedInUseCaseFlow {
        // Emits one Boolean per store state emission. If the upstream stream fails, catch emits
        // false once and the flow then completes instead of rethrowing.
        App.commonStore.state
            .asFlow()
            .map {
                it.commonSessionState.sid != null
            }.catch {
                emit(false)
            }
    }

    @Provides
    fun providesGetCurrentBaseUserUseCase(): GetCurrentBaseUserUseCase =
        object : GetCurrentBaseUserUseCase {
            // Never returns a failure: with no current state or no user it yields success(null),
            // otherwise a BasicUser holding only the id, name and avatarUrl.
            override fun invoke(): Result<BasicUser?> = Result.success(
                App.commonStore.currentState?.user?.let {
                    BasicUser(
                        id = it.id,
                        name = it.name,
                        avatarUrl = it.avatarUrl
                    )
                }
            )
        }

    @Provides
    fun providesObserveCurrentUserPlanUseCase(): ObserveCurrentUserPlanUseCase =
        ObserveCurrentUserPlanUseCase {
            // Emits null whenever the state has no plan. There is no catch here, so an upstream
            // error reaches the collector.
            App.commonStore.state
                .asFlow()
                .map {
                    it.plan?.asDomainModel()
                }
        }

    @Provides
    fun providesObserveCurrentFanclubOwnersIdsUseCase(): ObserveCurrentFanclubOwnersIdsUseCase =
        ObserveCurrentFanclubOwnersIdsUseCase {
            // Owner ids are collected into a set, so duplicates collapse; for example, owners with
            // ids 1, 1, 2 give {1, 2}. A missing fanclub or owner list gives an empty set.
            App.commonStore.state
                .asFlow()
                .map { currentState ->
                    currentState.fanclub?.owners?.map { it.id }?.toSet() ?: emptySet()
                }
        }

    @Provides
    fun providesGetCurrentUserPlanUseCase(): GetCurrentUserPlanUseCase =
        GetCurrentUserPlanUseCase {
            // Snapshot counterpart of the observed plan: reads currentState once and returns null
            // when there is no state or no plan.
            App.commonStore.currentState?.plan?.asDomainModel()
        }

    @Provides
    fun providesGetCurrentFanclubPlansUseCase(): GetCurrentFanclubPlansUseCase =
        GetCurrentFanclubPlansUseCase {
            // Reads plans from session.fanclub rather than the top-level fanclub used for owner
            // ids. Any null along the chain yields an empty list instead of null.
            App.commonStore.currentState?.session?.fanclub?.plans?.map { it.asDomainModel() }.orEmpty()
        }

    /**
     * Each binding from here on only exposes an injected implementation under its interface type,
     * so changing behaviour means editing the Impl class, not this module.
     */
    @Provides
    internal fun providesGetAgreementNotificationsUseCase(
        impl: GetAgreementNotificationsUseCaseImpl
    ): GetAgreementNotificationsUseCase = impl

    @Provides
    internal fun providesIsFeatureOnboardingShownUseCase(
        impl: IsFeatureOnboardingShownUseCaseImpl
    ): IsFeatureOnboardingShownUseCase = impl

    @Provides
    internal fun providesSetFeatureOnboardingShownUseCase(
        impl: SetFeatureOnboardingShownUseCaseImpl
    ): SetFeatureOnboardingShownUseCase = impl

    @Provides
    internal fun providesIsUserAddressConfirmedUseCaseImpl(
        impl: IsUserAddressConfirmedUseCaseImpl
    ): IsUserAddressConfirmedUseCase = impl

    @Provides
    internal fun providesIsUserEmailConfirmedUseCaseImpl(
        impl: IsUserEmailConfirmedUseCaseImpl
    ): IsUserEmailConfirmedUseCase = impl

    @Provides
    internal fun providesGetCurrentFanclubOwnerNameUseCase(
        impl: GetCurrentFanclubOwnerNameUseCaseImpl
    ): GetCurrentFanclubOwnerNameUseCase = impl
}
