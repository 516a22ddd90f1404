/*
 * Receives indexed anonymous-mode values from a flow and mirrors each one into the tips switch and
 * the store. It changes the input's gift mode only after the first value.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore

import kotlinx.coroutines.flow.FlowCollector

class AnonymousStateCollector<T>(
    private val fragment: GroupChatContentFragment,
    private val groupChatStore: GroupChatStore,
) : FlowCollector<IndexedValue<T>> {
    override suspend fun emit(value: IndexedValue<T>) {
        // The cast throws ClassCastException when T values are not Boolean.
        val isAnonymous = value.value as Boolean
        with(fragment.binding) {
            anonymousTipsLayout.setSwitchState(isAnonymous)

            groupChatStore.dispatch(
                GroupChatActionCreator.createSetAnonymousAction(
                    isAnonymous
                )
            )
            // initial value control
            if (value.index >= 1) {
                // This is skipped at index 0, the first value collected. So an initial true or
                // false leaves the input mode alone, and only later values change it.
                groupchatInput.setAnonymousGiftInputMode(isAnonymous)
            }
        }
    }
}
