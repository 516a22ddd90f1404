/*
 * Suggests tags for the word at the cursor, asking the executor for that word and matching it
 * against the known tags.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

fun suggestTags(
    executor: PostEditorExecutor,
    body: String,
    cursorPosition: Int,
    tags: Set<String>,
): List<String> {
    val lastWord = executor.getLastWordAtCursor(
        body,
        cursorPosition,
    )
    return when {
        lastWord.isEmpty() -> {
            emptyList()
        }
        // A bare "#" returns every tag; otherwise tags are kept by prefix.
        lastWord == "#" -> {
            tags.toList()
        }
        else -> {
            tags.filter {
                it.startsWith(lastWord)
            }
        }
    }
}
