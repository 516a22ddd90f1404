/*
 * Runs one startup request for all concurrent callers. The first subscriber installs a
 * PublishSubject and subscribes to the request chain, and later subscribers take the first item or
 * error from that subject. The outcome is pushed to the subject and the field cleared under a lock
 * on this, so the next subscription starts a new request. Only the first caller receives on the
 * main thread, while joiners receive on the thread that finishes the request.
 */
package jp.co.dravenex.fanicon.core.repository.appstartup

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService
import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService.AppStartupResponse
import jp.co.dravenex.fanicon.core.util.extend.checkErrorBodyForCriticalAppStateErrors
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors
import retrofit2.HttpException

class DefaultAppStartupRepository @Inject constructor(
    private val service: AppStartupService,
) : AppStartupRepository {

    /**
     * Non-null exactly while a request is in flight. It is read and written only inside
     * synchronized(this).
     */
    private var currentOperation: PublishSubject<AppStartupResponse>? = null
    private val isInProgress = AtomicBoolean()

    override fun fetchAppStartupData(
        appId: Int,
        fanclubId: Int?,
    ): Single<AppStartupResponse> = Single.defer { synchronized(this) {
        // 実行中の取得処理があれば、その結果を共有する: decided when the caller subscribes, so a caller that never
        // subscribes starts nothing and one that joins is subscribed before the result is emitted
        currentOperation?.run { firstOrError() } ?: run {

            // The subject is installed before the request is built, so a subscriber that takes the
            // lock later joins this request instead of starting a second one.
            PublishSubject.create<AppStartupResponse>().also { currentOperation = it }

            isInProgress.set(true)

            service.fetchAppStartupData(appId, fanclubId)
                .subscribeOn(Schedulers.io())
                .checkForCriticalAppStateErrors()
                .flatMap {
                    when {
                        // A body with ok = 0, or with ok = 1 but no app, becomes an ApiException.
                        // It carries the body's error code and message, both null when error is
                        // absent.
                        it.ok != 1 || it.app == null -> Single.error(
                            ApiException(it.error?.code, it.error?.message)
                        )
                        else -> Single.just(it)
                    }
                }
                .doOnSuccess { response ->
                    synchronized(this) {
                        // Emitting, completing and clearing happen under one lock. This way no
                        // subscriber can join the completed subject, where firstOrError would fail
                        // with NoSuchElementException.
                        currentOperation?.onNext(response)
                        currentOperation?.onComplete()
                        currentOperation = null
                    }
                }
                .doOnError { throwable ->
                    if (throwable is HttpException) {
                        // The error body is checked before any joiner is signalled.
                        throwable.response()?.errorBody()?.checkErrorBodyForCriticalAppStateErrors()
                    }
                    synchronized(this) {
                        // Joiners receive the same throwable as the first caller.
                        currentOperation?.onError(throwable)
                        currentOperation = null
                    }
                }
                .doFinally {
                    isInProgress.set(false)
                }
                .observeOn(AndroidSchedulers.mainThread())
                // Cached: a first caller that disposes early leaves the request running, so its joiners are answered and
                // currentOperation is cleared
                .cache()
        }
    } }
}
