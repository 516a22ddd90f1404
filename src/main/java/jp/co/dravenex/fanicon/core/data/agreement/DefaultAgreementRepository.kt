/*
 * Sends agreement consent to the server and reports the outcome as a Result rather than letting
 * ordinary errors escape. A call logs its arguments, switches to the injected IO dispatcher, calls
 * the service, and discards the response so that success becomes Result<Unit>. Failures other than
 * cancellation are logged and returned as a failed Result.
 */
package jp.co.dravenex.fanicon.core.data.agreement

import java.util.concurrent.CancellationException

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.api.AgreementRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DefaultAgreementRepository @Inject constructor(
    private val logManager: LogManager,
    private val agreementService: AgreementService,
    @Dispatcher(FaniconDispatchers.IO) private val ioContext: CoroutineDispatcher,
) : AgreementRepository {
    /**
     * Built on first use, so the log manager is asked for a logger once per repository, tagged
     * with this class.
     */
    private val logger: Logger by lazy { logManager.create(javaClass) }

    override suspend fun sendAgreementConsent(
        appId: Int,
        agreementType: Int,
        version: String
    ): Result<Unit> {
        logger.d("sendAgreementConsent: appId=$appId, agreementType=$agreementType, version=$version")
        return withContext(ioContext) {
            runCatching {
                agreementService.sendAgreementConsent(
                    appId = appId,
                    agreementType = agreementType,
                    version = version
                )
            }.map { }.onFailure { error ->
                if (error is CancellationException) {
                    // runCatching also catches cancellation, so it is rethrown here to let
                    // coroutine cancellation reach the caller instead of becoming a failed Result.
                    throw error
                }
                logger.e("sendAgreementConsent: Failed to send", error)
            }
        }
    }

}
