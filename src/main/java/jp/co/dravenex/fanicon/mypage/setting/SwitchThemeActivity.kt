/*
 * Settings screen for choosing a light, dark or system-following theme. When it opens, it reads
 * the stored theme once and checks the matching radio button. Each later radio change is kept as a
 * pending choice. Leaving by back press or the toolbar up button compares that choice with the
 * stored theme. Only when they differ is the choice saved, set as the default night mode and the
 * screen closed; otherwise the screen just finishes.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.databinding.SettingSwitchThemeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import javax.inject.Inject

@AndroidEntryPoint
internal class SwitchThemeActivity : Hilt_SwitchThemeActivity() {

    @Inject
    lateinit var appPreferencesDataStore: AppPreferencesDataStore

    private val logger: Logger by lazy { LogManagerDelegate.create(SwitchThemeActivity::class.java) }

    private lateinit var binding: SettingSwitchThemeBinding

    /**
     * Theme read from the store when the screen opens; it stays FOLLOW_SYSTEM until that read
     * finishes.
     */
    private var currentConfig: AppThemeConfig = AppThemeConfig.FOLLOW_SYSTEM
    /**
     * Last radio selection; it is null until the group's checked item changes, and a null value
     * makes leaving just finish.
     */
    private var changeConfig: AppThemeConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.setting_switch_theme)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val drawable = binding.toolbar.navigationIcon
        drawable?.setTint(getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary))

        // Takes only the first emitted value, so later store updates do not re-check the group.
        lifecycleScope.launch {
            currentConfig = appPreferencesDataStore.themeConfig.first()
            when (currentConfig) {
                AppThemeConfig.LIGHT -> {
                    binding.rgTheme.check(R.id.rbLight)
                }

                AppThemeConfig.DARK -> {
                    binding.rgTheme.check(R.id.rbDark)
                }

                AppThemeConfig.FOLLOW_SYSTEM -> {
                    binding.rgTheme.check(R.id.rbDevice)
                }
            }
        }

        binding.rgTheme.setOnCheckedChangeListener { _, checkedId ->
            changeConfig = when (checkedId) {
                R.id.rbLight -> {
                    AppThemeConfig.LIGHT
                }

                R.id.rbDark -> {
                    AppThemeConfig.DARK
                }

                else -> {
                    AppThemeConfig.FOLLOW_SYSTEM
                }
            }
        }

        // Replaces the default back handling so a changed theme is saved before closing.
        onBackPressedDispatcher.addCallback(this) {
            changeConfig?.let {
                if (currentConfig != it) {
                    applyChanges()
                } else {
                    finish()
                }
            } ?: finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Uses the same rule as the back callback: save only when the pending choice
                // differs from the stored theme.
                changeConfig?.let {
                    if (currentConfig != it) {
                        applyChanges()
                    } else {
                        finish()
                    }
                } ?: finish()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Saves the selected theme, applies it as the default night mode and closes the screen.
     */
    private fun applyChanges() {
        // Without a pending choice this returns without finishing, so the screen stays open.
        val changedConfig = changeConfig ?: return

        val mode = when (changedConfig) {
            AppThemeConfig.LIGHT -> {
                AppCompatDelegate.MODE_NIGHT_NO
            }

            AppThemeConfig.DARK -> {
                AppCompatDelegate.MODE_NIGHT_YES
            }

            AppThemeConfig.FOLLOW_SYSTEM -> {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            launch {
                // The write runs on IO. Cancellation is rethrown so the chain stops. Other
                // failures are only logged, so the theme is still applied and the screen still
                // closes.
                try {
                    withContext(Dispatchers.IO) {
                        appPreferencesDataStore.setThemeConfig(changedConfig)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    logger.e("Failed to save theme config!", e)
                }
                // Runs after the save attempt; for example, DARK sets MODE_NIGHT_YES here.
                AppCompatDelegate.setDefaultNightMode(mode)
                finish()
            }
        }
    }
}
