/*
 * Qualifier that carries a FaniconDispatchers value, so several CoroutineDispatcher bindings can
 * coexist and be told apart.
 */
package jp.co.dravenex.fanicon.core.common.android.dispatcher

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val dispatcher: FaniconDispatchers)
