/*
 * Reports whether a feature's onboarding was already shown by looking up a flag row in the Room
 * onboarding-flag table on the injected IO dispatcher. Each FeatureOnboarding value maps to one
 * Const.OnBoardType key, and a non-null row means shown. Failures are logged and returned inside
 * the Result, except cancellation, which is rethrown.
 */
package jp.co.dravenex.fanicon.android.domain

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.domain.feature.IsFeatureOnboardingShownUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.FeatureOnboarding
import jp.co.dravenex.fanicon.core.room.OnBoardFlagDao
import jp.co.dravenex.fanicon.core.util.Const
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject

class IsFeatureOnboardingShownUseCaseImpl
@Inject
constructor(
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO) private val ioContext: CoroutineDispatcher,
) : IsFeatureOnboardingShownUseCase {
    // Resolved on first use from the global App.room database, so constructing the use case does
    // not touch the database.
    private val dao: OnBoardFlagDao by lazy { App.room.onBoardFlagDao() }
    private val logger by lazy { logManager.create(IsFeatureOnboardingShownUseCase::class.java) }

    override suspend operator fun invoke(
        feature: FeatureOnboarding,
    ) = withContext(ioContext) {
        runCatching {
            val isShown = when (feature) {
                FeatureOnboarding.ALLOW_PUSH_NOTIFICATIONS -> {
                    dao.get(Const.OnBoardType.PUSH_NOTIFICATION) != null
                }

                FeatureOnboarding.ANONYMOUS_GIFT_STAMP -> {
                    dao.get(Const.OnBoardType.ANONYMOUS_GIFT) != null
                }
            }
            isShown
        }.onFailure {
            // Rethrown so a cancelled coroutine stops instead of being logged as an error.
            // Kotlin's CancellationException is an alias of this JVM class, so coroutine
            // cancellation matches.
            if (it is CancellationException) throw it
            logger.e("Failed to check onboarding shown flag: $feature", it)
        }
    }
}
