/*
 * Dagger bindings for the private-chat data layer: a service built by Retrofit and the repository
 * interface bound to its default implementation. Both are scoped as singletons, so each is created
 * once per component.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.data.privatechat.api.IconPrivateChatRepository
import jp.co.dravenex.fanicon.core.data.privatechat.impl.DefaultIconPrivateChatRepository
import jp.co.dravenex.fanicon.core.data.privatechat.impl.retrofit.PrivateChatService
import retrofit2.Retrofit

@Module
internal class PrivateChatModule {
    @Singleton
    @Provides
    fun providesPrivateChatService(retrofit: Retrofit): PrivateChatService {
        return retrofit.create(PrivateChatService::class.java)
    }

    @Singleton
    @Provides
    fun providesIconPrivateChatRepository(repository: DefaultIconPrivateChatRepository): IconPrivateChatRepository {
        // Returns the injected instance unchanged, so a request for the interface gets the
        // Dagger-built default.
        return repository
    }
}
