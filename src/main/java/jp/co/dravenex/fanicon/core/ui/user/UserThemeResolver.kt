package jp.co.dravenex.fanicon.core.ui.user

import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.util.android.util.ColorContainer

object UserThemeResolver {
    /**
     * Resolve the user's name color.
     *
     * @param isIcon    true  → accent color
     *                  false → default text color
     * @param isManager true  → secondary accent (only when [isIcon])
     *                  false → primary accent
     */
    fun resolve(isIcon: Boolean, isManager: Boolean): UserTheme =
        UserTheme(
            nameColor = when {
                // Order matters: the combined case must come before isIcon alone. A manager who is
                // not an icon gets the default text color.
                isIcon && isManager -> ColorContainer.Resource(R.color.accent_color_accent_secondary_accent_secondary_highemphasis)
                isIcon -> ColorContainer.Resource(R.color.accent_color_accent_primary_accent_primary_highemphasis)
                else -> ColorContainer.Resource(R.color.texticons_color_default_onsurface_primary)
            },
        )
}
