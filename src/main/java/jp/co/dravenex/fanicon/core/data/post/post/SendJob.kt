/*
 * Runs one draft post's send as an async job in the caller's scope, picking the repository sender
 * by draft type.
 */
package jp.co.dravenex.fanicon.core.data.post.post

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts sending the draft post with the sender matching its type.
 */
internal fun CoroutineScope.sendJob(
    post: DraftPost,
    repository: DefaultPostRepository,
): Deferred<Result<BasePost>> {
    // The job starts at once by default; await the Deferred for the send's Result.
    return async {
        // As the async value, this when must be exhaustive, so each new DraftPostType needs a
        // branch here.
        when (post.type) {
            DraftPostType.TEXT -> repository.sendTextPost(post)
            DraftPostType.YOUTUBE -> repository.sendYouTubePost(post)
            DraftPostType.IMAGE -> repository.sendImagesPost(post)
            DraftPostType.OGP -> repository.sendOGPPost(post)
            DraftPostType.VOICE -> repository.sendVoicePost(post)
            DraftPostType.VIDEO -> repository.sendVideoPost(post)
        }
    }
}
