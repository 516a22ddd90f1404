package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent

import kotlinx.coroutines.flow.take

/**
 * uiState を mapNotNull → take(1) → collect する suspend helper。
 * 最初に得られた SceneEntity を PostCommentsComponent 側の collector に渡す。
 *
 * @param activity uiState を持つ SceneDetailActivity
 * @param commentsComponent collector 構築用の PostCommentsComponent
 */
internal suspend fun collectInitialSceneComments(
    activity: SceneDetailActivity,
    commentsComponent: PostCommentsComponent,
) {
    // take(1) cancels upstream after the first non-null scene, so later scene changes never reach
    // the comments collector and this returns.
    SceneDetailMapNotNullFlow(activity.viewModel.uiState)
        .take(1)
        .collect(SceneEntityCommentsCollector(commentsComponent))
}
