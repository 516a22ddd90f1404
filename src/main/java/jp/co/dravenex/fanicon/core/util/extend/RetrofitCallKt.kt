/*
 * Checks Retrofit results for two app-wide states, maintenance mode and the "-401" error code, and
 * sends MaintenanceEvent or ForceLogoutEvent for them. A successful body is inspected directly
 * when it is a BaseApiResponse. A failed response has its error body parsed as
 * ApiErrorResponseDTO. exec runs a call synchronously and routes it to one of these two checks.
 * The Single operators apply the same checks to reactive streams, and the variants that take a
 * mapper turn a failed status, a null body or a null mapped value into an error.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.util.Log
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException
import jp.co.dravenex.fanicon.core.api.ApiErrorResponseDTO
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.util.event.ForceLogoutEvent
import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * Lenient parsing lets slightly malformed error bodies still be read instead of failing.
 */
private val gson = Gson().newBuilder().setLenient().create()

@Deprecated(
    "Consider using new :core:network module",
    ReplaceWith(":core:network")
)
/**
 * Maintenance is checked first, so a body that flags both sends only MaintenanceEvent. Null bodies
 * and types other than BaseApiResponse are ignored.
 */
public fun <T : Any?> checkForCriticalAppStateErrors(body: T) {
    if (body is BaseApiResponse && body.error?.maintenanceModeEnabled == true) {
        MaintenanceEvent(0, body.error?.message).send()
        return
    }
    if (body is BaseApiResponse && body.error?.code == "-401") {
        ForceLogoutEvent.send()
        return
    }
}

@Deprecated(
    "Consider using new :core:network module",
    ReplaceWith(":core:network")
)
public fun checkErrorBodyForCriticalAppStateErrors(body: ResponseBody?) {
    if (body == null) return
    // Any exception thrown inside, including parse errors, is swallowed, and only bodies whose ng
    // equals 1 are acted on.
    runCatching {
        gson.fromJson(body.charStream(), ApiErrorResponseDTO::class.java)
            .takeIf { it.ng == 1 }?.let {
                val isUnderMaintenance = it.error?.maintenanceModeEnabled ?: false
                val isForceLogout = it.error?.code == "-401"
                when {
                    isUnderMaintenance -> MaintenanceEvent(0, it.error?.message).send()
                    isForceLogout -> ForceLogoutEvent.send()
                }
            }
    }
}

@JvmName("checkBodyForCriticalAppStateErrors")
public fun <T : Any?> T.checkForCriticalAppStateErrors(): Unit = checkForCriticalAppStateErrors(this)

@JvmName("checkErrorBodyOfResponseForCriticalAppStateErrors")
public fun ResponseBody?.checkErrorBodyForCriticalAppStateErrors(): Unit = checkErrorBodyForCriticalAppStateErrors(this)

/**
 * Returns the response only on HTTP success. A failed status returns null after its error body is
 * checked, a timeout sends MaintenanceEvent(1, null), and any other exception is logged before
 * returning null.
 */
public fun <T : Any?> Call<T>.exec(): Response<T>? {
    return try {
        execute().also {
            if (it.isSuccessful) {
                checkForCriticalAppStateErrors(it.body())
            } else {
                checkErrorBodyForCriticalAppStateErrors(it.errorBody())
            }
        }.takeIf { it.isSuccessful }
    } catch (e: SocketTimeoutException) {
        MaintenanceEvent(1, null).send()
        null
    } catch (e: Exception) {
        Log.e("RetrofitCall", "exec error", e)
        null
    }
}

/**
 * Null on any failure, and also when a successful response has no body.
 */
public fun <T : Any?> Call<T>.execForBody(): T? {
    return exec()?.body()
}

/**
 * Only the body is checked, so an unsuccessful response, whose body is null, passes through
 * without any event.
 */
public fun <T : BaseApiResponse> Single<Response<T>>.checkResponse(): Single<Response<T>> {
    return doOnSuccess { response ->
        checkForCriticalAppStateErrors(response.body())
    }
}

public fun <T : BaseApiResponse> Single<T>.checkForCriticalAppStateErrors(): Single<T> {
    return doOnSuccess { body ->
        checkForCriticalAppStateErrors(body)
    }
}

/**
 * For example, an HTTP 500 fails with "not succeed: 500", and a 200 whose body is null fails with
 * "empty response".
 */
public fun <T : BaseApiResponse, R> Single<Response<T>>.checkResponse(mapper: (T) -> R?): Single<R> {
    return lift { s ->
        object : SingleObserver<Response<T>> {
            override fun onSuccess(t: Response<T>) {
                t.body()?.let { body ->
                    if (body.error?.maintenanceModeEnabled == true) {
                        MaintenanceEvent(0, body.error?.message).send()
                        // This only skips the -401 check; the response still goes on to the
                        // success and mapping steps below.
                        return@let
                    }
                    if (body.error?.code == "-401") {
                        ForceLogoutEvent.send()
                        return@let
                    }
                }

                if (!t.isSuccessful) {
                    checkErrorBodyForCriticalAppStateErrors(t.errorBody())
                    s.onError(Exception("not succeed: ${t.code()}"))
                } else {
                    val body = t.body()
                    if (body == null) {
                        s.onError(Exception("empty response"))
                    } else {
                        mapper(body)?.let {
                            s.onSuccess(it)
                        } ?: s.onError(Exception("empty data"))
                    }
                }
            }

            override fun onError(e: Throwable) {
                s.onError(e)
            }

            override fun onSubscribe(d: Disposable) {
                // Passing the disposable through lets a downstream dispose reach the upstream
                // subscription.
                s.onSubscribe(d)
            }
        }
    }
}

/**
 * Does the same as the mapping step of checkResponse, but on a bare body with no HTTP or
 * critical-state checks.
 */
@Deprecated("Consider using standard composition")
public fun <T : BaseApiResponse, R> Single<T>.unwrap(mapper: (T) -> R?): Single<R> {
    return lift { s ->
        object : SingleObserver<T> {
            override fun onSuccess(t: T) {
                mapper(t)?.let {
                    s.onSuccess(it)
                } ?: s.onError(Exception("empty data"))
            }

            override fun onError(e: Throwable) {
                s.onError(e)
            }

            override fun onSubscribe(d: Disposable) {
                s.onSubscribe(d)
            }
        }
    }
}
