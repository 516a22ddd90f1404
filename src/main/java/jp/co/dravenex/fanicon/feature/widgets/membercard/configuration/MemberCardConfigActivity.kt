/*
 * Configuration screen opened when a member card widget is placed on the home screen. It reads the
 * widget id from the launching intent, exits with a cancelled result if there is none, and
 * otherwise converts the id to a Glance id for the Compose content. The stored theme preference
 * drives both the Compose theme and the system bar styling, and it is collected only while the
 * screen is started. The close and login callbacks report success to the widget host before
 * finishing.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.ExplicitDeeplinkFactory
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.util.android.extension.isDarkMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
internal class MemberCardConfigActivity : Hilt_MemberCardConfigActivity() {
    @Inject
    lateinit var preferences: AppPreferencesDataStore

    @Inject
    lateinit var deeplinkFactory: Lazy<ExplicitDeeplinkFactory>

    private val viewModel by viewModels<MemberCardConfigViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as FOLLOW_SYSTEM so the first composition has a value; the immediately dispatched
        // launch below then replaces it with the stored preference, and composition reads it as
        // state, so later changes recompose.
        val currentThemeConfig = mutableStateOf(AppThemeConfig.FOLLOW_SYSTEM)
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            currentThemeConfig.value = preferences.themeConfig.first()
        }
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so edge-to-edge styling is
            // reapplied with the current preference each time the screen comes back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                preferences.themeConfig.distinctUntilChanged()
                    .onEach { currentThemeConfig.value = it }
                    .map { it.isDarkTheme() }
                    .collect { isDark ->
                        enableEdgeToEdge(
                            statusBarStyle = SystemBarStyle.auto(
                                lightScrim = Color.Transparent.toArgb(),
                                darkScrim = Color.Transparent.toArgb(),
                                detectDarkMode = { isDark },
                            ),
                            navigationBarStyle = SystemBarStyle.auto(
                                lightScrim = Color.Transparent.toArgb(),
                                darkScrim = Color.Transparent.toArgb(),
                                detectDarkMode = { isDark },
                            ),
                        )
                    }
            }
        }
        val glanceIdManager = GlanceAppWidgetManager(this)

        var mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
        // Set to cancelled first so that backing out, or the early finish below, tells the host
        // not to keep the new widget.
        setResult(RESULT_CANCELED)
        intent?.extras?.let {
            mAppWidgetId = it.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID,
            )
        }
        // Reached when the intent has no extras or no id key, since both leave the default INVALID
        // value.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        val glanceId = glanceIdManager.getGlanceIdBy(mAppWidgetId)

        setContent {
            FaniconTheme(darkTheme = currentThemeConfig.value.isDarkTheme()) {
                MemberCardConfigContent(
                    viewModel = viewModel,
                    glanceId = glanceId,
                    onClose = remember {
                        {
                            // OK must be set before finish so the host keeps the widget.
                            setResult(RESULT_OK)
                            finish()
                        }
                    },
                    onNavigateLogin = remember {
                        {
                            setResult(RESULT_OK)
                            // The Lazy factory is only created if the user actually chooses to log
                            // in.
                            startActivity(deeplinkFactory.get().createAppIntent(this))
                            finish()
                        }
                    },
                )
            }
        }
    }

    /**
     * Only FOLLOW_SYSTEM depends on the device, through isDarkMode; LIGHT and DARK are fixed.
     */
    private fun AppThemeConfig.isDarkTheme(): Boolean {
        return when (this) {
            AppThemeConfig.FOLLOW_SYSTEM -> isDarkMode()
            AppThemeConfig.LIGHT -> false
            AppThemeConfig.DARK -> true
        }
    }
}
