/*
 * Gives two internal names to the same tooling Preview annotation, unchanged.
 */
package jp.co.dravenex.fanicon.core.designsystem

internal typealias PreviewWithDark = androidx.compose.ui.tooling.preview.Preview
internal typealias PreviewWithLight = androidx.compose.ui.tooling.preview.Preview
