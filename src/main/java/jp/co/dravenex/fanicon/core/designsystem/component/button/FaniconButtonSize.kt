/*
 * Button size steps, read by the measurement mappings in ButtonDefaults.
 */
package jp.co.dravenex.fanicon.core.designsystem.component.button

enum class FaniconButtonSize {
    LARGE,
    DEFAULT,
    MEDIUM,
    SMALL,
    TINY,
}
