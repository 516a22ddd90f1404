/*
 * Contract for reporting consent to an agreement version, with failures carried in the Result.
 */
package jp.co.dravenex.fanicon.core.domain.agreement

interface SendAgreementConsentUseCase {
  suspend operator fun invoke(appId: Int, agreementType: Int, version: String): Result<Unit>
}
