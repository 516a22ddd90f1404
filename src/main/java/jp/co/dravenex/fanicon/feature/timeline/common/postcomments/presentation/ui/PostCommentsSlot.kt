/*
 * Shows a paged list of comments for a post. The public overload takes the comments paging flow
 * and the translate and comment-action handlers from the component and passes them to a private
 * overload. That overload turns the flow into lazy paging items and hands them, with every
 * callback, to PostCommentsList.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.InternalPostCommentsComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.CommentAction
import kotlinx.coroutines.flow.Flow

@Composable
fun PostCommentsSlot(
    component: PostCommentsComponent,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // The component must be an InternalPostCommentsComponent at runtime, because the comments flow
    // is reached only through this cast.
    PostCommentsSlot(
        commentsFlow = (component as InternalPostCommentsComponent).comments,
        modifier = modifier,
        contentPadding = contentPadding,
        onTranslateClick = component::onTranslateClick,
        onCommentActionClick = component::onCommentActionClick
    )
}

@Composable
private fun PostCommentsSlot(
    commentsFlow: Flow<PagingData<PostCommentModel>>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onUserAvatarClick: (Int) -> Unit = {},
    onCommentActionClick: (PostCommentModel, CommentAction) -> Unit = { _, _ -> },
    onTranslateClick: (Int, String) -> Unit = { _, _ -> },
    onImageClick: (String) -> Unit = {},
) {
    // Collecting here, inside composition, gives LazyPagingItems that follow the flow and
    // recompose the list as pages load.
    val items = commentsFlow.collectAsLazyPagingItems()
    PostCommentsList(
        comments = items,
        onUserAvatarClick = onUserAvatarClick,
        onCommentActionClick = onCommentActionClick,
        onTranslateClick = onTranslateClick,
        onImageClick = onImageClick,
        modifier = modifier,
        contentPadding = contentPadding
    )
}
