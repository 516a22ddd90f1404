package jp.co.dravenex.fanicon.core.network.error

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Wraps a [Call] to provide domain error handling.
 *
 * This class implements the decorator pattern to add domain-specific
 * error handling to network calls.
 */
class CallWithErrorHandling(
    private val delegate: Call<Any>,
) : Call<Any> by delegate {
    override fun enqueue(callback: Callback<Any>) {
        delegate.enqueue(
            object : Callback<Any> {
                override fun onResponse(
                    call: Call<Any>,
                    response: Response<Any>,
                ) {
                    // A 2xx response can still report an API error in its body, so the envelope is
                    // checked before success is delivered.
                    if (response.isSuccessful) {
                        val e = FaniconErrorMapping.checkResponse(response)
                        if (e != null) {
                            callback.onFailure(call, e)
                        } else {
                            callback.onResponse(call, response)
                        }
                    } else {
                        // Non-2xx responses are wrapped in HttpException so the mapper can read
                        // the error body.
                        callback.onFailure(call, FaniconErrorMapping.mapToDomainException(HttpException(response)))
                    }
                }

                override fun onFailure(
                    call: Call<Any>,
                    t: Throwable,
                ) {
                    // Transport failures also reach the caller only as FaniconException.
                    callback.onFailure(call, FaniconErrorMapping.mapToDomainException(t))
                }
            },
        )
    }

    /**
     * Creates a copy of this call with the same parameters.
     *
     * @return A new [CallWithErrorHandling] instance
     */
    override fun clone(): CallWithErrorHandling = CallWithErrorHandling(delegate.clone())
}
