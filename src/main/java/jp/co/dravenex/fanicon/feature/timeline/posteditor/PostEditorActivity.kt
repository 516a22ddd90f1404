/*
 * Hosts the post editor. It reads launch parameters from the intent, builds a Decompose root
 * component through the injected factory, and renders it in Compose under a theme loaded from
 * preferences. Each output the component emits becomes an activity action: opening web content,
 * launching the video player or Twitter settings screen through registered result contracts, or
 * setting a result and finishing. If the intent has no usable parameters, the activity finishes
 * before any component or UI is built.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.arkivanov.decompose.defaultComponentContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.activity.EdgeToEdgeCustomization
import jp.co.dravenex.fanicon.core.common.android.activity.FaniconEdgeToEdgeCustomization
import jp.co.dravenex.fanicon.core.common.android.extension.isDarkTheme
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.feature.timeline.contract.OpenIconTwitterSettingsContract
import jp.co.dravenex.fanicon.feature.timeline.contract.OpenVideoPlayerContract
import jp.co.dravenex.fanicon.feature.timeline.contract.VideoThumbnailCropContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class PostEditorActivity : Hilt_PostEditorActivity(), EdgeToEdgeCustomization {
    @Inject
    internal lateinit var factory: PostEditorRootComponent.Factory

    @Inject
    internal lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var logManager: LogManager

    @Inject
    internal lateinit var openIconTwitterSettingsContract: OpenIconTwitterSettingsContract

    @Inject
    internal lateinit var openVideoPlayerContract: OpenVideoPlayerContract

    @Inject
    lateinit var preferences: AppPreferencesDataStore

    @Inject
    internal lateinit var videoThumbnailCropContract: VideoThumbnailCropContract

    private val edgeToEdgeCustomization = FaniconEdgeToEdgeCustomization()
    /**
     * Lazy because `logManager` is a lateinit field that Hilt fills during `super.onCreate`.
     * Creating the logger when the activity is constructed would read it before injection.
     */
    private val logger: Logger by lazy { logManager.create(PostEditorActivity::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result launchers must be registered before the activity reaches STARTED, so they are
        // created at the top of `onCreate`. Both callbacks ignore the result that comes back.
        val openIconTwitterSettings = registerForActivityResult(openIconTwitterSettingsContract) {}

        val openVideoPlayer = registerForActivityResult(openVideoPlayerContract) {}

        // Starts at FOLLOW_SYSTEM so the first composition has a theme before preferences load.
        // Only the first value from the preferences flow is applied. Later theme changes do not
        // update this state.
        val themeConfigState = mutableStateOf(
            AppThemeConfig.FOLLOW_SYSTEM
        )
        // `Main.immediate` runs the coroutine body at once on the current main thread until
        // `first()` first suspends, rather than posting it for later.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            themeConfigState.value = preferences.themeConfig.first()
        }

        // Receives the whole theme flow, not the one-shot value, so the edge-to-edge helper can
        // react to theme changes itself.
        configureEdgeToEdge(this, preferences.themeConfig)

        val params = OpenPostEditorContract.Params.from(intent)
        logger.d("onCreate: params = $params")
        // Finishing and returning here skips component creation and `setContent`, so the screen
        // closes without showing any UI.
        if (params == null) {
            finish()
            return
        }

        // The trailing lambda is the component's output callback. It maps every Output case to an
        // activity-level action.
        val component = factory.create(
            defaultComponentContext(),
            PostEditorRootComponent.Input(
                userId = params.userId,
                fanclubId = params.fanclubId,
                managerAvatarUrl = params.managerAvatarUrl,
                managerName = params.managerName,
                editPost = params.editPost,
                draftId = params.draftId
            )
        ) { output ->
            when (output) {
                is PostEditorRootComponent.Output.OpenFaniconWebView -> {
                    faniconWebContentHandler.openWebContent(
                        activity = this,
                        url = output.url,
                        isSessionRequired = output.isSessionRequired,
                        replaceLangParam = output.replaceLangParam
                    )
                }

                // No result is set before finishing, so the caller receives Android's default
                // cancelled result.
                PostEditorRootComponent.Output.NavigateBack -> {
                    finish()
                }

                is PostEditorRootComponent.Output.OpenVideoPlayer -> {
                    openVideoPlayer.launch(
                        OpenVideoPlayerContract.Input(output.videoUri, output.autoPlay)
                    )
                }

                PostEditorRootComponent.Output.OpenTwitterSettings -> {
                    openIconTwitterSettings.launch(Unit)
                }

                is PostEditorRootComponent.Output.PostSendScheduled -> {
                    // The result must be set before `finish()` so the caller receives the
                    // scheduled draft id.
                    OpenPostEditorContract.setResult(
                        this,
                        OpenPostEditorContract.Output.PostSendingScheduled(output.draftId)
                    )
                    finish()
                }

                is PostEditorRootComponent.Output.PostEdited -> {
                    // Reports the edited post's id to the caller, following the same
                    // set-result-then-finish order.
                    OpenPostEditorContract.setResult(
                        this,
                        OpenPostEditorContract.Output.PostEdited(output.postId)
                    )
                    finish()
                }
            }
        }

        setContent {
            // Reading `themeConfigState.value` inside composition makes this recompose when the
            // coroutine replaces the default theme.
            FaniconTheme(
                darkTheme = themeConfigState.value.isDarkTheme(this),
            ) {
                PostEditorRootScreen(
                    component,
                    videoThumbnailCropContract
                )
            }
        }
    }

    override fun configureEdgeToEdge(
        activity: AppCompatActivity,
        themeConfig: Flow<AppThemeConfig>
    ) {
        // Delegates to the shared edge-to-edge helper held in `edgeToEdgeCustomization`.
        edgeToEdgeCustomization.configureEdgeToEdge(activity, themeConfig)
    }
}
