/*
 * Loads the current fanclub startup data from the repository and turns it into the agreement URL
 * plus domain-model notifications. Missing startup data, an agreement URL failing
 * isNotNullAndEmpty or absent notifications all throw, and runCatching turns each throw into a
 * failed Result.
 */
package jp.co.dravenex.fanicon.android.domain

import jp.co.dravenex.fanicon.core.domain.agreement.GetAgreementNotificationsUseCase
import jp.co.dravenex.fanicon.core.model.AgreementNotification
import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.FanclubStartupRepository
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.service.FanclubStartupService
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.util.jvm.extension.ignoreCancellation
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull

class GetAgreementNotificationsUseCaseImpl
@Inject
constructor(
    private val repository: FanclubStartupRepository,
) : GetAgreementNotificationsUseCase {
    override suspend operator fun invoke(): Result<GetAgreementNotificationsUseCase.AgreementNotificationsResult> =
        runCatching {
            // getOrNull unwraps the Optional, and an empty one becomes an IllegalStateException,
            // so callers get a failed Result instead of null.
            val fanclubStartup = repository.getCurrentFanclubStartupData().await().getOrNull()
                ?: throw IllegalStateException("No data available")

            val agreementUrl = fanclubStartup.agreementUrl
            val notifications = fanclubStartup.agreementNotifications?.map { it.asDomainModel() }
            // Both fields are checked together so the message reports each one's validity. An
            // empty notifications list still passes; only null is rejected.
            if (!agreementUrl.isNotNullAndEmpty() || notifications == null) {
                throw DeserializationException(
                    "Invalid agreement notifications data: isAgreementUrlValid=${agreementUrl.isNotNullAndEmpty()}, isNotificationsValid=${notifications != null}",
                )
            }

            // requireNotNull supplies the non-null type the result needs, and any throw from it
            // also ends up as a failed Result.
            GetAgreementNotificationsUseCase.AgreementNotificationsResult(
                agreementUrl = requireNotNull(agreementUrl),
                notifications = notifications,
            )
        }.ignoreCancellation()
}

/**
 * Copies DTO fields one to one, renaming the title and content fields.
 */
private fun FanclubStartupService.AgreementNotificationDTO.asDomainModel() = AgreementNotification(
    id = id,
    appId = appId,
    agreementType = agreementType,
    title = notificationTitle,
    content = notificationContent,
    agreementName = agreementName,
    version = version,
)
