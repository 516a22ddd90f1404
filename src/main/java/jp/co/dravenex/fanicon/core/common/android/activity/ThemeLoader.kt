/*
 * Hook that applies a theme to the given activity instance.
 */
package jp.co.dravenex.fanicon.core.common.android.activity

import androidx.appcompat.app.AppCompatActivity

interface ThemeLoader {
    fun loadTheme(activity: AppCompatActivity)
}
