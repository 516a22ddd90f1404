/*
 * Runtime-retained injection qualifier that picks one ErrorHandler binding by its
 * FaniconErrorHandlers key.
 */
package jp.co.dravenex.fanicon.core.common.android.exception

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FaniconErrorHandler(val errorHandler: FaniconErrorHandlers)
