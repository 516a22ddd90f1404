/*
 * Implements card search as a Paging flow of scene entities loaded from the scene API and filtered
 * by a validation use case. Search history calls are delegated unchanged to the injected history
 * repository. Each searchCards call builds its own Pager. The paging source receives the shared
 * service, the IO dispatcher and the logger.
 */
package jp.co.dravenex.fanicon.scene.api

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.post.api.PostSearchHistoryRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.scene.api.paging.SearchCardPagingSource
import jp.co.dravenex.fanicon.scene.api.service.SceneService
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.usecase.ValidateSceneEntityUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DefaultCardRepositoryBridge @Inject constructor(
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val logManager: LogManager,
    private val cardHistoryRepository: PostSearchHistoryRepository,
    internal val validateSceneEntityUseCase: ValidateSceneEntityUseCase,
) : CardRepositoryBridge, PostSearchHistoryRepository by cardHistoryRepository {
    /**
     * Built once per instance and passed to every paging source this bridge creates.
     */
    private val sceneService = FaniconApiClient.client.create(SceneService::class.java)

    override fun searchCards(fanclubId: Int, query: String): Flow<PagingData<SceneEntity>> {
        // Pages hold 5 items and the first load asks for 15, with no placeholders for unloaded
        // rows.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE * 3,
            ),
        ) {
            // The factory builds a new source whenever the pager needs one, such as after an
            // invalidation.
            SearchCardPagingSource(
                logManager = logManager,
                ioDispatcher = ioDispatcher,
                fanclubId = fanclubId,
                query = query,
                sceneService = sceneService,
            )
        }.flow.map { pagingData ->
            pagingData.filter {
                // Entities failing validation are dropped after loading, so a page can show fewer
                // than five items.
                validateSceneEntityUseCase(it)
            }
        }
    }

    companion object {
        internal const val PAGE_SIZE = 5
    }
}
