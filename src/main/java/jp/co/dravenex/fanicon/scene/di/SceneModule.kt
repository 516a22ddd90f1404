/*
 * Dagger module that binds the scene feature's interfaces to their default implementations. Both
 * bindings are singletons, so one bridge and one video-post use case are shared by every injection
 * in the owning component.
 */
package jp.co.dravenex.fanicon.scene.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import jp.co.dravenex.fanicon.scene.api.CardRepositoryBridge
import jp.co.dravenex.fanicon.scene.api.DefaultCardRepositoryBridge
import jp.co.dravenex.fanicon.scene.list.domain.SendVideoPostWhenConversionCompletedUseCase
import jp.co.dravenex.fanicon.scene.list.domain.SendVideoPostWhenConversionCompletedUseCaseImpl

@Module
internal interface SceneModule {
    @Singleton
    @Binds
    fun bindsCardRepositoryBridge(imp: DefaultCardRepositoryBridge): CardRepositoryBridge

    @Singleton
    @Binds
    fun bindsSendVideoPostWhenConversionCompletedUseCase(imp: SendVideoPostWhenConversionCompletedUseCaseImpl): SendVideoPostWhenConversionCompletedUseCase
}
