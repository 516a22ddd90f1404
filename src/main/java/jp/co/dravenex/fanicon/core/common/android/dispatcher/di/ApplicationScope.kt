/*
 * Qualifier that marks the single application-wide CoroutineScope binding, keeping it apart from
 * other scopes.
 */
package jp.co.dravenex.fanicon.core.common.android.dispatcher.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
