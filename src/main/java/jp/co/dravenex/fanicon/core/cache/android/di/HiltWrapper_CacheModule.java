/*
 * Dagger module that adds no bindings itself but includes CacheModule.
 */
package jp.co.dravenex.fanicon.core.cache.android.di;

@dagger.Module(includes = CacheModule.class)
public final class HiltWrapper_CacheModule {
}
