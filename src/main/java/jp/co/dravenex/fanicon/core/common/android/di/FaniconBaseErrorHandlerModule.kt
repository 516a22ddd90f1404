/*
 * Binds three ErrorHandler implementations, each under the FaniconErrorHandler qualifier with a
 * different FaniconErrorHandlers value. An injection site must use the matching qualifier to get a
 * handler. This module binds no unqualified ErrorHandler. A new handler needs a new
 * FaniconErrorHandlers value and its own binding here.
 */
package jp.co.dravenex.fanicon.core.common.android.di

import dagger.Binds
import dagger.Module
import jp.co.dravenex.fanicon.core.common.android.exception.ApplicationEventProducerErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.common.android.exception.LoggingErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.ViewModelErrorHandler

@Module
interface FaniconBaseErrorHandlerModule {

    /**
     * The handler used at the FaniconErrorHandlers.Main qualifier is ViewModelErrorHandler.
     */
    @Binds
    @FaniconErrorHandler(FaniconErrorHandlers.Main)
    fun providesViewModelErrorHandler(imp: ViewModelErrorHandler): ErrorHandler

    @Binds
    @FaniconErrorHandler(FaniconErrorHandlers.ApplicationEventProducer)
    fun providesApplicationEventProducerErrorHandler(imp: ApplicationEventProducerErrorHandler): ErrorHandler

    @Binds
    @FaniconErrorHandler(FaniconErrorHandlers.Logging)
    fun providesLoggingEventProducerErrorHandler(imp: LoggingErrorHandler): ErrorHandler
}
