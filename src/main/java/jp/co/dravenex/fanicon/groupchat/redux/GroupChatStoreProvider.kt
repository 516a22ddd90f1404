/*
 * Keeps one shared GroupChatStore. init scopes it to the fragment's activity through
 * ViewModelProviders under a fixed key and holds the fragment only weakly. instance() creates a
 * plain store when none is set.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import java.lang.ref.WeakReference

object GroupChatStoreProvider {
    private var storeInstance: GroupChatStore? = null
    private var ownerInstance: WeakReference<LifecycleOwner>? = null

    fun init(owner: Fragment) : GroupChatStore {
        ownerInstance = WeakReference(owner)
        // Any earlier store is disposed before the activity-scoped one replaces it.
        dispose()
        storeInstance =
            ViewModelProviders.of(owner.requireActivity()).get("group_chat_store", GroupChatStore::class.java)
        return storeInstance!!
    }

    fun owner() = ownerInstance?.get()

    fun instance() : GroupChatStore {
        // When init has not run, or after dispose, this builds a store tied to no activity.
        if (storeInstance == null) {
            storeInstance = GroupChatStore()
        }
        return storeInstance!!
    }

    fun dispose() {
        storeInstance?.dispose()
        storeInstance = null
    }
}
