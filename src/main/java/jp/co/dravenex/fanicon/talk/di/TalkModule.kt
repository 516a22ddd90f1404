/*
 * Dagger module that provides a MessageService from FaniconApiClient. It has no scope, so each
 * injection calls create again.
 */
package jp.co.dravenex.fanicon.talk.di

import dagger.Module
import dagger.Provides

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.talk.api.service.MessageService

@Module
class TalkModule {

    @Provides
    fun providesMessageService(): MessageService {
        return FaniconApiClient.client.create(MessageService::class.java)
    }

}
