/*
 * Shows hashtag suggestions as a scrollable list below a full-width divider, and tapping a row
 * passes that row's tag string to the caller through onSuggestionClick.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.hashtagsuggestion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography

/**
 * The callback defaults to a no-op, so rows still respond to taps but nothing happens unless a
 * caller supplies a handler.
 */
@Composable
fun HashTagSuggestionContent(
    suggestions: List<String>,
    modifier: Modifier = Modifier,
    onSuggestionClick: (String) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = LocalSemanticColors.current.borderColorDefaultBoder,
        )

        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Each tag string is its own item key, so suggestions must not contain duplicates,
            // because Compose requires unique keys within a lazy list and throws otherwise.
            items(suggestions, key = { it }) { tag ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSuggestionClick(tag) }
                        .padding(16.dp),
                ) {
                    Text(
                        text = tag,
                        style = LocalFaniconTypography.current.body3Bold,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
