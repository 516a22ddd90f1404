/*
 * Builds the store behind the reserved posts list for one fanclub, using the logging store factory
 * under the name "ReservedListStore". On start the bootstrapper sends LoadReservedPosts to a
 * ReservedListStoreExecutor, which receives the fanclub id, the post repository and the log
 * manager. The executor emits messages that ReservedListStoreReducer folds into State.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory
import javax.inject.Inject

class ReservedListStoreFactory @Inject constructor(
    private val logManager: LogManager,
    private val storeFactory: LoggingStoreFactory.AssistedFactory,
    private val postRepository: PostRepository,
) {

    /**
     * The anonymous object gets every Store member by delegating to the built store, so the caller
     * gets a ReservedListStore typed view of it. Its initial State carries only fanclubId.
     */
    fun create(fanclubId: Int): ReservedListStore =
        object : ReservedListStore, Store<ReservedListStore.Intent, ReservedListStore.State, ReservedListStore.Label>
        by storeFactory.create(
            "ReservedListStore",
        ).create<
            ReservedListStore.Intent,
            ReservedListStoreExecutor.Action,
            ReservedListStoreReducer.Message,
            ReservedListStore.State,
            ReservedListStore.Label
            >(
            initialState = ReservedListStore.State(fanclubId = fanclubId),
            bootstrapper = SimpleBootstrapper(ReservedListStoreExecutor.Action.LoadReservedPosts),
            executorFactory = {
                ReservedListStoreExecutor(fanclubId, postRepository, logManager)
            },
            reducer = ReservedListStoreReducer(),
        ) {}
}
