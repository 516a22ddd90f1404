/*
 * Lets a plain function act as a LiveData Observer, with each onChanged calling that function
 * directly.
 */
package jp.co.dravenex.fanicon.privatechat

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * 関数をObserverとして扱うためのアダプタ。
 * 等価性とハッシュ値は元の関数で判定する
 */
internal class PrivateChatObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Also equal to other Observer types that are FunctionAdapters with the same delegate, so
        // wrapping one lambda twice gives equal observers.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(data: Any?) {
        function(data)
    }
}
