/*
 * Renders a single Compose preview that stacks two UserSectionContent rows, split by a divider, on
 * the theme's primary surface color.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

@Composable
@Preview
fun UserSectionPreview() {
    Column(
        modifier = Modifier.background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UserSectionContent("John Snow The King of the North", "https://example.com/avatar.jpg", false, {})
        // The 8dp top and bottom padding spaces the rows apart; the divider color comes from the
        // same semantic palette as the background.
        HorizontalDivider(
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
            thickness = 1.dp,
            color = LocalSemanticColors.current.borderColorDefaultBoder,
        )
        // This call uses a shorter name, an empty URL and the opposite boolean from the first, so
        // both variants show in one preview.
        UserSectionContent("Hodor The Silent Giant", "", true, {})
    }
}
