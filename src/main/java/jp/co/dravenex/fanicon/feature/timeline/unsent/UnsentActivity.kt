/*
 * Hosts the screen for unsent posts, meaning drafts and reserved posts. It reads the launch
 * Params, builds an UnsentComponent through the injected factory, and renders UnsentScreen inside
 * FaniconTheme. When a draft or reserved post is chosen, the activity stores the result through
 * OpenUnsentContract.setResult and then finishes, so the caller's parseResult sees RESULT_OK with
 * one extra. Back navigation finishes without setting a result.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.arkivanov.decompose.defaultComponentContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.activity.EdgeToEdgeCustomization
import jp.co.dravenex.fanicon.core.common.android.activity.FaniconEdgeToEdgeCustomization
import jp.co.dravenex.fanicon.core.common.android.extension.isDarkTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnsentActivity :
    Hilt_UnsentActivity(),
    EdgeToEdgeCustomization by FaniconEdgeToEdgeCustomization() {

    // データ

    @Inject
    lateinit var preferences: AppPreferencesDataStore

    /**
     * Lazy because logManager is a field-injected lateinit, filled by the Hilt base class during
     * super.onCreate, so it cannot be read at construction time.
     */
    private val logger by lazy { logManager.create(UnsentActivity::class.java) }

    @Inject
    lateinit var logManager: LogManager

    @Inject
    internal lateinit var factory: UnsentComponent.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held as Compose state so the content recomposes when the stored theme arrives; until
        // then the screen uses FOLLOW_SYSTEM.
        var themeConfig by mutableStateOf(AppThemeConfig.FOLLOW_SYSTEM)
        // テーマの準備。
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            // Takes only the first stored value, so later preference changes do not update this
            // state, while configureEdgeToEdge receives the whole flow.
            themeConfig = preferences.themeConfig.first()
        }
        configureEdgeToEdge(this, preferences.themeConfig)
        // Without valid ids the activity closes at once; finish returns Unit, so this also ends
        // onCreate before any component is built.
        val params = OpenUnsentContract.Params.fromIntent(intent) ?: return finish()
        logger.d("onCreate: params = $params")
        // Each selection callback calls setResult before finish so the result is attached to the
        // finishing activity.
        val component = factory.create(
            componentContext = defaultComponentContext(),
            userId = params.userId,
            fanclubId = params.fanclubId,
            initialTab = when (params.initialTab) {
                OpenUnsentContract.Params.InitialTab.SCHEDULED -> UnsentComponent.Tab.Type.SCHEDULED
                // A missing tab from the caller falls back to the draft list.
                OpenUnsentContract.Params.InitialTab.DRAFT_LIST, null -> UnsentComponent.Tab.Type.DRAFT_LIST
            },
            navigateBack = ::finish,
            onDraftSelected = { id ->
                OpenUnsentContract.setResult(this, OpenUnsentContract.Output.DraftSelected(id))
                return@create finish()
            },
            onReservedPostSelected = { post ->
                OpenUnsentContract.setResult(this, OpenUnsentContract.Output.ReservedPostSelected(post))
                return@create finish()
            },
        )
        // themeConfig is read inside composition, so assigning the loaded preference re-themes the
        // screen without rebuilding the component.
        setContent {
            FaniconTheme(
                darkTheme = themeConfig.isDarkTheme(this),
            ) {
                UnsentScreen(component = component)
            }
        }
    }
}
