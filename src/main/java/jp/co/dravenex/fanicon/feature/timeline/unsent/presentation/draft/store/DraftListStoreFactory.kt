/*
 * Assembles a DraftListStore on each call. A logging store factory named DraftListStore builds the
 * underlying store, and an anonymous object delegates every Store member to it. The bootstrapper
 * dispatches ObserveDrafts at start-up, the executor receives the repository and draft manager,
 * and the reducer turns results into State.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory
import jp.co.dravenex.fanicon.feature.timeline.posteditor.helper.DraftManager

class DraftListStoreFactory
@Inject
constructor(
    private val logManager: LogManager,
    private val storeFactory: LoggingStoreFactory.AssistedFactory,
    private val draftPostRepository: DraftPostRepository,
    private val draftManager: DraftManager
) {
    // Each call yields a separate store seeded with the given user and fanclub ids, and no
    // instance is cached here.
    fun create(userId: Int, fanclubId: Int): DraftListStore =
        object :
            DraftListStore,
            Store<DraftListStore.Intent, DraftListStore.State, DraftListStore.Label> by storeFactory.create(
                storeName = "DraftListStore"
            ).create(
                initialState = DraftListStore.State(userId = userId, fanclubId = fanclubId),
                bootstrapper = SimpleBootstrapper(DraftListStoreExecutor.Action.ObserveDrafts),
                executorFactory = {
                    DraftListStoreExecutor(
                        logManager = logManager,
                        draftPostRepository = draftPostRepository,
                        draftManager = draftManager
                    )
                },
                reducer = DraftListStoreReducer()
            ) {}
}
