/*
 * Keeps one shared FanListStore behind a reentrant lock, plus a weak reference to the last
 * lifecycle owner passed to init, so this object does not keep that owner alive.
 */
package jp.co.dravenex.fanicon.groupchat.redux.fanlist

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object FanListStoreProvider {

    private var store: FanListStore? = null
    private var ownerInstance: WeakReference<LifecycleOwner>? = null
    private val lock = ReentrantLock()

    fun init(owner: LifecycleOwner) {
        ownerInstance = WeakReference(owner)
        lock.withLock {
            // The nested withLock is allowed because ReentrantLock lets the thread that holds it
            // enter again.
            dispose()
            store = FanListStore()
        }
    }

    fun owner(): LifecycleOwner? {
        return ownerInstance?.get()
    }

    fun instance(): FanListStore {
        return lock.withLock { store ?: FanListStore().also { store = it } }
    }

    fun dispose() {
        lock.withLock {
            store?.dispose()
            store = null
        }
    }
}
