/*
 * Plays an archived live broadcast in a full-screen ExoPlayer with overlaid header, custom
 * transport controls, a message panel and a comments sheet. onCreate reads the media, owner and
 * optional start timestamp from the intent and hands them to the view model, then builds the
 * player only after the player view's first layout pass. A one-second polling job pushes the
 * player position into the seek bar and time labels, and player event callbacks report start, stop
 * and seek to the view model. Comments come from a PostCommentsComponent whose outputs are routed
 * through handlePostCommentsOutput; a timestamp made from the current position can be attached to
 * a new comment, and tapping a comment timestamp seeks the player. Outside picture-in-picture,
 * onPause releases the player and may hand the media and position to LiveArchiveForegroundService,
 * which onResume stops again.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Rational
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.arkivanov.decompose.defaultComponentContext
import com.arkivanov.decompose.value.subscribe
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.PageViewEvent
import jp.co.dravenex.fanicon.core.analytics.api.param.LoggingType
import jp.co.dravenex.fanicon.core.common.android.activity.EdgeToEdgeCustomization
import jp.co.dravenex.fanicon.core.common.android.activity.FaniconEdgeToEdgeCustomization
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.common.android.pip.HasPIPManager
import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.domain.timeline.GenerateVideoTimestampUseCase
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.background.LiveArchiveForegroundService
import jp.co.dravenex.fanicon.live.databinding.LiveArchiveDetailActivityBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Open so the portrait and landscape subclasses chosen in openLiveArchive share this behaviour;
 * the concrete subclass decides the PiP aspect ratio and the foreground service mode.
 */
@AndroidEntryPoint
open class LiveArchiveDetailActivity : Hilt_LiveArchiveDetailActivity(),
    EdgeToEdgeCustomization by FaniconEdgeToEdgeCustomization() {

    /**
     * Created lazily and tagged with this class even when a subclass is running.
     */
    private val logger: Logger by lazy { LogManagerDelegate.create(LiveArchiveDetailActivity::class.java) }

    /**
     * Holds the media, the show-messages flag, the one-shot initial seek location and the last
     * known playback location used by initPlayer.
     */
    internal val viewModel: LiveArchiveDetailViewModel by viewModels()

    private lateinit var binding: LiveArchiveDetailActivityBinding
    /**
     * Stays null when onCreate returns early, so every caller uses a safe call.
     */
    private var postCommentsManager: PostCommentsSheetManager? = null
    /**
     * Assigned only when onCreate gets past its early returns; nothing reads it outside the
     * handlers registered after that point.
     */
    private lateinit var component: PostCommentsComponent

    @Inject
    lateinit var componentFactory: PostCommentsComponent.Factory

    @Inject
    lateinit var pipManager: PIPManager

    @Inject
    @FaniconErrorHandler(errorHandler = FaniconErrorHandlers.Main)
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var generateVideoTimestampUseCase: GenerateVideoTimestampUseCase

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var crashlytics: Crashlytics

    /**
     * PiP state seen at the previous onPictureInPictureModeChanged call, used to tell "leaving
     * PiP" apart from "never entered".
     */
    private var wasInPipMode = false

    private var isUserSeeking = false

    /**
     * Main-looper handler that runs the delayed auto-hide of the overlays.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts true because the layout shows the overlays; hideControls and showControls use it to
     * skip repeated inset-controller calls.
     */
    private var isControlsVisible = true
    /**
     * Posted hideControlsDelay (4000 ms) after each interaction; restartHideControlsTimer keeps at
     * most one pending copy.
     */
    private val hideControlsJob = Runnable { hideControls() }
    private val hideControlsDelay = 4000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is configured with a fixed dark theme flow, whatever theme the rest of the
        // app uses.
        configureEdgeToEdge(this, themeConfig = MutableStateFlow(AppThemeConfig.DARK))
        binding = DataBindingUtil.setContentView(this, R.layout.live_archive_detail_activity)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Registered before any insets are dispatched so each listener captures the layout's
        // original padding as its minimum.
        setupEdgeToEdge()

        // Any of these returns leaves the layout shown but with no player, comments component or
        // click handlers; postCommentsManager stays null and onDestroy still runs without a
        // player.
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        val media = intent.getSerializableExtra("media") as? MediaLiveEntity ?: return
        val cardId = media.cardId ?: return
        // Falls back to the fanclub owner when the extra is missing or of another type.
        val owner = intent.getParcelableExtra<Parcelable>("owner") as? MinimalUserEntity ?: fanclub.owner
        // -1L marks an absent extra, so a missing timestamp becomes null.
        val timestamp = intent.getLongExtra("timestamp", -1L).takeIf { it != -1L }
        // Runs before the binding gets the view model so layout expressions see the media from the
        // start.
        viewModel.initializeMedia(media, timestamp)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Waits for the first layout so the player view has its size before the player is
        // attached; the listener removes itself so initPlayer runs once, and the Player it returns
        // is not kept here.
        binding.player.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                CoroutineScope(Dispatchers.Main).launch {
                    initPlayer(media, owner)
                }
                binding.player.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Audio focus is requested up front on API 26+; reading focusRequest here is what first
        // builds the lazy request. Below API 26 it is null and nothing is requested.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let {
                audioManager?.requestAudioFocus(it)
            }
        }

        // A tap on the message cover toggles the overlays, pushes the auto-hide back by 4 seconds
        // and closes the comments sheet, matching the tap handler set on the player in initPlayer.
        binding.messagesCover.setOnClickListener {
            if (isControlsVisible) {
                hideControls()
            } else {
                showControls()
            }
            restartHideControlsTimer()
            postCommentsManager?.hide()
        }

        // Only flips the view-model flag; the observer below does the visibility and icon swap.
        binding.liveHeader.showMessagesButton.setOnClickListener {
            viewModel.toggleShowMessages()
            restartHideControlsTimer()
        }

        binding.liveHeader.closeButton.setOnClickListener {
            // Unlike back, this path does not clear enableBackground; the player is released later
            // by onDestroy via stopPlayerAndService.
            finishAndRemoveTask()
        }

        setupCustomPlayerControl()

        setupOnBackPressed()

        // Swaps panel visibility and the button icon each time the flag changes, including when
        // PiP entry and exit call hideMessages and showMessages.
        viewModel.showMessages.observe(this) { showMessages ->
            if (showMessages) {
                binding.liveArchiveMessages.visible()
                binding.liveHeader.showMessagesButton.icon = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_live_message_on
                )
            } else {
                binding.liveArchiveMessages.invisible()
                binding.liveHeader.showMessagesButton.icon = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_live_message_off
                )
            }
        }

        ReturnFromBackgroundVideoLiveData()
            .observe(this, ReturnEventObserver(Dispatchers.Main, this, this, owner))

        // Page views are logged only for fans, with the card id as an extra parameter.
        if (App.commonStore.isFan) {
            App.commonStore.currentState?.session?.let {
                val (user, fanclub) = it

                val userId = user.id
                val userName = user.name
                val fanclubId = fanclub.id
                val fanclubName = fanclub.name

                analytics.logEvent(
                    PageViewEvent(
                        userId = userId,
                        userName = userName,
                        fanclubId = fanclubId,
                        fanclubName = fanclubName,
                        loggingType = LoggingType.OPEN_LIVE_ARCHIVE_DETAIL,
                        additionalParams = mapOf("cardId" to cardId)
                    )
                )
            }
        }

        // Comments are scoped to this card and fanclub; the session user id falls back to 0 when
        // there is no session user, and outputs are handled with the fanclub captured here.
        component = componentFactory.create(
            componentContext = defaultComponentContext(),
            params = PostCommentsComponent.Params(
                postId = cardId,
                fanclubId = fanclub.id,
                sessionUserId = App.commonStore.currentState?.session?.user?.id ?: 0,
                isSessionUserIcon = App.commonStore.isIcon,
                managerAvatarUrl = fanclub.owner.avatarUrl,
                isScanTimestampsEnabled = true
            ),
            onOutput = { output ->
                handlePostCommentsOutput(output, fanclub)
            }
        )

        // The lambda supplies the sheet with a timestamp string for the current position, position
        // 0 when no player is attached, and an empty string when the use case returns null.
        val postCommentsManager = PostCommentsSheetManager(
            activity = this,
            backPressedDispatcher = onBackPressedDispatcher,
            lifecycleOwner = this,
            binding = binding
        ).also {
            it.setup(component) {
                val timestamp = generateVideoTimestampUseCase(binding.player.player?.currentPosition ?: 0)
                return@setup timestamp ?: ""
            }
        }
        this.postCommentsManager = postCommentsManager

        // Tied to the activity lifecycle through essenty; the comments button shows the current
        // comment count.
        component.model.subscribe(lifecycle = essentyLifecycle()) { model ->
            binding.chatControls.btnComments.text = model.commentsCount.toString()
        }

        // Only Confirmation dialogs are shown; an empty slot or any other dialog model returns
        // early. A new AlertDialog is built for each emission that carries a confirmation.
        component.dialogSlot.subscribe(lifecycle = essentyLifecycle()) { slot ->
            val dialog = slot.child?.instance as? DialogComponent
            val confirmation = dialog?.model?.value as? DialogComponent.Model.Confirmation ?: return@subscribe
            AlertDialog.Builder(this)
                .setTitle(confirmation.title.get(this))
                .setMessage(confirmation.message.get(this))
                .setPositiveButton(confirmation.confirmButtonText?.get(this)) { _, _ ->
                    dialog.onConfirm()
                }
                .setNegativeButton(confirmation.cancelButtonText?.get(this)) { _, _ ->
                    dialog.onCancel()
                }
                .setOnDismissListener {
                    // Also fires after either button, because AlertDialog dismisses itself on a
                    // button click, so onConfirm or onCancel is followed by onDismiss.
                    dialog.onDismiss()
                }
                .create()
                .apply {
                    // Button colours are applied on show because getButton returns the buttons
                    // only once the dialog is shown.
                    setOnShowListener {
                        getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                            ContextCompat.getColor(
                                this@LiveArchiveDetailActivity,
                                confirmation.confirmButtonTextColor
                            )
                        )
                        getButton(android.content.DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                            ContextCompat.getColor(
                                this@LiveArchiveDetailActivity,
                                confirmation.cancelButtonTextColor
                            )
                        )
                    }
                }
                .show()
        }

        // Forced refresh so the comment count is loaded before the sheet is ever opened.
        component.onRefresh(force = true)

        // Opens the sheet with no timestamp after a normal refresh.
        binding.chatControls.btnComments.setDebounceOnClickListener {
            component.onRefresh()
            postCommentsManager.show(null)
        }

        // Opens the sheet pre-filled with a timestamp for the current position, or for 0 when no
        // player is attached.
        binding.chatControls.btnTimestamp.setDebounceOnClickListener {
            val timestamp = generateVideoTimestampUseCase(binding.player.player?.currentPosition ?: 0)
            component.onRefresh()
            postCommentsManager.show(timestamp)
        }

        // The tooltip's close button hides it and records that timestamp onboarding was shown.
        binding.chatControls.tooltip.apply {
            tvTitle.text = getString(jp.co.dravenex.fanicon.coreres.R.string.live_timestamptooltiptitle)
            tvMessage.text = getString(jp.co.dravenex.fanicon.coreres.R.string.live_timestamptooltipdescription)
            btnClose.setOnClickListener {
                hideTimestampTooltip()
            }
        }

        // setupTimestampOnboarding is run again each time the activity reaches STARTED and
        // cancelled when it drops below.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                setupTimestampOnboarding()
            }
        }

        // The PiP button is shown, and PiP wiring done, only when isPipSupported allows it.
        binding.liveHeader.enablePipButton.visibility =
            if (isPipSupported()) View.VISIBLE else View.GONE
        if (isPipSupported()) {
            setupPiP()
        }
    }

    private fun setupPiP() {
        // Registers this activity with pipManager before the button and the action collector are
        // wired.
        pipManager.registerListener(this)

        binding.liveHeader.enablePipButton.setDebounceOnClickListener {
            val params = createPipParams(null)
            // A failure to enter PiP is reported to the main error handler instead of propagating
            // out of the click.
            try {
                enterPictureInPictureMode(params)
            } catch (e: Exception) {
                errorHandler.handleError(
                    "LiveArchiveDetailActivity",
                    "Failed to enter PiP mode",
                    e
                )
            }
        }

        // Actions tapped in the PiP window come back through pipManager.pipActions; collection
        // runs only while STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pipManager.pipActions.collect(PipActionCollector(this@LiveArchiveDetailActivity))
            }
        }
    }

    /**
     * Builds PiP parameters from the player's visible bounds, a fixed aspect ratio per subclass
     * and three actions: rewind, play/pause and forward. A null playing reads the state from the
     * current player.
     */
    private fun createPipParams(playing: Boolean?): PictureInPictureParams {
        val sourceRect = Rect().also {
            binding.player.getGlobalVisibleRect(it)
        }
        val rates =
            if (this is LiveArchiveDetailPortraitActivity) Rational(109, 185) else Rational(
                195,
                109
            )
        val playPauseAction = createTogglePlayPauseAction(playing)
        return PictureInPictureParams.Builder()
            .setAspectRatio(rates)
            .setSourceRectHint(sourceRect)
            .setActions(
                listOf(
                    createAction(
                        drawableRes = jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_fast_rewind,
                        requestCode = CODE_REWIND,
                        action = PIPManager.Action.Rewind
                    ),
                    playPauseAction,
                    createAction(
                        drawableRes = jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_fast_forward,
                        requestCode = CODE_FORWARD,
                        action = PIPManager.Action.Forward
                    )
                )
            )
            .build()
    }

    /**
     * Each action is a broadcast built by PIPManager.createIntent; distinct request codes keep the
     * PendingIntents separate, since equal request code and intent would share one PendingIntent
     * and FLAG_UPDATE_CURRENT would overwrite it. Title and description are empty strings.
     */
    private fun createAction(
        @DrawableRes drawableRes: Int,
        requestCode: Int,
        action: PIPManager.Action
    ): RemoteAction {
        return RemoteAction(
            Icon.createWithResource(this, drawableRes)
                .setTint(getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.white)),
            "",
            "",
            PendingIntent.getBroadcast(
                /* context = */ this,
                /* requestCode = */ requestCode,
                /* intent = */ PIPManager.createIntent(this, action),
                /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Playing gives the pause icon with CODE_PAUSE; false, or null when no player is attached,
     * gives the play icon with CODE_PLAY. Both send TogglePlayPause, so only the icon and request
     * code differ.
     */
    private fun createTogglePlayPauseAction(playing: Boolean?): RemoteAction {
        val isPlaying: Boolean? = playing ?: binding.player.player?.isPlaying
        return createAction(
            drawableRes = if (isPlaying == true) {
                jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_pause
            } else {
                jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_play_arrow
            },
            requestCode = if (isPlaying == true) CODE_PAUSE else CODE_PLAY,
            action = PIPManager.Action.TogglePlayPause
        )
    }

    /**
     * PiP needs API 26 and the device's picture-in-picture feature.
     */
    private fun isPipSupported(): Boolean =
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O &&
                packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    /**
     * Entering PiP hides overlays and messages. Leaving restores them and checks for focus.
     * Leaving while finishing releases the player and service. wasInPipMode is updated last so
     * each call compares against the previous one.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (wasInPipMode && !isInPictureInPictureMode && isFinishing) {
            stopPlayerAndService()
        }
        if (isInPictureInPictureMode) {
            hideControls()
            viewModel.hideMessages()
        } else if (wasInPipMode) {
            showControls()
            viewModel.showMessages()

            ensureRegainFocusOrFinish()
        }
        wasInPipMode = isInPictureInPictureMode
    }

    /**
     * Polls window focus 9 times at 100 ms, about 900 ms in all, and returns as soon as focus is
     * back. Otherwise, unless already finishing, it closes the activity and removes its task.
     */
    private fun ensureRegainFocusOrFinish() {
        lifecycleScope.launch {
            repeat(9) {
                delay(100L)
                if (hasWindowFocus()) return@launch
            }

            // Could not regain focus
            if (!hasWindowFocus() && !isFinishing) {
                runOnUiThread {
                    finishAndRemoveTask()
                }
            }
        }
    }

    /**
     * Dispatches each comments output; the last four output types are deliberately ignored.
     */
    private fun handlePostCommentsOutput(output: PostCommentsComponent.Output, fanclub: FanclubEntity) {
        when (output) {
            is PostCommentsComponent.Output.OnImageClick -> {
                ImagePreviewActivity.start(
                    from = this,
                    imageUrl = output.imageUrl
                )
            }

            is PostCommentsComponent.Output.OnVideoTimestampClick -> {
                val player = binding.player.player ?: return
                val duration = player.duration
                val timestampMs = output.timestamp.positionMs
                // Timestamps past the end are ignored; for example, with a 600000 ms duration a
                // 650000 ms timestamp does not seek. The forced update moves the seek bar even
                // while paused.
                if (timestampMs <= duration) {
                    player.seekTo(timestampMs)
                    updatePlaybackPosition(true)
                }
            }

            is PostCommentsComponent.Output.BanUser -> {
                // Ban dialog for the fanclub captured in onCreate; needFinish is false so this
                // screen stays open.
                Dialog.showBanUserDialog(
                    context = this,
                    fanclubId = fanclub.id,
                    userId = output.userId,
                    userName = output.userName,
                    needFinish = false
                )
            }

            is PostCommentsComponent.Output.CommentSendFailed -> {
                Toast.makeText(
                    this,
                    jp.co.dravenex.fanicon.coreres.R.string.common_networkerror,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is PostCommentsComponent.Output.CommentSent -> {
                postCommentsManager?.onMessageSend()
            }

            is PostCommentsComponent.Output.ReportComment -> {
                Dialog.showReportDialog(
                    context = this,
                    fanclubId = fanclub.id,
                    contentId = output.commentId,
                    type = Const.ReportType.SCENE_COMMENT.id
                )
            }

            is PostCommentsComponent.Output.MuteUser -> {
                Dialog.showMuteUserDialog(
                    context = this,
                    userId = output.userId,
                    userName = output.userName,
                    isFan = App.commonStore.isFan,
                    onSend = {}
                )
            }

            is PostCommentsComponent.Output.CommentDeleted,
            is PostCommentsComponent.Output.LiveArchiveUpgradeRequired,
            is PostCommentsComponent.Output.FanShowUserMemberCard,
            is PostCommentsComponent.Output.IconShowUserMemberCard -> Unit
        }
    }

    /**
     * Stops the foreground service, releases the player and detaches it from the view so later
     * callers see null, then cancels position polling. A second call finds no player and only
     * repeats the service stop and job cancel.
     */
    private fun stopPlayerAndService() {
        stopService(Intent(this, LiveArchiveForegroundService::class.java))
        val player = binding.player.player
        if (player != null) {
            player.stop()
            player.clearMediaItems()
            player.release()
            binding.player.player = null
        }
        stopPeriodicPositionUpdate()
    }

    private fun setupOnBackPressed() {
        // Back stops the service and releases the player before finishing; clearing
        // enableBackground keeps the following onPause from starting the foreground service.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                stopService(Intent(this@LiveArchiveDetailActivity, LiveArchiveForegroundService::class.java))
                enableBackground = false
                val player = binding.player.player
                if (player != null) {
                    player.stop()
                    player.clearMediaItems()
                    player.release()
                    binding.player.player = null
                }
                finishAndRemoveTask()
            }
        })
    }

    /**
     * Each listener keeps the view's original padding or margin as a minimum and widens it to the
     * system insets. For example, a 16 px left padding with an 88 px cutout inset becomes 88, and
     * with no inset stays 16. Returning CONSUMED stops the insets at each view.
     */
    private fun setupEdgeToEdge() {
        val liveHeaderLeftPadding = binding.liveHeader.root.paddingLeft
        val liveHeaderRightPadding = binding.liveHeader.root.paddingRight
        ViewCompat.setOnApplyWindowInsetsListener(binding.liveHeader.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.statusBars() or
                        WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.navigationBars()
            )

            // The header takes the full status-bar or cutout inset at the top; its bottom padding
            // is left as is.
            v.setPadding(
                max(liveHeaderLeftPadding, insets.left),
                insets.top,
                max(liveHeaderRightPadding, insets.right),
                v.paddingBottom
            )

            WindowInsetsCompat.CONSUMED
        }

        val customPlayerControlStartPadding = binding.customPlayerControl.root.paddingLeft
        val customPlayerControlEndPadding = binding.customPlayerControl.root.paddingRight
        ViewCompat.setOnApplyWindowInsetsListener(binding.customPlayerControl.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )

            // Player controls sit above the navigation bar, so the bottom padding is the full
            // bottom inset.
            v.setPadding(
                Math.max(customPlayerControlStartPadding, insets.left),
                v.paddingTop,
                Math.max(customPlayerControlEndPadding, insets.right),
                insets.bottom
            )

            WindowInsetsCompat.CONSUMED
        }

        val liveArchiveMessagesBottomMargin =
            (binding.liveArchiveMessages.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(binding.liveArchiveMessages) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )

            // Messages use margins rather than padding; the bottom margin keeps its original
            // minimum, while left and right margins are replaced by the insets outright.
            v.layoutParams = (v.layoutParams as MarginLayoutParams).apply {
                bottomMargin = max(liveArchiveMessagesBottomMargin, insets.bottom)
                leftMargin = insets.left
                rightMargin = insets.right
            }

            WindowInsetsCompat.CONSUMED
        }

        val chatControlsStartPadding = binding.chatControls.chatControls.paddingLeft
        val chatControlsEndPadding = binding.chatControls.chatControls.paddingRight
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatControls.chatControls) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.navigationBars()
            )

            // Chat controls only adjust horizontally; top and bottom padding are kept.
            v.setPadding(
                Math.max(chatControlsStartPadding, insets.left),
                v.paddingTop,
                Math.max(chatControlsEndPadding, insets.right),
                v.paddingBottom
            )

            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Removing before posting leaves one pending hide, so each interaction restarts the 4-second
     * countdown.
     */
    private fun restartHideControlsTimer() {
        handler.removeCallbacks(hideControlsJob)
        handler.postDelayed(hideControlsJob, hideControlsDelay)
    }

    /**
     * Hides the status and navigation bars and the three overlays; the flag is set to false even
     * when they were already hidden.
     */
    private fun hideControls() {
        if (isControlsVisible) {
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_DEFAULT

            binding.liveHeader.root.visibility = View.GONE
            binding.customPlayerControl.root.visibility = View.GONE
            binding.chatControls.chatControls.visibility = View.GONE
        }
        isControlsVisible = false
    }

    /**
     * Mirror of hideControls: overlays become visible first, then the system bars are shown again.
     */
    private fun showControls() {
        if (!isControlsVisible) {
            binding.liveHeader.root.visibility = View.VISIBLE
            binding.customPlayerControl.root.visibility = View.VISIBLE
            binding.chatControls.chatControls.visibility = View.VISIBLE

            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        }
        isControlsVisible = true
    }

    override fun onResume() {
        super.onResume()

        logger.d("onResume")

        // When the service is created but not started, it is left running; in every other case
        // stopService is called, which has no effect if it is not running.
        if (LiveArchiveForegroundService.isCreated() && !LiveArchiveForegroundService.isStarted()) return

        stopService(Intent(this@LiveArchiveDetailActivity, LiveArchiveForegroundService::class.java))
    }

    override fun onPause() {
        // In PiP the player keeps running, so onPause does nothing extra.
        if (isPipSupported() && isInPictureInPictureMode) {
            super.onPause()
            return
        }

        // Leaving while playing, and with no service yet, captures the position, releases the
        // player and detaches it. The service starts only if back has not cleared
        // enableBackground, with the subclass deciding its mode.
        if (viewModel.isPlaying() && !LiveArchiveForegroundService.isCreated()) {
            logger.d("onPause: stopping player and starting service")
            binding.player.player?.stop()
            val location = binding.player.player?.currentPosition ?: 0
            binding.player.player?.release()
            binding.player.player = null

            if (enableBackground) {
                logger.d("Start LiveArchiveForegroundService")

                LiveArchiveForegroundService.start(
                    context = this@LiveArchiveDetailActivity,
                    live = viewModel.media,
                    mode = if (this@LiveArchiveDetailActivity is LiveArchiveDetailPortraitActivity) {
                        LiveArchiveForegroundService.Companion.Mode.Portrait
                    } else {
                        LiveArchiveForegroundService.Companion.Mode.Landscape
                    },
                    currentPosition = location
                )
            }
        }
        super.onPause()
    }

    /**
     * Image picker results for the comments sheet are forwarded; data can be null, in which case a
     * null Uri is passed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.ResultRequestCode.SELECT_IMAGE.value && resultCode == Activity.RESULT_OK) {
            postCommentsManager?.onImageSelected(data?.data)
        }
    }

    /**
     * Releases playback, cancels the pending auto-hide so it cannot touch views after destroy, and
     * abandons focus with the same request object that was used to gain it.
     */
    override fun onDestroy() {
        stopPlayerAndService()
        handler.removeCallbacks(hideControlsJob)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let {
                audioManager?.abandonAudioFocusRequest(it)
            }
        }
        super.onDestroy()
    }

    /**
     * At most one polling job exists at a time; setupPeriodicPositionUpdate cancels the previous
     * one.
     */
    private var positionUpdateJob: Job? = null

    /**
     * The seek bar is a 0–100 percentage of duration. While dragging only the time label follows;
     * polling is stopped so it cannot overwrite the thumb. On release the player seeks and polling
     * restarts. Example: duration 120000 ms, progress 25 gives 30000 ms.
     */
    private fun setupCustomPlayerControl() {
        binding.customPlayerControl.seekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    binding.player.player?.let {
                        val newPosition = (it.duration * progress) / 100
                        binding.customPlayerControl.tvCurrentTime.text = formatDuration(newPosition)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                stopPeriodicPositionUpdate()
                isUserSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.player.player?.let {
                    val newPosition = (it.duration * (seekBar?.progress ?: 0)) / 100
                    it.seekTo(newPosition)
                }
                setupPeriodicPositionUpdate()
                isUserSeeking = false
            }
        })

        binding.customPlayerControl.btnPlay.setDebounceOnClickListener {
            togglePlayPause()
        }

        binding.customPlayerControl.btnForward.setDebounceOnClickListener {
            forward()
        }

        binding.customPlayerControl.btnRewind.setDebounceOnClickListener {
            rewind()
        }
    }

    /**
     * Jumps 10 seconds back and updates the label before the seek so it changes at once; the
     * forced update moves the seek bar even when paused.
     */
    internal fun rewind() {
        binding.player.player?.let {
            val newPosition = it.currentPosition - 10000
            binding.customPlayerControl.tvCurrentTime.text = formatDuration(newPosition)
            it.seekTo(newPosition)
            updatePlaybackPosition(true)
            restartHideControlsTimer()
        }
    }

    /**
     * Same as rewind, but 10 seconds forward.
     */
    internal fun forward() {
        binding.player.player?.let {
            val newPosition = it.currentPosition + 10000
            binding.customPlayerControl.tvCurrentTime.text = formatDuration(newPosition)
            it.seekTo(newPosition)
            updatePlaybackPosition(true)
            restartHideControlsTimer()
        }
    }

    private var audioManager: AudioManager? = null
    /**
     * Media/movie attributes used only by the audio focus request.
     */
    private val playbackAttributes by lazy {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
            .build()
    }
    /**
     * Lazy so the request is built on first use in onCreate, after audioFocusChangeListener below
     * has been initialised; below API 26 it is null and focus calls are skipped.
     */
    private val focusRequest: AudioFocusRequest? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(playbackAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .build()
        } else {
            null
        }
    }
    /**
     * Gaining focus resumes playback and permanent or transient loss pauses it; any other change,
     * such as a duck request, is ignored.
     */
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {
        when (it) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                binding.player.player?.play()
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                binding.player.player?.pause()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                binding.player.player?.pause()
            }
        }
    }

    /**
     * Focus is requested again before each resume; the auto-hide timer restarts whichever way the
     * toggle went.
     */
    internal fun togglePlayPause() {
        binding.player.player?.let {
            if (it.isPlaying) {
                it.pause()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    focusRequest?.also {
                        audioManager?.requestAudioFocus(it)
                    }
                }
                it.play()
            }
            restartHideControlsTimer()
        }
    }

    /**
     * Reports the final position to the view model, marked completed when within 1 second of the
     * end, before finishing.
     */
    internal fun closeFromPip() {
        binding.player.player?.let {
            val position = it.currentPosition
            val isCompleted = it.duration - position < 1000
            viewModel.onPlayerStopped(position, isCompleted)
        }
        finish()
    }

    /**
     * Refreshes the seek bar and labels every second on the main thread until cancelled or the
     * lifecycle scope ends.
     */
    private fun setupPeriodicPositionUpdate() {
        positionUpdateJob?.cancel()
        positionUpdateJob =
            lifecycleScope.launch(Dispatchers.Main) {
                while (isActive) {
                    updatePlaybackPosition()
                    delay(1000L)
                }
            }
    }

    private fun stopPeriodicPositionUpdate() {
        positionUpdateJob?.cancel()
        positionUpdateJob = null
    }

    /**
     * Updates only while playing unless forced, as after a manual seek. The duration > 0 check
     * avoids dividing by zero. Example: 45000 ms of 180000 ms gives progress 25 and label "00:45".
     */
    private fun updatePlaybackPosition(force: Boolean = false) {
        binding.player.player?.let { player ->
            if ((player.isPlaying || force)) {
                val currentPosition = player.currentPosition
                val duration = player.duration

                if (duration > 0) {
                    val progress = (currentPosition * 100) / duration
                    binding.customPlayerControl.seekbar.progress = progress.toInt()
                }

                binding.customPlayerControl.tvCurrentTime.text = formatDuration(currentPosition)

                // totalDuration caches the last shown duration so the total label is rewritten
                // only when it changes.
                if (totalDuration != duration) {
                    totalDuration = duration
                    binding.customPlayerControl.tvTotalTime.text = formatDuration(totalDuration)
                }
            }
        }
    }

    private var totalDuration = 0L

    /**
     * Swaps the play button icon between pause while playing and play while stopped.
     */
    private fun updatePlayPauseButton(isPlaying: Boolean) {
        val icon = if (isPlaying) {
            ContextCompat.getDrawable(
                this@LiveArchiveDetailActivity,
                jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_pause
            )
        } else {
            ContextCompat.getDrawable(
                this@LiveArchiveDetailActivity,
                jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_play_arrow
            )
        }

        binding.customPlayerControl.btnPlay.icon = icon

        if (isPipSupported()) {
            isInPictureInPictureMode
        }
    }

    /**
     * Splits milliseconds into parts and drops the hours field when it is zero. Example: 3725000
     * gives "01:02:05", while 65000 gives "01:05".
     */
    private fun formatDuration(duration: Long): String {
        val seconds = duration / 1000 % 60
        val minutes = duration / (1000 * 60) % 60
        val hours = duration / (1000 * 60 * 60)

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Only shows the tooltip; closing it is what records the onboarding as shown.
     */
    internal fun showTimestampTooltip() {
        binding.chatControls.tooltip.root.visibility = View.VISIBLE
    }

    private fun hideTimestampTooltip() {
        binding.chatControls.tooltip.root.visibility = View.GONE
        viewModel.timestampOnboardingShown()
    }

    /**
     * Builds an auto-playing ExoPlayer, disables video tracks for single-host radio, and attaches
     * it to the view. It then wires the tap toggle, starts position polling, registers event
     * callbacks and shows artwork for radio. Finally it sets the media URL, prepares, and adds a
     * one-shot listener that applies the start position.
     */
    internal fun initPlayer(
        media: MediaLiveEntity,
        owner: MinimalUserEntity
    ): Player {
        val player = ExoPlayer.Builder(this).build().also {
            it.playWhenReady = true
            if (media.type == Const.LiveType.RADIO && media.isMultihostLive == false) {
                it.trackSelectionParameters = it.trackSelectionParameters
                    .buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
                    .build()
            }
        }
        binding.player.player = player

        binding.player.setOnClickListener {
            if (isControlsVisible) {
                hideControls()
            } else {
                showControls()
            }
            restartHideControlsTimer()
            postCommentsManager?.hide()
        }

        setupPeriodicPositionUpdate()

        // On start, the view model gets a position supplier; radio artwork animates only when
        // isMultihostLive is known. The play icon, auto-hide timer and PiP actions follow.
        player.addListener(LivePlayerEventListener().onStarted {
            viewModel.onPlayerStarted(currentPosition = { player.currentPosition })
            if (viewModel.media.isMultihostLive != null) {
                if (viewModel.media.type == Const.LiveType.RADIO) {
                    binding.liveArtwork.liveArtworkAnimation.visible()
                    if (!binding.liveArtwork.liveArtworkAnimation.isAnimating) {
                        binding.liveArtwork.liveArtworkAnimation.playAnimation()
                    }
                }
            }
            updatePlayPauseButton(true)
            restartHideControlsTimer()
            updatePipParams(true)
        }.onStopped {
            // Playback counts as completed within 1 second of the end. Example: duration 60000,
            // position 59500 leaves 500, which counts as completed.
            val isCompleted = player.duration - player.currentPosition < 1000
            viewModel.onPlayerStopped(player.currentPosition, isCompleted)
            if (viewModel.media.type == Const.LiveType.RADIO) {
                binding.liveArtwork.liveArtworkAnimation.pauseAnimation()
            }
            updatePlayPauseButton(false)
            updatePipParams(false)
        }.onSeek {
            val isCompleted = player.duration - player.currentPosition < 1000
            viewModel.onPlayerSeek(
                isCompleted,
                player.currentPosition
            )
            updatePlaybackPosition()
        }.onPlayError {
            AlertDialog.Builder(this)
                .setMessage(jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)
                .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.common_ok, null)
                .show()
        })
        // Single-host radio shows the owner's avatar, using it as the background too when the
        // thumbnail URL is empty.
        if (viewModel.media.type == Const.LiveType.RADIO && viewModel.media.isMultihostLive == false) {
            binding.liveArtwork.liveArtworkImage.loadCircleImage(owner.avatarUrl)
            binding.liveArtwork.liveArtworkBackground.loadCenterCropImage(viewModel.media.thumbnailUrl.ifEmpty { owner.avatarUrl })
            binding.liveArtwork.root.visible()
        }
        player.setMediaItem(
            MediaItem.fromUri(Uri.parse(media.fileUrl))
        )
        player.prepare()

        // Runs once at the first READY state, when the duration is known. A pending initial seek
        // wins and is cleared to -1, so later READY states do not repeat it. Otherwise the last
        // saved location is resumed if it lies within the duration.
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        if ((viewModel.initialSeekLocation.value ?: 0) > 0) {
                            // A request past the end goes near the end instead. Example: a 500000
                            // ms request on a 300000 ms item seeks to 290000; a duration of 10 ms
                            // or less seeks to the duration itself.
                            if ((viewModel.initialSeekLocation.value
                                    ?: 0) > player.duration
                            ) {
                                if (player.duration <= 10) {
                                    player.seekTo(player.duration)
                                } else {
                                    // 終了間近は10秒前に飛ばす
                                    player.seekTo(max(0, player.duration - 10_000L))
                                }
                            } else {
                                player.seekTo(viewModel.initialSeekLocation.value ?: 0)
                            }
                            viewModel.initialSeekLocation.value = -1L
                        } else if (viewModel.currentPlaybackLocation > 0 &&
                            viewModel.currentPlaybackLocation <= player.duration
                        ) {
                            player.seekTo(viewModel.currentPlaybackLocation)
                        }
                        // Removed after the first READY whichever branch ran, so later buffering
                        // cycles never seek.
                        player.removeListener(this)
                    }

                    else -> Unit
                }
            }
        })

        return player
    }

    /**
     * Refreshes the PiP play/pause action only while actually in PiP on a supported device.
     */
    private fun updatePipParams(playing: Boolean) {
        if (!isPipSupported() || !isInPictureInPictureMode) return
        setPictureInPictureParams(createPipParams(playing))
    }

    /**
     * True by default; only the back-press callback clears it, which stops onPause from starting
     * the foreground service.
     */
    private var enableBackground: Boolean = true

    companion object {
        /**
         * Distinct request codes for the four PiP broadcast actions, one per PendingIntent.
         */
        private const val CODE_PLAY = 101
        private const val CODE_PAUSE = 102
        private const val CODE_REWIND = 103
        private const val CODE_FORWARD = 104

        /**
         * Landscape media opens the landscape subclass and everything else the portrait one. The
         * extra keys match those read in onCreate, and the timestamp is added only when non-null
         * so onCreate sees its -1 default.
         */
        internal fun openLiveArchive(
            from: FragmentActivity,
            media: MediaLiveEntity,
            owner: MinimalUserEntity?,
            timestamp: Long?
        ) {
            from.goToSingle(
                if (media.orientation == Const.LiveOrientation.LANDSCAPE) {
                    LiveArchiveDetailLandscapeActivity::class.java
                } else {
                    LiveArchiveDetailPortraitActivity::class.java
                }
            ) {
                putExtra("media", media)
                putExtra("owner", owner)
                timestamp?.let { putExtra("timestamp", it) }
            }
        }

        fun start(
            from: FragmentActivity?,
            media: MediaLiveEntity,
            owner: MinimalUserEntity?,
            timestamp: Long? = null
        ) {
            // A null caller is ignored.
            if (from == null) return

            val application = from.applicationContext

            // When the app is in PiP, PiP is exited first and the activity is opened in a later
            // main-thread dispatch rather than inline.
            if ((application as? HasPIPManager)?.pipManager?.isInPipMode?.value == true) {
                (application as? HasPIPManager)?.pipManager?.exitPipMode()
                from.lifecycleScope.launch(Dispatchers.Main) {
                    openLiveArchive(from, media, owner, timestamp)
                }
                return
            }

            openLiveArchive(from, media, owner, timestamp)
        }
    }
}
