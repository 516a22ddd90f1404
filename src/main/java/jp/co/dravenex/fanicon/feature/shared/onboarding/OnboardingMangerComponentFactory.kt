/*
 * Builds DefaultOnboardingMangerComponent instances by joining the per-call arguments (context,
 * fanclub id, config list and output callback) with dependencies injected once into this factory.
 * The store factory and the injected OnboardingComponent.Factory are passed straight through to
 * the manager alongside logging and crash reporting.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.ComponentContext
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.OnboardingConfig
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStoreFactory
import kotlinx.coroutines.CoroutineDispatcher

internal class OnboardingMangerComponentFactory @Inject constructor(
    @Dispatcher(FaniconDispatchers.Main) private val mainContext: CoroutineDispatcher,
    private val logManager: LogManager,
    private val crashlytics: Crashlytics,
    private val storeFactory: OnboardingManagerStoreFactory,
    private val onboardingComponentFactory: OnboardingComponent.Factory,
) : OnboardingMangerComponent.Factory {
    /**
     * No return type is written, so it is inferred as DefaultOnboardingMangerComponent. That still
     * satisfies the interface's OnboardingMangerComponent return type, because Kotlin allows an
     * override to return a subtype.
     */
    override fun create(
        componentContext: ComponentContext,
        fanclubId: Int,
        config: List<OnboardingConfig>,
        onOutput: (OnboardingMangerComponent.Output) -> Unit,
    ) = DefaultOnboardingMangerComponent(
        componentContext = componentContext,
        mainContext = mainContext,
        logManager = logManager,
        fanclubId = fanclubId,
        config = config,
        crashlytics = crashlytics,
        storeFactory = storeFactory,
        onboardingComponentFactory = onboardingComponentFactory,
        onOutput = onOutput,
    )
}
