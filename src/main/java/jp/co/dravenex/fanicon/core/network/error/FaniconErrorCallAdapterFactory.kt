package jp.co.dravenex.fanicon.core.network.error

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Wraps every Call-returning service method (suspend functions included) in
 * [FaniconErrorCallAdapter], so failures reach callers as FaniconException. Other return types are
 * left to the next factory.
 */
class FaniconErrorCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null

        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Call<*>>
        return FaniconErrorCallAdapter(delegate)
    }
}
