/*
 * Returns true for a body change only while the executor's state is in COMPOSE mode; the body and
 * cursor position are not consulted.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

internal class BodyChangeComposeModeCheck(
    private val executor: PostEditorExecutor,
) : suspend (PostEditorExecutor.BodyWithCursorPosition) -> Boolean {

    override suspend fun invoke(bodyWithCursorPosition: PostEditorExecutor.BodyWithCursorPosition): Boolean {
        return executor.state.mode == PostEditorStore.Mode.COMPOSE
    }
}
