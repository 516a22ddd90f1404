/*
 * Binds each post-related repository interface to its Default implementation, so callers inject
 * the interface and Dagger supplies the concrete class. Every binding here is scoped with
 * @Singleton, so all injections within the owning component share one instance. That component
 * must itself carry the singleton scope, or Dagger rejects the graph.
 */
package jp.co.dravenex.fanicon.core.data.post.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.data.post.api.DraftErrorAcknowledgmentRepository
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.api.MediaRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostCommentRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostSearchHistoryRepository
import jp.co.dravenex.fanicon.core.data.post.draft.DefaultDraftErrorAcknowledgmentRepository
import jp.co.dravenex.fanicon.core.data.post.draft.DefaultDraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.media.DefaultMediaRepository
import jp.co.dravenex.fanicon.core.data.post.post.DefaultPostRepository
import jp.co.dravenex.fanicon.core.data.post.postcomment.DefaultPostCommentRepository
import jp.co.dravenex.fanicon.core.data.post.search.DefaultPostSearchHistoryRepository

@Module
internal interface PostRepositoryModule {
    /**
     * Each interface is bound only once. A second binding for the same interface would be a
     * duplicate-binding error.
     */
    @Singleton
    @Binds
    fun bindsMediaRepository(imp: DefaultMediaRepository): MediaRepository

    @Singleton
    @Binds
    fun bindsDraftPostRepository(imp: DefaultDraftPostRepository): DraftPostRepository

    @Singleton
    @Binds
    fun bindsDraftErrorAcknowledgmentRepository(
        imp: DefaultDraftErrorAcknowledgmentRepository
    ): DraftErrorAcknowledgmentRepository

    @Singleton
    @Binds
    fun bindsPostRepository(imp: DefaultPostRepository): PostRepository

    @Singleton
    @Binds
    fun bindsPostSearchHistoryRepository(
        imp: DefaultPostSearchHistoryRepository
    ): PostSearchHistoryRepository

    @Singleton
    @Binds
    fun bindsPostCommentRepository(imp: DefaultPostCommentRepository): PostCommentRepository
}
