/*
 * Extends the public comments component with a Model whose defaults are no message sending and
 * zero comments, plus a flow of store labels.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation

import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsStore

import kotlinx.coroutines.flow.Flow

interface InternalPostCommentsComponent : PostCommentsComponent {

    data class Model(
        override val isMessageSending: Boolean = false,
        override val commentsCount: Int = 0,
    ) : PostCommentsComponent.Model

    val labels: Flow<PostCommentsStore.Label>

}
