/*
 * Provides lazy-list item lambdas for a loading-more placeholder and for shimmer rows.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val loadingMorePlaceHolderItem: @Composable LazyItemScope.() -> Unit = {
    LoadingMorePlaceHolder()
}

/**
 * The Int item index is ignored, so every indexed item renders an identical shimmer.
 */
internal val postCommentShimmerItem: @Composable LazyItemScope.(Int) -> Unit = { _: Int ->
    PostCommentShimmer()
}
