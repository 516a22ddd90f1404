/*
 * Supplies Material3 ButtonColors for the app's buttons. One factory takes all four colors from
 * the caller. Four presets fill them from LocalSemanticColors, so they must be called during
 * composition. The two filled presets go through ButtonDefaults.buttonColors, the outlined one
 * through outlinedButtonColors and the text one through textButtonColors. All four presets share
 * the same disabled content color. Three of them also share the disabled-surface container color,
 * while the text preset uses the secondary surface color when disabled.
 */
package jp.co.dravenex.fanicon.core.designsystem.component.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

/**
 * Stateless holder; each call reads the current semantic colors again, so the results follow
 * whatever color scheme the composition provides.
 */
object FaniconButtonDefaults {
    /**
     * Unlike the presets, this does not consult the theme: a parameter left at its default stays
     * Color.Unspecified in the result. Callers should set every color the button will actually
     * show.
     */
    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified
    ): ButtonColors {
        // Calls the ButtonColors constructor directly, so no Material default fills in unset
        // slots, as the ButtonDefaults builders used below would do.
        return ButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor
        )
    }

    /**
     * 塗りCTAボタン Backgroundはブランドカラー
     */
    @Composable
    fun primaryButtonPrimaryColors() = ButtonDefaults.buttonColors(
        containerColor = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
        contentColor = LocalSemanticColors.current.staticColorStaticWhite,
        disabledContainerColor = LocalSemanticColors.current.surfaceColorDisabledSurfaceDisabled,
        disabledContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceTertiary
    )

    /**
     * 塗りCTAボタン Backgroundはブランドカラー以外
     */
    @Composable
    fun primaryButtonSecondaryAndAccentBlueColors() = ButtonDefaults.buttonColors(
        containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfaceSecondary,
        contentColor = LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue,
        disabledContainerColor = LocalSemanticColors.current.surfaceColorDisabledSurfaceDisabled,
        disabledContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceTertiary
    )

    /**
     * 枠線付きCTAボタン
     */
    @Composable
    fun secondaryButtonPrimaryColors() = ButtonDefaults.outlinedButtonColors(
        containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
        contentColor = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
        disabledContainerColor = LocalSemanticColors.current.surfaceColorDisabledSurfaceDisabled,
        disabledContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceTertiary
    )

    /**
     * テキストCTAボタン
     */
    @Composable
    fun tertiaryButtonPrimaryColors() = ButtonDefaults.textButtonColors(
        containerColor = Color.Transparent,
        contentColor = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
        disabledContainerColor = LocalSemanticColors.current.surfaceColorDefaultSurfaceSecondary,
        disabledContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceTertiary
    )
}
