/*
 * Renders a paged list of post comments in a lazy column. It forwards each user interaction to the
 * caller's callbacks and shows a short network-error toast when a refresh fails. Placeholder rows
 * cover loading: shimmer rows during an initial load with no data, and a spinner row while the
 * next page is appended.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.CommentAction
import kotlinx.coroutines.launch

@Composable
fun PostCommentsList(
    comments: LazyPagingItems<PostCommentModel>,
    onUserAvatarClick: (userId: Int) -> Unit,
    onCommentActionClick: (PostCommentModel, CommentAction) -> Unit,
    onTranslateClick: (commentId: Int, text: String) -> Unit,
    onImageClick: (url: String) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Keyed on the refresh state, so the effect reruns only when that state changes, and one
    // failed refresh shows a single toast rather than one per recomposition.
    LaunchedEffect(comments.loadState.refresh) {
        if (comments.loadState.refresh is LoadState.Error) {
            scope.launch {
                Toast.makeText(
                    context,
                    context.getString(jp.co.dravenex.fanicon.coreres.R.string.common_networkerror),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        items(
            comments.itemCount,
            // Falls back to the index while the item is not loaded yet
            key = { index -> comments[index]?.id ?: index }
        ) { index ->
            val item = comments[index]
            // Reading comments[index] lets the paging library know which position is being viewed.
            // A null means the item is not loaded yet, and that slot renders nothing.
            if (item != null) {
                PostComment(
                    model = item,
                    onUserAvatarClick = onUserAvatarClick,
                    onCommentActionClick = onCommentActionClick,
                    onTranslateClick = onTranslateClick,
                    onImageClick = onImageClick
                )
            }
        }
        // Adds a spinner row after the last comment only while the next page is loading.
        if (comments.loadState.append is LoadState.Loading) {
            item {
                LoadingMorePlaceHolder()
            }
        }
        // Shows shimmer only for a first load that has no comments yet. Because itemCount is 0
        // here, the shimmer keys 0 to 3 cannot clash with the index-based keys of comment rows.
        if (comments.loadState.refresh is LoadState.Loading && comments.itemCount == 0) {
            items(4, key = { it }) {
                PostCommentShimmer()
            }
        }
    }
}

/**
 * Shows a spinner centred across the full width; 24dp plus 12dp padding on each side gives a
 * 48dp-tall row.
 */
@Composable
internal fun LoadingMorePlaceHolder(
    modifier: Modifier = Modifier
) {
    Box(
        modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
            modifier = Modifier
                .padding(12.dp)
                .size(24.dp)
        )
    }
}
