/*
 * Selects the corner radius that cornerShape maps to a shape.
 */
package jp.co.dravenex.fanicon.core.designsystem.component.button

enum class FaniconButtonCornerStyle {
    PILL,
    RECT,
}
