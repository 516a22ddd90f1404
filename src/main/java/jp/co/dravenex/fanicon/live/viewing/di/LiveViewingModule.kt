/*
 * Binds LiveViewingComponentFactory as the implementation Dagger supplies wherever
 * LiveViewingComponent.Factory is injected.
 */
package jp.co.dravenex.fanicon.live.viewing.di

import dagger.Binds
import dagger.Module

import jp.co.dravenex.fanicon.live.viewing.LiveViewingComponent
import jp.co.dravenex.fanicon.live.viewing.LiveViewingComponentFactory

@Module
interface LiveViewingModule {

    @Binds
    fun bindsLiveViewingComponentFactory(
        factory: LiveViewingComponentFactory,
    ): LiveViewingComponent.Factory
}
