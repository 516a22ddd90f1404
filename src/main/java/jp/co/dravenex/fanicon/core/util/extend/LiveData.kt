/*
 * LiveData observation helpers that skip nulls and replay the current value, run each change in a
 * coroutine, or deliver a single change.
 */
package jp.co.dravenex.fanicon.core.util.extend

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

/**
 * BehaviorSubjectクラスのnextを挟んで監視する
 * nextのタイミングではunsetがない
 */
fun <T> LiveData<T>.behaviorObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
  // Null values never reach the observer.
  observe(owner, { content -> content?.also(observer) })
  if (this is MutableLiveData<T>) {
    // Re-posts the current value so the newly added observer receives it again on the main thread.
    postValue(value)
  }
}

/**
 * コルーチンIO前提の処理を並列処理含めて実行可能
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, context: CoroutineContext, operate: suspend (T) -> Unit) {
  // Each change launches in a fresh scope built from the context, so earlier launches are not
  // awaited and may overlap.
  observe(owner, { content -> CoroutineScope(context).launch { operate(content) } })
}

/**
 * 一度のみ実行可能
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, operate: (T) -> Unit) {
  observe(owner, object : Observer<T> {
    override fun onChanged(value: T) {
      operate(value)
      // Unregisters after the first delivered value, which may be the value already held when
      // observing began.
      removeObserver(this)
    }
  })
}
