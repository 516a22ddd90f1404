/*
 * Serves private chat data by calling PrivateChatService and converting its DTOs to domain models.
 * Filter lookups are one-shot suspend calls run on the injected IO dispatcher. Message lists come
 * back as a paged Flow whose paging source gets that same dispatcher, the params and the service.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.privatechat.api.IconPrivateChatRepository
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListMessage
import jp.co.dravenex.fanicon.core.data.privatechat.impl.dto.asDomainModel
import jp.co.dravenex.fanicon.core.data.privatechat.impl.paging.PrivateChatListMessagePagingSource
import jp.co.dravenex.fanicon.core.data.privatechat.impl.retrofit.PrivateChatService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DefaultIconPrivateChatRepository
@Inject
constructor(
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val privateChatService: PrivateChatService,
) : IconPrivateChatRepository {
    override suspend fun getPrivateChatFilters(fanclubId: Int): List<PrivateChatListFilter> =
        withContext(ioDispatcher) {
            // A response whose filters field is null yields an empty list, so callers never
            // receive null.
            privateChatService.getMessageListFilters(fanclubId)
                .filters
                ?.map { it.asDomainModel() }
                ?: emptyList()
        }

    override fun getPrivateChatMessages(
        params: IconPrivateChatRepository.GetPrivateChatMessagesParams,
    ): Flow<PagingData<PrivateChatListMessage>> {
        // Pager calls this factory for the first load and again after every invalidation, and each
        // call must return a new PagingSource because an invalidated one cannot be reused.
        val pagingSourceFactory = {
            PrivateChatListMessagePagingSource(
                ioDispatcher = ioDispatcher,
                sourceParams = params,
                service = privateChatService,
            )
        }

        // The first load asks for 90 items and later loads use PAGE_SIZE; with placeholders off,
        // the list holds only loaded items. Each item is unwrapped to its message and converted to
        // the domain model.
        return Pager(
            config = PagingConfig(
                pageSize = PrivateChatListMessagePagingSource.PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = 90,
            ),
            pagingSourceFactory = pagingSourceFactory,
        ).flow.map { pagingData ->
            pagingData.map { it.message.asDomainModel() }
        }
    }
}
