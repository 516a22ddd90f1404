/*
 * Wraps an MVIKotlin store as a Decompose Value: reads return the store's current state, and each
 * subscription forwards state emissions until cancelled.
 */
package jp.co.dravenex.fanicon.feature.timeline.util

import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.value.Value
import com.arkivanov.mvikotlin.core.store.Store

fun <T : Any> Store<*, T, *>.asValue(): Value<T> =
    object : Value<T>() {
        override val value: T
            get() = this@asValue.state

        override fun subscribe(observer: (T) -> Unit): Cancellation {
            val disposable =
                this@asValue.states(observer = com.arkivanov.mvikotlin.core.rx.observer(onNext = observer))

            // Cancelling disposes the store subscription, which stops further observer callbacks.
            return Cancellation { disposable.dispose() }
        }
    }
