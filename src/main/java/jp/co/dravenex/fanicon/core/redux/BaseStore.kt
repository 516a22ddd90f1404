/*
 * Holds state in a ViewModel and changes it only through actions that are reduced one at a time.
 * Each dispatch overload feeds actions into a serialized PublishSubject, either directly or from
 * Rx sources run on background schedulers. The subscription made by initialize reduces each action
 * against the BehaviorRelay's current value and pushes the result back, and state observers then
 * receive it. Every subscription is tracked in compositeDisposable, so dispose or reset cancels
 * pending sources. reset also replaces the container and subscribes the reducer again.
 */
package jp.co.dravenex.fanicon.core.redux

import androidx.lifecycle.ViewModel

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.util.extend.bind

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseStore<ST : BaseState, AC : BaseAction>(
    initialState: ST
) : ViewModel() {

    protected var compositeDisposable: CompositeDisposable = CompositeDisposable()

    protected open var logger: StoreLogger<ST>? = null

    /**
     * Seeded with initialState, so new subscribers and getCurrentState get a value from
     * construction on.
     */
    protected val originalState: BehaviorRelay<ST> = BehaviorRelay.createDefault(initialState)

    /**
     * PublishSubject keeps nothing, so actions pushed while no subscriber is attached, such as
     * after dispose(), are dropped. Serialized: actions pushed from several threads reach reduce one at a time.
     */
    private val actionQueue = PublishSubject.create<AC>().toSerialized()

    /**
     * Runs on the action-queue thread for one action at a time; its return value replaces the
     * relay's value.
     */
    protected abstract fun reduce(state: ST, action: AC): ST

    init {
        initialize()
    }

    /**
     * Each access builds a new Observable; a subscriber gets the current state first and then each
     * later one.
     */
    val state: Observable<ST>
        get() = originalState
            .subscribeOn(Schedulers.newThread())

    /**
     * The action is pushed from a GlobalScope coroutine, so this returns a Job at once and
     * reduction happens afterwards.
     */
    fun dispatch(action: AC) = GlobalScope.launch {
        actionQueue.onNext(action)
    }

    fun dispatch(action: Observable<AC>): Completable {
        // replay(1) gives one shared upstream run, so the queue binding and the returned
        // Completable see the same emissions, and a late subscriber still gets the last item and
        // completion.
        val sub = action.subscribeOn(Schedulers.newThread()).replay(1)

        sub.bind(actionQueue)
            .addTo(compositeDisposable)
        // Upstream starts only on connect, after the queue binding is attached.
        sub.connect().addTo(compositeDisposable)
        return Completable.fromObservable(sub)
    }

    fun dispatch(action: Single<AC>): Completable {
        val sub = action.subscribeOn(Schedulers.newThread())

        sub.bind(actionQueue)
            .addTo(compositeDisposable)

        return Completable.fromSingle(action)
    }

    fun dispatch(action: Maybe<AC>): Completable {
        val sub = action.subscribeOn(Schedulers.newThread())

        sub.bind(actionQueue)
            .addTo(compositeDisposable)

        return Completable.fromMaybe(action)
    }

    /**
     * SEQUENTIAL subscribes each source only after the previous one completes; PARALLEL runs them
     * all at once. Example: A emits a1,a2 and B emits b1, so SEQUENTIAL reduces a1,a2,b1 while
     * PARALLEL may reduce b1 between them.
     */
    fun dispatch(mode: DispatchMode, vararg actions: Observable<AC>): Completable {
        val mergeArray = when (mode) {
            DispatchMode.SEQUENTIAL -> Observable.concatArray(*actions.map {
                it.subscribeOn(
                    Schedulers.newThread()
                )
            }.toTypedArray())
            DispatchMode.PARALLEL -> Observable.mergeArray(*actions.map {
                it.subscribeOn(
                    Schedulers.newThread()
                )
            }.toTypedArray())
        }

        // An empty actions array gives an Observable that completes at once with nothing reduced.
        val subscribeOn = mergeArray.subscribeOn(Schedulers.newThread())
        subscribeOn
            .bind(actionQueue)
            .addTo(compositeDisposable)

        return Completable.fromObservable(subscribeOn)
    }

    /**
     * Uses the io scheduler; an error from any Single ends the combined stream, so in SEQUENTIAL
     * mode later Singles are not run.
     */
    fun dispatch(mode: DispatchMode, vararg actions: Single<AC>): Completable {
        val mergeArray = when (mode) {
            DispatchMode.SEQUENTIAL -> Single.concat(actions.toList())
            DispatchMode.PARALLEL -> Single.merge(actions.toList())
        }
        val observable = mergeArray.toObservable()
            .subscribeOn(Schedulers.io())
        observable
            .bind(actionQueue)
            .addTo(compositeDisposable)

        return Completable.fromObservable(observable)
    }

    @Suppress("UNCHECKED_CAST")
    fun getCurrentState(): ST = originalState.value as ST

    val currentState: ST
        /**
         * The JvmName avoids a JVM signature clash with getCurrentState(), which the default
         * getter would duplicate.
         */
        @JvmName("currentStateValue") get() = getCurrentState()

    fun addDisposable(disposable: Disposable) = compositeDisposable.add(disposable)

    fun dispose() {
        // Unlike reset, this keeps the disposed container, so later addDisposable calls dispose
        // their argument at once.
        compositeDisposable.dispose()
    }

    /**
     * Keeps the current state; only subscriptions are cancelled and the reducer loop restarted.
     */
    open fun reset() {
        logger?.d("reset")
        if (compositeDisposable.isDisposed.not()) {
            compositeDisposable.dispose()
        }
        // A fresh container is needed because a disposed CompositeDisposable disposes anything
        // added to it.
        compositeDisposable = CompositeDisposable()
        initialize()
    }

    private fun initialize() {
        logger?.d("initialize")
        actionQueue
            .subscribeOn(Schedulers.newThread())
            .subscribe {
                // The result goes back into the relay, which emits it to every state subscriber.
                val curState = originalState.value
                if (curState != null) {
                    val newState = reduce(curState, it)
                    logger?.printChanges(it, curState, newState)
                    originalState.accept(newState)
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Selects concat or merge in the multi-source dispatch overloads.
     */
    enum class DispatchMode {
        PARALLEL,
        SEQUENTIAL
    }
}
