/*
 * Maps each Onboarding variant to the component that handles it, so callers holding an
 * OnboardingComponent.Factory get the matching implementation without naming concrete classes.
 * Dependencies are injected once into the factory and handed on at each call. Only the web
 * confirmation branch receives the repository, the two confirmation use cases and the main
 * dispatcher. The other three branches get just the context, the variant itself and the output
 * callback.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.ComponentContext
import dagger.Lazy
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.domain.user.IsUserAddressConfirmedUseCase
import jp.co.dravenex.fanicon.core.domain.user.IsUserEmailConfirmedUseCase
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both use cases are held as dagger.Lazy, so neither is built when this factory is created; each
 * instance is only made the first time its get() is called.
 */
internal class OnboardingComponentFactory @Inject constructor(
    private val appInfoRepository: AppInfoRepository,
    private val isUserAddressConfirmedUseCase: Lazy<IsUserAddressConfirmedUseCase>,
    private val isUserEmailConfirmedUseCase: Lazy<IsUserEmailConfirmedUseCase>,
    @Dispatcher(FaniconDispatchers.Main) private val mainContext: CoroutineDispatcher,
) : OnboardingComponent.Factory {
    /**
     * The when is an expression with no else branch, so adding a new Onboarding subtype will not
     * compile until a matching case is added here.
     */
    override fun create(
        componentContext: ComponentContext,
        fanclubId: Int,
        onboarding: Onboarding,
        onOutput: (OnboardingComponent.Output) -> Unit
    ): OnboardingComponent = when (onboarding) {
        is Onboarding.WebConfirmationOnboarding -> DefaultWebConfirmationOnboardingComponent(
            componentContext = componentContext,
            mainContext = mainContext,
            fanclubId = fanclubId,
            appInfoRepository = appInfoRepository,
            isUserAddressConfirmedUseCase = isUserAddressConfirmedUseCase,
            isUserEmailConfirmedUseCase = isUserEmailConfirmedUseCase,
            onboarding = onboarding,
            onOutput = onOutput,
        )

        is Onboarding.FeatureIntroOnboarding -> DefaultFeatureOnboardingComponent(
            componentContext = componentContext,
            feature = onboarding,
            onOutput = onOutput,
        )

        is Onboarding.AgreementTermsChange -> DefaultAgreementTermsChangeComponent(
            componentContext = componentContext,
            agreement = onboarding,
            onOutput = onOutput,
        )

        is Onboarding.RequestPermission -> DefaultPermissionRequestComponent(
            componentContext = componentContext,
            permission = onboarding,
            onOutput = onOutput,
        )
    }
}
