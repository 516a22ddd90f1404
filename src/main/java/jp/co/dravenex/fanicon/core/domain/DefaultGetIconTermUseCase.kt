/*
 * Returns the current app info's iconName as the icon term, or a fixed default when the repository
 * call fails or yields null; non-cancellation failures are logged, not thrown.
 */
package jp.co.dravenex.fanicon.core.domain

import java.util.concurrent.CancellationException

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.e

internal class DefaultGetIconTermUseCase @Inject constructor(
    private val logManager: LogManager,
    private val appInfoRepository: AppInfoRepository,
) : GetIconTermUseCase {
    /**
     * Logger is created on first use and tagged with the interface class rather than this
     * implementation.
     */
    private val logger by lazy { logManager.create(GetIconTermUseCase::class.java) }

    override suspend operator fun invoke(): String {
        val appInfo = runCatching {
            appInfoRepository.getCurrentAppInfo()
        }.onFailure {
            // Cancellation must propagate to the caller's coroutine
            if (it is CancellationException) throw it
            logger.e("Error fetching app info", it)
        }.getOrNull()
        return appInfo?.iconName ?: "アイコン"
    }
}
