/*
 * Exposes RepositoryModule's bindings through a Dagger module that declares none itself.
 */
package jp.co.dravenex.fanicon.core.data.di;

import dagger.Module;

@Module(includes = {RepositoryModule.class})
public final class HiltWrapper_RepositoryModule {
}
