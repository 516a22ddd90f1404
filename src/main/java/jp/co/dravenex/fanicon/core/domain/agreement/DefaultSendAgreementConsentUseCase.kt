/*
 * Sends a user's consent to one agreement version by passing the app id, agreement type and
 * version unchanged to AgreementRepository.
 */
package jp.co.dravenex.fanicon.core.domain.agreement

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.data.api.AgreementRepository

class DefaultSendAgreementConsentUseCase @Inject constructor(
  private val repository: AgreementRepository,
) : SendAgreementConsentUseCase {

  override suspend fun invoke(
    appId: Int,
    agreementType: Int,
    version: String,
  ): Result<Unit> {
    // The repository's Result is returned as is; this method neither retries nor maps failures.
    return repository.sendAgreementConsent(appId = appId, agreementType = agreementType, version = version)
  }
}
