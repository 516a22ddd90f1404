/*
 * Keeps a single process-wide registration store. It is created lazily under a lock and shared by
 * every caller of instance(). init() disposes any earlier store and then builds a fresh one at
 * once. The owner is held only weakly, so the provider does not keep it alive.
 */
package jp.co.dravenex.fanicon.login.redux.registration

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object FaniconIdRegistrationStoreProvider {

    private var storeInstance: FaniconIdRegistrationStore? = null
    private var ownerInstance: WeakReference<LifecycleOwner>? = null
    private val lock = ReentrantLock()

    fun init(owner: LifecycleOwner) {
        // Disposing first makes each init start from a new store in IDLE state.
        dispose()
        ownerInstance = WeakReference<LifecycleOwner>(owner)
        instance()
    }

    fun instance(): FaniconIdRegistrationStore {
        lock.withLock {
            var instance = storeInstance
            // The null check runs inside the lock, so callers racing here get the same store.
            if (instance == null) {
                instance = FaniconIdRegistrationStore()
                storeInstance = instance
            }
            return instance
        }
    }

    fun dispose() {
        lock.withLock {
            storeInstance?.dispose()
            storeInstance = null
            ownerInstance = null
        }
    }
}
