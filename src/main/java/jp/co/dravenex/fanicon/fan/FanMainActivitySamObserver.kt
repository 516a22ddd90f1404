package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.Observer

internal class FanMainActivitySamObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        return function(t)
    }

    // Observers wrapping the same function compare equal, so they can be removed again.
    override fun equals(other: Any?): Boolean =
        other is FanMainActivitySamObserver<*> && function == other.function

    /**
     * The hash follows equals, so observers wrapping the same function share a hash.
     */
    override fun hashCode(): Int = function.hashCode()
}
