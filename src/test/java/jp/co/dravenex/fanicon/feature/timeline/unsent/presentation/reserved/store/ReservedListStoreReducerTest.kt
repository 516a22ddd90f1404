/*
 * Checks two rules of the reserved list's reducer: InProgress(false) after InProgress(true) leaves
 * inProgress false, as after a failed load, and going back to NORMAL mode empties the ids selected
 * in MULTI_SELECT.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store

import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store.ReservedListStoreReducer.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The reserved list's reducer: a failed load or delete ends the loading state; leaving selection drops it. */
class ReservedListStoreReducerTest {
    private val reducer = ReservedListStoreReducer()
    /**
     * Applies the messages in order, each to the previous result.
     */
    private fun ReservedListStore.State.reduce(vararg msgs: Message) = msgs.fold(this) { s, m -> with(reducer) { s.reduce(m) } }

    @Test fun failedLoadEndsProgressAndNormalModeDropsSelection() {
        val state = ReservedListStore.State(fanclubId = 1).reduce(Message.InProgress(true), Message.InProgress(false))
        assertFalse(state.inProgress)
        val back = state.reduce(Message.ChangeMode(Mode.MULTI_SELECT), Message.SetSelected(setOf(1, 2)), Message.ChangeMode(Mode.NORMAL))
        assertEquals(emptySet<Int>(), back.selectedIds)
    }
}
