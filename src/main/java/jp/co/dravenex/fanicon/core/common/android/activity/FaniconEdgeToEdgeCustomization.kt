/*
 * Keeps an activity's status and navigation bars edge-to-edge with transparent scrims. It switches
 * their light or dark style each time the theme config flow emits, but only while the activity is
 * at least started.
 */
package jp.co.dravenex.fanicon.core.common.android.activity

import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import jp.co.dravenex.fanicon.core.common.android.extension.isDarkTheme
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FaniconEdgeToEdgeCustomization : EdgeToEdgeCustomization {
    override fun configureEdgeToEdge(
        activity: AppCompatActivity,
        themeConfig: Flow<AppThemeConfig>,
    ) {
        activity.lifecycleScope.launch {
            // Collection is cancelled when the activity stops and starts again when it restarts,
            // so the flow is collected afresh each time the activity returns.
            activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                themeConfig
                    .distinctUntilChanged()
                    .map { config -> config.isDarkTheme(activity) }
                    .collect { isDark ->
                        activity.enableEdgeToEdge(
                            statusBarStyle =
                            SystemBarStyle.auto(
                                lightScrim = Color.TRANSPARENT,
                                darkScrim = Color.TRANSPARENT,
                            ) { isDark },
                            navigationBarStyle =
                            SystemBarStyle.auto(
                                lightScrim = Color.TRANSPARENT,
                                darkScrim = Color.TRANSPARENT,
                            ) { isDark },
                        )
                    }
            }
        }
    }
}
