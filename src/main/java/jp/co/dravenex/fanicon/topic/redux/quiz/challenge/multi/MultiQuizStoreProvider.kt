/*
 * Holds one shared MultiQuizStore plus a weak reference to the fragment that owns it. init
 * discards any earlier store and owner, then records the new owner and creates a fresh store.
 * instance creates the store lazily under a lock, and dispose releases it along with the owner.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import jp.co.dravenex.fanicon.topic.quiz.challenge.multi.MultiQuizFragment
import kotlin.concurrent.withLock

object MultiQuizStoreProvider {
    private var store: MultiQuizStore? = null
    private var ownerReference: WeakReference<LifecycleOwner>? = null

    private val lock = ReentrantLock()


    fun init(owner: MultiQuizFragment): MultiQuizStore {
        dispose()
        ownerReference = WeakReference(owner)
        return instance()
    }


    fun owner(): LifecycleOwner? = ownerReference?.get()


    fun instance(): MultiQuizStore {
        return lock.withLock {
            store = store ?: MultiQuizStore()
            store!!
        }
    }


    fun dispose() {
        lock.withLock {
            store?.dispose()
            store = null
            ownerReference = null
        }
    }
}
