/*
 * Reports whether the user's email is confirmed by calling the account backend on the IO
 * dispatcher with a 3-second limit, wrapping the outcome in a Result and logging any failure
 * before returning it.
 */
package jp.co.dravenex.fanicon.android.domain

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.api.dao.AccountDao
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.domain.user.IsUserEmailConfirmedUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class IsUserEmailConfirmedUseCaseImpl @Inject constructor(
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO) private val ioContext: CoroutineDispatcher,
) : IsUserEmailConfirmedUseCase {

    private val logger: Logger by lazy {
        logManager.create(IsUserEmailConfirmedUseCase::class.java)
    }
    /**
     * Created on first use and then reused for every call on this instance.
     */
    private val dao: AccountDao by lazy {
        AccountDao()
    }

    override suspend operator fun invoke(): Result<Boolean> = withContext(ioContext) {
        runCatching {
            // タイムアウト設定
            withTimeout(3_000) {
                // Comparing with true maps a false or null reply to false, so only an explicit
                // true counts as confirmed.
                dao.fetchEmail() == true
            }
        }.onFailure { exception ->
            logger.e("Failed to check if user email is confirmed", exception)
        }
    }
}
