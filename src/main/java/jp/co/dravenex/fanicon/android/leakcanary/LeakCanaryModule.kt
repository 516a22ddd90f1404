/*
 * Dagger binding that supplies the no-op implementation as the single app-wide LeakCanaryManager.
 */
package jp.co.dravenex.fanicon.android.leakcanary

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface LeakCanaryModule {
    @Binds
    @Singleton
    fun bindsLeakcanaryManager(imp: NoOpLeakcanaryManager): LeakCanaryManager
}
