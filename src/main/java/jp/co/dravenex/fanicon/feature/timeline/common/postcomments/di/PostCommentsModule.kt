/*
 * Dagger module that binds DefaultPostCommentsComponentFactory as the
 * PostCommentsComponent.Factory implementation, so injecting the factory interface yields that
 * class.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.di

import dagger.Binds
import dagger.Module

import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.DefaultPostCommentsComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent

@Module
interface PostCommentsModule {

    @Binds
    fun bindsPostsCommentsComponentFactory(
        factory: DefaultPostCommentsComponentFactory
    ): PostCommentsComponent.Factory

}
