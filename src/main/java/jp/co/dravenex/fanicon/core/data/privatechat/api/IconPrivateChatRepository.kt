/*
 * Defines the private chat repository: a suspend call fetches a fanclub's filters, and chosen
 * filters then go, with sort, order and search word, into params for a paged message stream.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.api

import androidx.paging.PagingData
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListMessage
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort
import kotlinx.coroutines.flow.Flow

interface IconPrivateChatRepository {

    suspend fun getPrivateChatFilters(
        fanclubId: Int,
    ): List<PrivateChatListFilter>

    fun getPrivateChatMessages(params: GetPrivateChatMessagesParams): Flow<PagingData<PrivateChatListMessage>>

    /**
     * Bundles the inputs of one query; asc sets the direction of the chosen sort, and searchWord
     * may be null.
     */
    data class GetPrivateChatMessagesParams(
        val fanclubId: Int,
        val filters: List<PrivateChatListFilter>,
        val sort: PrivateChatListSort,
        val asc: Boolean,
        val searchWord: String?,
    )
}
