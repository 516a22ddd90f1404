package jp.co.dravenex.fanicon.core.network.error

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Custom CallAdapter that wraps Retrofit calls with error handling.
 *
 * This adapter intercepts network calls and transforms any exceptions
 * into domain-specific FaniconException types.
 */
class FaniconErrorCallAdapter(
    private val delegateAdapter: CallAdapter<Any, Call<*>>,
) : CallAdapter<Any, Call<*>> by delegateAdapter {
    /**
     * Adapts the original call to include error handling.
     *
     * @param call The original Retrofit call
     * @return A wrapped call that handles errors appropriately
     */
    override fun adapt(call: Call<Any>): Call<*> = delegateAdapter.adapt(CallWithErrorHandling(call))

    /**
     * The body type comes from the delegate, so the converter still decodes the DTO that
     * checkResponse inspects.
     */
    override fun responseType(): Type = delegateAdapter.responseType()
}
