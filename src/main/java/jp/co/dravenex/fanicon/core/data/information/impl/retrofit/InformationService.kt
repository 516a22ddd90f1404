/*
 * Retrofit endpoint that GETs fan/information for one fan club and decodes the reply into
 * InformationResponseDTO.
 */
package jp.co.dravenex.fanicon.core.data.information.impl.retrofit

import jp.co.dravenex.fanicon.core.data.information.impl.dto.InformationResponseDTO
import jp.co.dravenex.fanicon.core.model.exception.FaniconException
import retrofit2.http.GET
import retrofit2.http.Query

internal interface InformationService {
    /**
     * Retrofit leaves out any query parameter whose argument is null, so only fanclubId is sent on
     * every call.
     */
    @Throws(FaniconException::class)
    @GET("fan/information")
    suspend fun getInformationList(
        @Query("fanclubId") fanclubId: Int,
        @Query("offset") offset: Int?,
        @Query("sendFromType") sendFromType: String?,
        @Query("sinceId") sinceId: Int?,
        @Query("rowCount") rowCount: Int?,
    ): InformationResponseDTO
}
