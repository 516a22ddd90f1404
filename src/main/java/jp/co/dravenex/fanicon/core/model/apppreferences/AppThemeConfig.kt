/*
 * Turns a stored integer id into a theme choice, and any unrecognised id means follow the system.
 */
package jp.co.dravenex.fanicon.core.model.apppreferences

enum class AppThemeConfig(val id: Int) {
    LIGHT(0), DARK(1), FOLLOW_SYSTEM(2);

    companion object {
        /**
         * For example, from(0) gives LIGHT, while from(7) or from(-1) gives FOLLOW_SYSTEM.
         */
        fun from(id: Int): AppThemeConfig {
            return when (id) {
                LIGHT.id -> LIGHT
                DARK.id -> DARK
                else -> FOLLOW_SYSTEM
            }
        }
    }
}
