/*
 * Records on the IO dispatcher that a feature's onboarding has been shown, by inserting a flag row
 * through a DAO taken from the app's Room database. Each FeatureOnboarding value maps to an
 * onboarding type. The Rx insert is awaited, and its outcome is wrapped in a Result, with failures
 * logged.
 */
package jp.co.dravenex.fanicon.android.domain

import java.util.concurrent.CancellationException

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.domain.feature.IsFeatureOnboardingShownUseCase
import jp.co.dravenex.fanicon.core.domain.feature.SetFeatureOnboardingShownUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.FeatureOnboarding
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.room.OnBoardFlagDao
import jp.co.dravenex.fanicon.core.util.Const

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class SetFeatureOnboardingShownUseCaseImpl @Inject constructor(
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO) private val ioContext: CoroutineDispatcher,
) : SetFeatureOnboardingShownUseCase {
    /**
     * The DAO is fetched from App.room on first use, so the app's database must exist before the
     * first invoke.
     */
    private val dao: OnBoardFlagDao by lazy { App.room.onBoardFlagDao() }

    private val logger: Logger by lazy { logManager.create(IsFeatureOnboardingShownUseCase::class.java) }

    /**
     * Returns success once the insert completes; other exceptions come back as a failed Result
     * instead of being thrown to the caller.
     */
    override suspend operator fun invoke(feature: FeatureOnboarding): Result<Unit> =
        withContext(ioContext) {
            runCatching {
                // The selected branch yields the insert's Rx source, and await suspends on it
                // until the row is written or an error is raised.
                when (feature) {
                    FeatureOnboarding.ALLOW_PUSH_NOTIFICATIONS -> {
                        dao.insert(OnBoardFlag(type = Const.OnBoardType.PUSH_NOTIFICATION))
                    }
                    FeatureOnboarding.ANONYMOUS_GIFT_STAMP -> {
                        dao.insert(OnBoardFlag(type = Const.OnBoardType.ANONYMOUS_GIFT))
                    }
                }.await()
            }.onFailure { e ->
                // Let coroutine cancellation propagate instead of reporting it as a failure
                if (e is CancellationException) throw e
                // Non-cancellation failures are logged with the feature and still returned as
                // Result.failure.
                logger.e("Failed to check onboarding shown flag: $feature", e)
            }
        }
}
