/*
 * Declares a suspending use case that yields an agreement URL together with its notifications, all
 * wrapped in one Result.
 */
package jp.co.dravenex.fanicon.core.domain.agreement

import jp.co.dravenex.fanicon.core.model.AgreementNotification

interface GetAgreementNotificationsUseCase {
  suspend operator fun invoke(): Result<AgreementNotificationsResult>

  data class AgreementNotificationsResult(
    val agreementUrl: String,
    val notifications: List<AgreementNotification>,
  )
}
