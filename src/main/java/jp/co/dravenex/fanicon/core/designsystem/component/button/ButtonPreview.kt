package jp.co.dravenex.fanicon.core.designsystem.component.button

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

/**
 * Previews the annotated composable once in light and once in dark mode.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreview

/**
 * Stacks preview buttons on the theme's primary surface with 8dp between them.
 */
@Composable
fun FaniconButtonColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = content,
    )
}
