/*
 * Supplies the Retrofit service proxies for media, posts and comments, each built from the
 * injected Retrofit instance.
 */
package jp.co.dravenex.fanicon.core.data.post.di

import dagger.Module
import dagger.Provides
import jp.co.dravenex.fanicon.core.data.post.media.service.MediaService
import jp.co.dravenex.fanicon.core.data.post.post.service.PostService
import jp.co.dravenex.fanicon.core.data.post.postcomment.service.PostCommentService
import retrofit2.Retrofit

@Module
internal class PostServiceModule {
    /**
     * These methods are unscoped, so each injection calls retrofit.create again and gets a new
     * proxy over the same Retrofit configuration.
     */
    @Provides
    fun providesMediaService(retrofit: Retrofit): MediaService = retrofit.create(MediaService::class.java)

    @Provides
    fun providesPostService(retrofit: Retrofit): PostService = retrofit.create(PostService::class.java)

    @Provides
    fun providesPostCommentService(retrofit: Retrofit): PostCommentService =
        retrofit.create(PostCommentService::class.java)
}
