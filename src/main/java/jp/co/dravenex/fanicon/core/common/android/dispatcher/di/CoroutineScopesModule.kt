/*
 * Provides the one application-wide coroutine scope, which runs on the Default dispatcher.
 */
package jp.co.dravenex.fanicon.core.common.android.dispatcher.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutineScopesModule {

    /**
     * SupervisorJob means a failing child coroutine does not cancel its siblings or the scope.
     * Nothing here cancels the scope, so it lives as long as the component.
     */
    @ApplicationScope
    @Provides
    @Singleton
    fun providesCoroutineScope(
        @Dispatcher(FaniconDispatchers.Default) dispatcher: CoroutineDispatcher,
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
