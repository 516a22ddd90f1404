package jp.co.dravenex.fanicon.core.network.interceptor

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * The enum value is part of the key, so each interceptor is a separate binding.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkInterceptor(val interceptor: FaniconInterceptor)
