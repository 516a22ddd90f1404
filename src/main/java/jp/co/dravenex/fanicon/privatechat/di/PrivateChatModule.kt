/*
 * A Dagger module that provides PrivateChatService built from the shared API client, calling
 * create anew on each provision since it has no scope.
 */
package jp.co.dravenex.fanicon.privatechat.di

import dagger.Module
import dagger.Provides
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.privatechat.api.service.PrivateChatService

@Module
class PrivateChatModule {

    @Provides
    fun providesPrivateChatService(): PrivateChatService {
        return FaniconApiClient.client.create(PrivateChatService::class.java)
    }
}
