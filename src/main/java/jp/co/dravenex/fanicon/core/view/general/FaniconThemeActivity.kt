/*
 * Swaps the activity's declared light theme for its dark counterpart when dark mode applies, and
 * gives the system bars dark icons when it does not. onCreate resolves the current theme's
 * themeName attribute and calls setTheme with the matching dark style. onWindowFocusChanged sets
 * the light bar appearance in the way each API level supports. Both steps rely on isDarkMode,
 * which reads the stored theme_mode preference and falls back to the system night flag.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.Const

@Deprecated("Use FaniconDarkLightThemeActivity instead")
open class FaniconThemeActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val typedValue = TypedValue()
        // The inner expression yields DARK exactly when isDarkMode() is true, so the theme is
        // swapped only in dark mode.
        if((if(isDarkMode()) Const.Theme.DARK else Const.Theme.SIMPLE) == Const.Theme.DARK) {
            // If the current theme does not define themeName, resolveAttribute returns false and
            // the theme is left unchanged.
            if(theme.resolveAttribute(R.attr.themeName, typedValue, true)) {
                // Only these four light style names have a dark mapping; any other name gives null
                // and keeps the manifest theme.
                val styleId = when(typedValue.string) {
                    "Fanicon.Core.Simple" -> R.style.Fanicon_Core_Dark
                    "Fanicon.Core.Simple.NoActionBar" -> R.style.Fanicon_Core_Dark_NoActionBar
                    "Fanicon.Core.Simple.NoActionBar.WithDrawer" -> R.style.Fanicon_Core_Dark_NoActionBar_WithDrawer
                    "Fanicon.Core.Simple.BlackStatusBar" -> R.style.Fanicon_Core_Dark_BlackStatusBar
                    else -> null
                }

                // This runs right after super.onCreate, so subclasses that call setContentView
                // after it inflate their views with the swapped theme.
                styleId?.let {
                    setTheme(it)
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // In dark mode nothing is set here, so the bars keep whatever the theme defines.
        if(!isDarkMode()) {
            when {
                // On API 30 and up, the mask and value are the same flags, so both light bar
                // appearances are switched on; a null insetsController skips the call.
                Build.VERSION.SDK_INT > 29 -> {
                    window.insetsController?.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                }
                // This assignment replaces every other systemUiVisibility flag already set on the
                // decor view.
                Build.VERSION.SDK_INT in 26..29 -> {
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
                else -> {
                    // Below API 26 neither light-bar flag exists, so both bars are made
                    // translucent instead.
                    window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                }
            }
        }
    }

    // theme_mode: 1 = dark, 2 = follow the system setting, otherwise light
    protected fun isDarkMode():Boolean {
        // A missing preference defaults to 2, so the app follows the system until the user
        // chooses; for example, with uiMode night set to yes, mode 2 returns true.
        return when(applicationContext.getSharedPreferences("fanicon.common", Context.MODE_PRIVATE)
                .getInt("theme_mode", 2)) {
            1 -> true
            2 -> {
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
            }
            else -> false
        }
    }
}
