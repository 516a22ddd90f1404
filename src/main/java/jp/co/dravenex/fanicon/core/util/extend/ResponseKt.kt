/*
 * Maps a Retrofit response body only when the HTTP call succeeded; a failed status or a null body
 * yields null and the mapper is never called.
 */
package jp.co.dravenex.fanicon.core.util.extend

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import retrofit2.Response
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
public inline fun <T, R> Response<T>.takeIfSuccess(mapper: (T) -> R?): R?
    where T : BaseApiResponse {
    contract {
        callsInPlace(mapper, InvocationKind.AT_MOST_ONCE)
    }

    if (!isSuccessful) return null
    return body()?.let(mapper)
}
