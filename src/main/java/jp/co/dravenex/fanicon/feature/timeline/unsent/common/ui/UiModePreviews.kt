package jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * ライト・ダークの両テーマで表示するプレビュー
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class UiModePreviews
