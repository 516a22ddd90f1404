/*
 * Adapts a Kotlin lambda to a LiveData Observer and passes each value straight to the lambda.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GroupChatFunctionObserver<T : Any?>(
        private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality depends only on the wrapped function, so two separate wrappers around one lambda
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: T) {
        function(value)
    }
}
