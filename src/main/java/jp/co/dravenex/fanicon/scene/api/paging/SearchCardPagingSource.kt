/*
 * Turns a fanclub card search into pages on the injected dispatcher. Queries starting with "#" go
 * to the tag-filtered scene list with every "#" removed, and all others go to text search, five
 * rows per request. Each full page's last card id becomes the next request's maxId, and a null key
 * means the first page. API error payloads and thrown exceptions become LoadResult.Error, while
 * cancellation is rethrown. amount keeps a running total of cards loaded across all loads.
 */
package jp.co.dravenex.fanicon.scene.api.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.scene.api.service.SceneService
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Loads cards matching [query] from the [SceneService] search endpoints as a paginated feed.
 */
internal class SearchCardPagingSource internal constructor(
    private val logManager: LogManager,
    private val ioDispatcher: CoroutineDispatcher,
    internal val fanclubId: Int,
    internal val query: String,
    internal val sceneService: SceneService,
) : PagingSource<Int, SceneEntity>() {

    private val logger: Logger by lazy { logManager.create(SearchCardPagingSource::class.java) }
    internal val amount = AtomicInteger(0)

    /**
     * Returning null makes a refresh after invalidation start again from the first page (null
     * key), not near the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, SceneEntity>): Int? {
        // No refreshing, so just return null.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SceneEntity> =
        withContext(ioDispatcher) {
            try {
                // key is either
                // - null: the first request
                // - maxId: any other request
                val key = params.key
                logger.d("Fetching cards with maxId=($key) query=($query)")
                val response =
                    if (query.startsWith("#")) {
                        // card hashtag search
                        sceneService.fetchSceneList3(
                            fanclubId = fanclubId,
                            maxId = key,
                            rowCount = 5,
                            mediaType = null,
                            tag = query.replace("#", ""),
                            authorId = null
                        )
                    } else {
                        // card text search
                        sceneService.searchCards(
                            fanclubId = fanclubId,
                            query = query,
                            rowCount = 5,
                            maxId = key
                        )
                    }
                // Checked before cards is read, so an error response never reaches requireNotNull.
                response.error?.let { error ->
                    return@withContext LoadResult.Error(ApiException(error.code, error.message))
                }
                // A null list throws IllegalArgumentException, which the generic catch below turns
                // into an error page.
                val cards = requireNotNull(response.cards)
                // count total amount loaded
                amount.getAndUpdate {
                    it + cards.size
                }
                // get next maxId (or null if there are no more results)
                val nextId = if (cards.isNotEmpty() && cards.size >= LIMIT) cards.last().id else null
                logger.d("Success response. Got=(${cards.size}) cards")
                logger.d("Total amount=($amount)")

                LoadResult.Page(
                    data = cards,
                    prevKey = null,
                    nextKey = nextId,
                )
            } catch (exception: CancellationException) {
                // Rethrown so that coroutine cancellation is not reported as a load error.
                throw exception
            } catch (exception: Exception) {
                return@withContext LoadResult.Error(exception)
            }
        }

    private companion object {
        const val LIMIT = 5
    }
}
