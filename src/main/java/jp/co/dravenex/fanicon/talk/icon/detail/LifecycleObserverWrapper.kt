/*
 * Adapts a plain function to a LiveData Observer, so two wrappers around the same function compare
 * equal.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer adapter whose equality is based on the wrapped function.
class LifecycleObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, so collections
     * keyed by equality treat a fresh wrapper like an earlier one; hashCode uses the same
     * delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
