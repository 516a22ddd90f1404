/*
 * Renders the post body editor as a Compose text field that colours hashtags and can insert tags
 * chosen elsewhere. PostBodyContent keeps a TextFieldValue in remembered state, and three paths
 * write it: a new input value, each string emitted by tagSelection (run through completeTag), and
 * user edits. Each path calls onBodyChange with the text and cursor start after it writes. Hashtag
 * colouring is applied only through a VisualTransformation, so the stored text stays plain.
 * postBodyColors and postBodyPlaceholder supply the field's transparent styling and placeholder.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.body

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Passed as the TextField placeholder, so it shows only while the body is empty.
 */
internal val postBodyPlaceholder: (@Composable () -> Unit) = {
    Text(
        text = stringResource(R.string.timeline_postplaceholder),
        style = LocalFaniconTypography.current.body1,
        color = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary
    )
}

@Composable
fun PostBodyContent(
    input: String,
    tagSelection: Flow<String>,
    modifier: Modifier = Modifier,
    onBodyChange: (String, Int) -> Unit = { _, _ -> },
) {
    // Remembered without keys, so this initial value is built once with the cursor at the end;
    // later input changes are handled by the effect below.
    val state =
        remember {
            mutableStateOf(
                TextFieldValue(
                    input,
                    TextRange(input.length),
                ),
            )
        }

    // When the parent passes back the text the field already holds, as after onBodyChange, nothing
    // changes and the cursor stays put; any other text replaces the body and moves the cursor to
    // the end.
    LaunchedEffect(input) {
        if (state.value.text != input) {
            state.value =
                TextFieldValue(
                    input,
                    TextRange(input.length),
                )
            onBodyChange(
                state.value.text,
                state.value.selection.start,
            )
        }
    }

    // Keyed on the Flow instance, so a new flow restarts collection; state is read at each
    // emission, so completion uses the current text and cursor.
    LaunchedEffect(tagSelection) {
        tagSelection.collectLatest { selectedTag ->
            val result =
                completeTag(
                    currentText = state.value.text,
                    cursorPosition = state.value.selection.start,
                    selectedTag = selectedTag,
                )

            // Example: "hi #ka" with the cursor at 6 and tag "#kawaii" becomes "hi #kawaii " with
            // the cursor at 11. This path always reports, even when completeTag returned the text
            // unchanged.
            state.value =
                TextFieldValue(
                    text = result.first,
                    selection = TextRange(result.second),
                )
            onBodyChange(
                state.value.text,
                state.value.selection.start,
            )
        }
    }

    val colors = LocalSemanticColors.current
    val typography = LocalFaniconTypography.current

    // Highlights hashtags in the body text
    val annotatedString =
        remember(state.value.text) {
            buildAnnotatedString {
                append(state.value.text)
                // Matches '#' followed by one or more word characters and stops at the first space
                // or punctuation mark.
                val regex = Regex("#[\\w_]+")
                // range.last is inclusive, so "#tag" at offset 0 gives range 0..3 and is styled
                // from 0 up to, but not including, 4.
                regex.findAll(state.value.text).forEach { matchResult ->
                    addStyle(
                        style = SpanStyle(color = colors.textIconsColorAccentOnsurfaceAccentBlue),
                        start = matchResult.range.first,
                        end = matchResult.range.last + 1,
                    )
                }
            }
        }

    val visualTransformation =
        remember(annotatedString) {
            VisualTransformation {
                // The identity mapping holds because the annotated string has exactly the same
                // characters as the field text; only styles are added.
                TransformedText(annotatedString, OffsetMapping.Identity)
            }
        }

    val onValueChange: (TextFieldValue) -> Unit =
        { value: TextFieldValue ->
            if (value != state.value) {
                state.value = value
                onBodyChange(
                    state.value.text,
                    state.value.selection.start,
                )
            }
        }

    Box(
        modifier = modifier,
    ) {
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.value,
            onValueChange = onValueChange,
            textStyle = typography.body1,
            placeholder = postBodyPlaceholder,
            visualTransformation = visualTransformation,
            colors = postBodyColors(),
        )
    }
}

/**
 * Replaces the hashtag that ends at the cursor with [selectedTag] followed by a space,
 * returning the new text and the cursor position after the inserted tag.
 */
fun completeTag(
    currentText: String,
    cursorPosition: Int,
    selectedTag: String,
): Pair<String, Int> =
    cursorPosition
        .coerceIn(0, currentText.length)
        .takeIf { it >= cursorPosition }
        ?.let { cursorPos ->
            val lastHashIndex = currentText.lastIndexOf('#', cursorPos - 1)

            // Reached only when the cursor is in 0..length: a negative cursor is clamped to 0, and
            // one past the end makes takeIf yield null, so the elvis returns the text with the
            // cursor at its end. The backward search starts before the cursor, so a cursor of 0
            // finds no '#'.
            if (lastHashIndex >= 0 && lastHashIndex < cursorPos) {
                val textBefore = currentText.substring(0, lastHashIndex)
                // Text between the '#' and the cursor is dropped, and the '#' itself is replaced,
                // so the result keeps a hash only if selectedTag contains one.
                val textAfter = currentText.substring(cursorPos)

                val newText = textBefore + selectedTag + " " + textAfter
                // The +1 places the cursor after the added space.
                val newCursorPosition = lastHashIndex + selectedTag.length + 1

                newText to newCursorPosition
            } else {
                // With no '#' before the cursor, the text and cursor come back unchanged.
                val newText = currentText
                val newCursorPosition = cursorPos

                newText to newCursorPosition
            }
        } ?: (currentText to currentText.length)

/**
 * Container and indicator colours are transparent, so the field shows no background or underline.
 * The cursor, handles and selection use the accent blue, with the selection at half alpha.
 */
@Composable
private fun postBodyColors(): TextFieldColors {
    val colors = LocalSemanticColors.current

    return TextFieldDefaults.colors(
        focusedTextColor = colors.textIconsColorDefaultOnsurfacePrimary,
        unfocusedTextColor = colors.textIconsColorDefaultOnsurfacePrimary,
        disabledTextColor = colors.textIconsColorDefaultOnsurfaceSecondary,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        cursorColor = colors.textIconsColorAccentOnsurfaceAccentBlue,
        selectionColors = TextSelectionColors(
            handleColor = colors.textIconsColorAccentOnsurfaceAccentBlue,
            backgroundColor = colors.textIconsColorAccentOnsurfaceAccentBlue.copy(alpha = 0.5f),
        ),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        focusedPlaceholderColor = colors.textIconsColorDefaultOnsurfaceSecondary,
        unfocusedPlaceholderColor = colors.textIconsColorDefaultOnsurfaceSecondary,
    )
}
