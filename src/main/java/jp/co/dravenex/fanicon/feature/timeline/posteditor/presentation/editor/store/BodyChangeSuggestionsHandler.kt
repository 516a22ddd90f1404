/*
 * Recomputes suggestions by passing the body and cursor position, together with the tag set
 * returned by currentTags, to the executor's resolveSuggestions.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

/**
 * 本文やカーソル位置の変化に応じた suggestion 再計算。
 * tags には現在の state のタグを渡す。
 * @see PostEditorExecutor.resolveSuggestions
 */
internal class BodyChangeSuggestionsHandler(
    private val executor: PostEditorExecutor,
    private val currentTags: () -> Set<String>,
) {
    suspend operator fun invoke(bodyWithCursorPosition: PostEditorExecutor.BodyWithCursorPosition) {
        // Tags are read on each call rather than captured at construction, so each recomputation
        // sees the tag set current at that moment.
        val tags = currentTags()
        executor.resolveSuggestions(
            bodyWithCursorPosition.body,
            bodyWithCursorPosition.cursorPosition,
            tags,
        )
    }
}
