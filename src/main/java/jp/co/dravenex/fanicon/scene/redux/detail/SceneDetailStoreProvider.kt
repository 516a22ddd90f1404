/*
 * Holds one shared SceneDetailStore and a weak reference to the lifecycle owner it belongs to.
 * init disposes any earlier store and then creates a fresh one for the new owner. Store access and
 * disposal both take the same lock.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import androidx.lifecycle.LifecycleOwner

import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object SceneDetailStoreProvider {
    private var ownerInstance: WeakReference<LifecycleOwner>? = null
    private var storeInstance: SceneDetailStore? = null
    private val lock = ReentrantLock()

    fun init(owner: LifecycleOwner) {
        // Disposing first means a store left over from an earlier owner is never reused.
        this.dispose()

        this.ownerInstance = WeakReference(owner)
        this.instance()
    }

    fun owner(): LifecycleOwner? = this.ownerInstance?.let { it.get() }

    fun instance(): SceneDetailStore {
        lock.withLock {
            // Created lazily, so instance() after dispose() builds a new store.
            if (storeInstance == null) {
                storeInstance = SceneDetailStore()
            }

            return storeInstance as SceneDetailStore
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
