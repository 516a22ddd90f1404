/*
 * Keeps one detail store per process, created lazily under a lock. Each call to init disposes the
 * previous store and weakly records the lifecycle owner before returning a fresh store.
 */
package jp.co.dravenex.fanicon.fanclub.redux.detail

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object FanclubDetailStoreProvider {
    private var ownerInstance: WeakReference<LifecycleOwner>? = null
    private val lock: ReentrantLock = ReentrantLock()
    private var storeInstance: FanclubDetailStore? = null

    fun init(owner: LifecycleOwner): FanclubDetailStore {
        dispose()
        ownerInstance = WeakReference(owner)
        return instance()
    }

    fun instance(): FanclubDetailStore {
        lock.withLock {
            return storeInstance ?: FanclubDetailStore().also { storeInstance = it }
        }
    }

    fun dispose() {
        lock.withLock {
            // The old store is disposed before its reference is cleared, so a later instance()
            // call builds a new store instead of returning the disposed one.
            storeInstance?.dispose()
            storeInstance = null
            ownerInstance = null
        }
    }
}
