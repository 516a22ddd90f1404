/*
 * Builds onboarding manager stores through the app's store factory. Every store shares one logger
 * and gets a new executor wired with the injected use cases. Each store starts from a State
 * holding only the fanclub id and config. Its bootstrapper sends StartConfigurationCheck to the
 * executor as soon as the store starts. The messages the executor produces are applied to the
 * state by OnboardingManagerReducer.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.mvikotlin.FaniconStoreFactory
import jp.co.dravenex.fanicon.core.common.android.permission.PermissionManager
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.domain.agreement.GetAgreementNotificationsUseCase
import jp.co.dravenex.fanicon.core.domain.agreement.SendAgreementConsentUseCase
import jp.co.dravenex.fanicon.core.domain.fanclub.GetCurrentFanclubOwnerNameUseCase
import jp.co.dravenex.fanicon.core.domain.feature.IsFeatureOnboardingShownUseCase
import jp.co.dravenex.fanicon.core.domain.feature.SetFeatureOnboardingShownUseCase
import jp.co.dravenex.fanicon.core.domain.user.IsUserAddressConfirmedUseCase
import jp.co.dravenex.fanicon.core.domain.user.IsUserEmailConfirmedUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.OnboardingConfig
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStore.Intent
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStore.Label
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStore.State
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Most dependencies arrive as dagger.Lazy and are passed to the executor still wrapped, so
 * creating the factory or a store does not build them. Only the store factory, the log manager and
 * the main dispatcher are resolved up front.
 */
class OnboardingManagerStoreFactory @Inject constructor(
    private val storeFactory: FaniconStoreFactory,
    private val logManager: LogManager,
    private val permissionManager: dagger.Lazy<PermissionManager>,
    private val applicationInfo: dagger.Lazy<ApplicationInfo>,
    private val isFeatureOnboardingShownUseCase: dagger.Lazy<IsFeatureOnboardingShownUseCase>,
    private val setFeatureOnboardingShownUseCase: dagger.Lazy<SetFeatureOnboardingShownUseCase>,
    private val isUserAddressConfirmedUseCase: dagger.Lazy<IsUserAddressConfirmedUseCase>,
    private val isUserEmailConfirmedUseCase: dagger.Lazy<IsUserEmailConfirmedUseCase>,
    private val getAgreementNotificationsUseCase: dagger.Lazy<GetAgreementNotificationsUseCase>,
    private val sendAgreementConsentUseCase: dagger.Lazy<SendAgreementConsentUseCase>,
    private val getCurrentFanclubOwnerNameUseCase: dagger.Lazy<GetCurrentFanclubOwnerNameUseCase>,
    @Dispatcher(FaniconDispatchers.Main) private val mainContext: CoroutineDispatcher,
) {
    /**
     * Created on first use and then reused, so every store made by this factory logs under the
     * same logger name.
     */
    private val logger by lazy { logManager.create("OnboardingManagerStore") }

    /**
     * Each call returns a separate store. The anonymous object only adds the
     * OnboardingManagerStore type and delegates every Store member to the instance that
     * storeFactory creates. Because executorFactory is a lambda, the store builds the executor
     * itself rather than this method. The reducer is a new instance for each store.
     */
    fun create(
        fanclubId: Int,
        config: List<OnboardingConfig>
    ): OnboardingManagerStore =
        object : OnboardingManagerStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "OnboardingManagerStore",
                initialState = State(fanclubId, config),
                bootstrapper = SimpleBootstrapper(OnboardingManagerExecutor.Action.StartConfigurationCheck),
                executorFactory = {
                    OnboardingManagerExecutor(
                        mainContext,
                        logger,
                        permissionManager,
                        applicationInfo,
                        isFeatureOnboardingShownUseCase,
                        setFeatureOnboardingShownUseCase,
                        isUserAddressConfirmedUseCase,
                        isUserEmailConfirmedUseCase,
                        getAgreementNotificationsUseCase,
                        sendAgreementConsentUseCase,
                        getCurrentFanclubOwnerNameUseCase,
                    )
                },
                reducer = OnboardingManagerReducer(),
            ) {}
}
