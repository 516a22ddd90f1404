/*
 * A process-wide event bus: send launches a coroutine that emits into one shared flow, and each
 * subscribe variant collects that flow and keeps only events of the reified type. The flow has no
 * replay, so events sent while nobody collects are lost. The lifecycle variants wrap a collector
 * in a LiveData that collects while it has active observers and delivers only when the owner is
 * resumed. once stops after its first match.
 */
package jp.co.dravenex.fanicon.core.util.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

/**
 * Simple bus using a SharedFlow
 */
object EventBus {
    /**
     * With a one-slot extra buffer and DROP_OLDEST, emit never suspends; a collector that falls
     * behind loses the oldest pending events.
     */
    private val channel = MutableSharedFlow<Event>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * @param context used to send asynchronously
     */
    fun send(event: Event, context: CoroutineContext = Dispatchers.Default) {
        // Each send is its own GlobalScope coroutine, so send returns at once and two quick sends
        // may emit out of call order.
        GlobalScope.launch(context) { channel.emit(event) }
    }

    fun subscribe(): Flow<Event> = channel.asSharedFlow()

    /**
     * A shared flow never completes, so this suspends until the calling coroutine is cancelled.
     */
    suspend inline fun <reified T : Event> subscribeToEvent(crossinline callback: (event: T) -> Unit) {
        subscribe().collect {
            if (it is T) {
                callback(it)
            }
        }
    }

    /**
     * @param context used to receive events
     * @param consumeContext used to execute callback. if not specified, [context] will be used.
     */
    inline fun <reified T : Event> subscribeToEvent(
        context: CoroutineContext,
        consumeContext: CoroutineContext? = null,
        crossinline callback: (event: T) -> Unit
    ): Job {
        // Nothing owns this GlobalScope coroutine; the returned Job is the only way to stop the
        // subscription.
        return GlobalScope.launch(context) {
            subscribe().collect {
                if (it is T) {
                    // The collector waits for each callback before it takes the next event.
                    withContext(consumeContext ?: context) {
                        callback(it)
                    }
                }
            }
        }
    }

    inline fun <reified T : Event> subscribeToEvent(
        lifecycleOwner: LifecycleOwner,
        crossinline callback: (event: T) -> Unit
    ) {
        val liveData = object : MutableLiveData<Event>() {

            private var job: Job? = null

            override fun onActive() {
                job = CoroutineScope(Dispatchers.Default).launch {
                    // postValue hands events to the main thread; if several arrive before it runs,
                    // only the last is delivered.
                    subscribeToEvent<T> { postValue(it) }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }
        // Events arriving while the owner is started but not resumed are dropped, not queued.
        liveData.observe(lifecycleOwner, Observer { event ->
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The cast holds because only events of type T are ever posted.
                callback(event as T)
            }
        })
    }

    inline fun <reified T : Event> subscribeToEvent(
        lifecycleOwner: LifecycleOwner,
        consumeContext: CoroutineContext,
        crossinline callback: suspend (event: T) -> Unit
    ) {
        val liveData = object : MutableLiveData<Event>() {

            private var job: Job? = null

            override fun onActive() {
                job = CoroutineScope(Dispatchers.Default).launch {
                    subscribeToEvent<T> { postValue(it) }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }
        liveData.observe(lifecycleOwner, Observer { event ->
            CoroutineScope(consumeContext).launch {
                if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    callback(event as T)
                }
            }
        })
    }

    /**
     * @param context used to receive events, also used to execute the callback if not specified in [consumeContext]
     * @param consumeContext used to execute callback
     */
    inline fun <reified T : Event> once(
        context: CoroutineContext,
        consumeContext: CoroutineContext? = null,
        crossinline callback: (event: T) -> Unit
    ): Job {
        // take(1) ends collection after the first match, so the Job completes by itself.
        return CoroutineScope(context).launch {
            subscribe()
                .filter { it is T }
                .take(1)
                .collect {
                    withContext(consumeContext ?: context) {
                        callback(it as T)
                    }
                }
        }
    }
}
