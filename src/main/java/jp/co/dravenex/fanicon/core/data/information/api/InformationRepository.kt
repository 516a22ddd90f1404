/*
 * Declares the contract for fetching a fanclub's information entries as a Flow of PagingData,
 * optionally narrowed to a list of sender types.
 */
package jp.co.dravenex.fanicon.core.data.information.api

import androidx.paging.PagingData
import jp.co.dravenex.fanicon.core.data.information.api.model.Information
import kotlinx.coroutines.flow.Flow

interface InformationRepository {

    fun getInformationList(params: Params): Flow<PagingData<Information>>

    data class Params(
        val fanclubId: Int,
        val sendFromType: List<Information.SendFromType>?,
    )
}
