/*
 * Describes a Retrofit POST to agreement/agree that sends app id, agreement type and version as
 * query parameters and returns the basic API response.
 */
package jp.co.dravenex.fanicon.core.data.agreement

import jp.co.dravenex.fanicon.core.network.dto.BasicApiResponseDTO

import retrofit2.http.POST
import retrofit2.http.Query

interface AgreementService {
    @POST(value = "agreement/agree")
    suspend fun sendAgreementConsent(
        @Query("appId") appId: Int,
        @Query("type") agreementType: Int,
        @Query("version") version: String,
    ): BasicApiResponseDTO
}
