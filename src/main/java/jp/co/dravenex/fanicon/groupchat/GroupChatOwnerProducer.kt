/*
 * Calls the given producer and casts its untyped result to ViewModelStoreOwner. A result of any
 * other type throws ClassCastException.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.ViewModelStoreOwner

class GroupChatOwnerProducer(
        private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
