/*
 * Asks the fanclub backend, on the IO dispatcher and within a 3-second limit, whether the user's
 * address counts as confirmed for one fanclub, and returns the answer as a Result. Ordinary errors
 * are logged and returned as a failed Result, while cancellation and timeout are rethrown to the
 * caller.
 */
package jp.co.dravenex.fanicon.android.domain

import java.util.concurrent.CancellationException

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.api.dao.FanclubDao
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.domain.user.IsUserAddressConfirmedUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class IsUserAddressConfirmedUseCaseImpl @Inject constructor(
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO) private val ioContext: CoroutineDispatcher,
) : IsUserAddressConfirmedUseCase {

    private val logger: Logger by lazy {
        logManager.create(IsUserAddressConfirmedUseCase::class.java)
    }
    private val dao: FanclubDao by lazy {
        FanclubDao()
    }

    override suspend operator fun invoke(fanclubId: Int): Result<Boolean> = withContext(ioContext) {
        val result = runCatching {
            // タイムアウト設定
            withTimeout(3_000) {
                // A response with isPopup == false yields true; isPopup true or null, or a null
                // response, yields false.
                dao.fetchAddressConfirm(fanclubId)?.let { response ->
                    response.isPopup == false
                } ?: false
            }
        }.onFailure { exception ->
            // Cancellation (including timeout) propagates instead of being wrapped
            if (exception is CancellationException) throw exception
            // Reached only for non-cancellation failures; the exception stays in the returned
            // Result.
            logger.e("Failed to check if user address is confirmed: fanclubId=$fanclubId", exception)
        }
        result
    }
}
