/*
 * Exposes PostRepositoryModule's bindings through a Dagger module that declares none itself.
 */
package jp.co.dravenex.fanicon.core.data.post.di;

import dagger.Module;

@Module(includes = {PostRepositoryModule.class})
public final class HiltWrapper_PostRepositoryModule {
}
