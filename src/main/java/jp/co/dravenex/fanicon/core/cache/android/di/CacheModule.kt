/*
 * Binds AndroidAppCacheManager as the one app-wide AppCacheManager, so anything that asks for the
 * interface gets that shared instance.
 */
package jp.co.dravenex.fanicon.core.cache.android.di

import dagger.Binds
import dagger.Module
import jp.co.dravenex.fanicon.core.cache.android.AndroidAppCacheManager
import jp.co.dravenex.fanicon.core.cache.api.AppCacheManager
import javax.inject.Singleton

@Module
interface CacheModule {
    @Binds
    @Singleton
    fun bindsAppCacheManager(imp: AndroidAppCacheManager): AppCacheManager
}
