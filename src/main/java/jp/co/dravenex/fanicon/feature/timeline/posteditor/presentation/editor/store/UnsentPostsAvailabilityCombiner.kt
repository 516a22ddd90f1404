package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

/**
 * 二つの未送信投稿の判定結果から最終的な hasUnsentPosts を算出する。
 * どちらか一方でも true なら true。
 */
internal class UnsentPostsAvailabilityCombiner {
    /**
     * Only both false gives false; e.g. server false and cached true yields true.
     */
    operator fun invoke(
        serverHasUnsent: Boolean,
        cachedHasUnsent: Boolean,
    ): Boolean = serverHasUnsent || cachedHasUnsent
}
