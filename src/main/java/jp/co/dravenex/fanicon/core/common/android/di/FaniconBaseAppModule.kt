/*
 * Dagger providers for application-wide services. A single FaniconApplicationEventProvider is
 * built once on the application coroutine scope. It is then handed out under two interfaces, so
 * code that emits application events and code that observes them share one object. The remaining
 * providers bind string resources, picture-in-picture handling and permission checks to their
 * concrete classes.
 */
package jp.co.dravenex.fanicon.core.common.android.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.common.android.application.ApplicationEventProducer
import jp.co.dravenex.fanicon.core.common.android.application.ApplicationEventProvider
import jp.co.dravenex.fanicon.core.common.android.application.FaniconApplicationEventProvider
import jp.co.dravenex.fanicon.core.common.android.dispatcher.di.ApplicationScope
import jp.co.dravenex.fanicon.core.common.android.permission.AndroidPermissionManager
import jp.co.dravenex.fanicon.core.common.android.permission.PermissionManager
import jp.co.dravenex.fanicon.core.common.android.pip.DefaultPIPManager
import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager
import jp.co.dravenex.fanicon.core.common.android.resources.DefaultStringResourceProvider
import jp.co.dravenex.fanicon.core.common.android.resources.StringResourceProvider
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import kotlinx.coroutines.CoroutineScope

@Module
object FaniconBaseAppModule {

    @Singleton
    @Provides
    fun providesFaniconApplicationEventProvider(
        @ApplicationScope scope: CoroutineScope,
        logManager: LogManager
    ): FaniconApplicationEventProvider = FaniconApplicationEventProvider(
        scope = scope,
        logManager = logManager
    )

    /**
     * Returns the singleton above under its read-side interface. The provider does not create a
     * second instance.
     */
    @Singleton
    @Provides
    fun providesApplicationEventProvider(
        imp: FaniconApplicationEventProvider
    ): ApplicationEventProvider = imp

    /**
     * Returns the same singleton under its write-side interface, so events produced through it
     * reach ApplicationEventProvider observers.
     */
    @Singleton
    @Provides
    fun providesFaniconEventProducer(
        imp: FaniconApplicationEventProvider
    ): ApplicationEventProducer = imp

    /**
     * No scope is set, so Dagger may create a new DefaultStringResourceProvider on each injection.
     */
    @Provides
    fun providesStringResourceProvider(
        imp: DefaultStringResourceProvider
    ): StringResourceProvider = imp

    /**
     * Built by hand with only the LogManager, so DefaultPIPManager needs no injectable
     * constructor.
     */
    @Singleton
    @Provides
    fun providesPiPManager(logManager: LogManager): PIPManager = DefaultPIPManager(logManager)

    @Singleton
    @Provides
    @JvmName("providesPermissionManager\$android_release")
    internal fun providesPermissionManager(impl: AndroidPermissionManager): PermissionManager = impl
}
