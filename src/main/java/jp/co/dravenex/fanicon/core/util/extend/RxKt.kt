/*
 * Extension helpers that connect RxJava streams to other holders. bind forwards each success value
 * of an Observable, Single or Maybe into a Subject and only logs errors. disposed hands a
 * Disposable to a BaseStore to keep. flatten and single turn nullable values into streams.
 * toLiveData builds LiveData that is subscribed to its source only while it has active observers.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import jp.co.dravenex.fanicon.core.redux.BaseStore

/**
 * [Subject]に紐づけします。これにより, [subscribe]した内容が発行されます
 *
 * @param subject subscribeに紐づける[Subject]を指定します
 * @return [Disposable]
 */
fun <T : Any> Observable<T>.bind(subject: Subject<T>): Disposable =
    subscribe({
        subject.onNext(it)
    }, {
        // An error is logged but not passed to the subject, so the subject is never terminated
        // from here; completion is not forwarded either.
        Log.e(this.simpleName(), it.message, it)
    })

/**
 * [Subject]に紐づけします。これにより, [subscribe]した内容が発行されます
 *
 * @param subject subscribeに紐づける[Subject]を指定します
 * @return [Disposable]
 */
fun <T : Any> Single<T>.bind(subject: Subject<T>): Disposable =
    subscribe({
        subject.onNext(it)
    }, {
        Log.e(this.simpleName(), it.message, it)
    })

/**
 * [Subject]に紐づけします。これにより, [subscribe]した内容が発行されます
 *
 * @param subject subscribeに紐づける[Subject]を指定します
 * @return [Disposable]
 */
fun <T : Any> Maybe<T>.bind(subject: Subject<T>): Disposable =
    subscribe({ subject.onNext(it) }, { Log.e(this.simpleName(), it.message, it) })

/**
 * Returns whatever addDisposable returns, so the call can end a subscribe chain.
 */
fun Disposable.disposed(by: BaseStore<*, *>) = by.addDisposable(this)

/**
 * Null becomes an Observable that completes without emitting; any other value is emitted once.
 */
fun <T : Any> T?.flatten(): Observable<T> {
    return this?.let {
        Observable.just(it)
    } ?: Observable.empty()
}

/**
 * Falls back to o when the receiver is null, so the Single always succeeds with a value.
 */
fun <T : Any> T?.single(o: T): Single<T> {
    return this?.let {
        Single.just(it)
    } ?: Single.just(o)
}

fun <T> Observable<T>.toLiveData(): LiveData<T> = object : MutableLiveData<T>() {
    private var disposable: Disposable? = null
    private var prev: T? = null
    override fun onActive() {
        super.onActive()
        disposable = this@toLiveData.distinctUntilChanged().subscribe {
            // distinctUntilChanged starts fresh on every onActive, but prev lives as long as the
            // LiveData, so a first value equal to the one posted before deactivation is dropped.
            if (prev == it) return@subscribe
            prev = it
            postValue(it)
        }
    }

    override fun onInactive() {
        // Ends the upstream subscription when no observer is active; the next onActive subscribes
        // again from scratch.
        disposable?.dispose()
        super.onInactive()
    }
}

fun <T> Flowable<T>.toLiveData(): LiveData<T> = object : MutableLiveData<T>() {
    private var disposable: Disposable? = null
    override fun onActive() {
        super.onActive()
        // Has no prev check, so after reactivation the first value is posted even if it equals the
        // last posted one.
        disposable = this@toLiveData.distinctUntilChanged().subscribe {
            postValue(it)
        }
    }

    override fun onInactive() {
        disposable?.dispose()
        super.onInactive()
    }
}
