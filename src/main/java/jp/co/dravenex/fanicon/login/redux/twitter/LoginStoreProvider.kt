/*
 * Holds one process-wide LoginStore, created lazily under a lock and replaced through init or
 * dispose.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object LoginStoreProvider {
    private var ownerInstance: WeakReference<LifecycleOwner>? = null
    private var loginStore: LoginStore? = null
    private val lock = ReentrantLock()

    /**
     * Drops any existing store first, so after init the store holds a fresh default LoginState.
     */
    fun init(owner: LifecycleOwner) {
        dispose()
        ownerInstance = WeakReference(owner)
        instance()
    }

    fun instance(): LoginStore {
        lock.withLock {
            return loginStore ?: LoginStore().also {
                loginStore = it
            }
        }
    }

    /**
     * Disposes the current store before clearing it, so the next instance() call builds a new one.
     */
    fun dispose() {
        lock.withLock {
            loginStore?.dispose()
            loginStore = null
            ownerInstance = null
        }
    }
}
