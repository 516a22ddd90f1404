/*
 * Plays a live stream with the Amazon IVS player and layers chat, gifts, likes, reporting and
 * Picture-in-Picture controls over it. onCreate checks for a session user and the "live" intent
 * extra, builds the Decompose component that holds mute and sub-content state, and wires
 * view-model LiveData and flows to the views. Each emission of the component model then sets
 * player mute, overlay visibility and button visibility. The player is created in onResume and
 * released in onPause, where a foreground service takes over unless the screen is in PiP or the
 * live has finished. Gift animations queue in a mutex-guarded list on the view model and play one
 * at a time, with each animation's end pulling the next.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Rational
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieCompositionFactory
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import com.arkivanov.decompose.defaultComponentContext
import com.arkivanov.decompose.value.subscribe
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.datadog.android.log.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.common.android.pip.HasPIPManager
import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.ui.anonymoustip.AnonymousTipsLayout
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.JCVEvent
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.toBitmap
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.konfetti2.system.ParticleSystem
import jp.co.dravenex.fanicon.konfetti2.system.Size
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.background.LiveForegroundService
import jp.co.dravenex.fanicon.live.databinding.LiveViewingActivityBinding
import jp.co.dravenex.fanicon.live.databinding.ReportDialogBinding
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity
import jp.co.dravenex.fanicon.live.view.HeaderGiftListListener
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Open base activity for the live screens. The code checks `this is LiveViewingPortraitActivity`
 * to pick the component's portrait flag, the PiP aspect ratio and the foreground-service mode, and
 * openLive picks the concrete subclass from the live's orientation.
 */
@AndroidEntryPoint
open class LiveViewingActivity : Hilt_LiveViewingActivity() {

    @Inject
    lateinit var userPreferences: UserPreferencesDataStore

    @Inject
    lateinit var componentFactory: LiveViewingComponent.Factory

    /**
     * Assigned in onCreate only after the user and live checks pass. Audio focus is requested
     * after this assignment, so the focus listener and the model subscriptions can read it.
     */
    internal lateinit var component: LiveViewingComponent

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    @Inject
    lateinit var logManager: LogManager

    /**
     * Lazy because Hilt injects logManager during super.onCreate. A plain initializer would run at
     * construction, before injection has happened.
     */
    private val logger by lazy { logManager.create(this::class.java) }

    @Inject
    internal lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    @FaniconErrorHandler(errorHandler = FaniconErrorHandlers.Main)
    lateinit var errorHandler: ErrorHandler

    /**
     * Built on first access, tagging entries with a service and logger name and attaching network
     * info.
     */
    internal val datadogLogger by lazy {
        Logger.Builder()
            .setService("mobile-app")
            .setNetworkInfoEnabled(true)
            .setName("livestream")
            .build()
    }

    /**
     * Non-null only between initPlayer and releasePlayer. Every use goes through a safe call, so
     * mute and pause requests do nothing while no player exists.
     */
    private var player: Player? = null

    @Inject
    lateinit var pipManager: PIPManager

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    /**
     * Holds the PiP state from the previous onPictureInPictureModeChanged call. It is updated at
     * the end of that method, so the checks there can tell that a change is an exit from PiP.
     */
    private var wasInPipMode = false

    /**
     * Guards initPlayer against building a second player. releasePlayer clears it, so the next
     * onResume creates a fresh player.
     */
    private var isPlayerInitialized = false
    /**
     * The factory reads the "live" extra with a non-null assertion. The view model is first
     * touched after onCreate has already returned early on a missing extra, so the assertion holds
     * on that path.
     */
    internal val viewModel: LiveViewingViewModel by viewModels {
        LiveViewingViewModel.Factory(
            userPreferences,
            intent.getParcelableExtra<LiveViewingEntity>("live")!!
        )
    }
    internal val inputViewModel: LiveViewingInputViewModel by viewModels {
        LiveViewingInputViewModel.Factory(
            intent.getParcelableExtra<LiveViewingEntity>("live")!!
        )
    }

    internal var audioManager: AudioManager? = null

    private val playbackAttributes by lazy {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
            .build()
    }

    /**
     * Lazy so that it is built after audioFocusChangeListener, which is declared below, has been
     * initialized. A non-lazy property here would read that listener while it is still null during
     * construction. Accepting delayed gain means the request can be granted later, with the grant
     * arriving as AUDIOFOCUS_GAIN in the listener. The value is null below API 26, and callers
     * guard on the SDK level before using it.
     */
    internal val focusRequest: AudioFocusRequest? by lazy {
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
     * Only GAIN and the two LOSS values are handled. Other focus changes, such as transient loss
     * with ducking, leave mute unchanged. Outside PiP a loss does not mute here either.
     */
    private val audioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // 再度フォーカスを獲得した場合通常のボリュームに戻す
                    component.setMuteAudio(false)
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                AudioManager.AUDIOFOCUS_LOSS -> {
                    // PiP中に他のアプリに音声フォーカスを奪われた場合はミュートする
                    if (isPipSupported() && isInPictureInPictureMode) {
                        component.setMuteAudio(true)
                    }
                }
            }
        }

    /**
     * Assigned in onCreate before setupEdgeToEdge, which reads insetsGuideline from it.
     */
    internal lateinit var binding: LiveViewingActivityBinding

    /**
     * Mirrors the view model's overlayAnimation LiveData through the observer set up in onCreate.
     */
    var isOverlayAnimation: Boolean = false
    /**
     * True only while a static-image gift plays in runAnimation. The Lottie path does not touch
     * it.
     */
    var isGiftImageAnimating = false
    /**
     * Serializes additions and removals on viewModel.waitingAnimationGift across the separate
     * coroutines launched by addAnimationToQueue and runWaitingAnimation.
     */
    private val waitingAnimMutex = Mutex()

    /**
     * Cleared by stopServiceAndRelease, so an onPause after teardown does not start the foreground
     * service again.
     */
    private var enableBackground = true

    /**
     * Two bitmaps are made from the same heart drawable, tinted red here and white below. Each is
     * null if the drawable can't be loaded, and the particle helpers then do nothing.
     */
    private val likeParticle: Bitmap? by lazy {
        ContextCompat
            .getDrawable(this, R.drawable.ic_heart_particle)
            ?.let { it.toBitmap(Color.RED) }
    }

    private val likeWhiteParticle: Bitmap? by lazy {
        ContextCompat
            .getDrawable(this, R.drawable.ic_heart_particle)
            ?.let { it.toBitmap(Color.WHITE) }
    }

    /**
     * Setup order matters. The binding must exist before setupEdgeToEdge, and the component must
     * exist before audio focus is requested and before the model subscription starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while the stream is on screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DataBindingUtil.setContentView(this, R.layout.live_viewing_activity)

        setupEdgeToEdge()

        // Takes the fan session user first, then the icon session user. If neither exists, setup
        // stops here with a network error toast and the screen closes.
        val user = App.commonStore.currentState?.fanState?.sessionState?.user
            ?: App.commonStore.currentState?.iconState?.sessionState?.user
            ?: kotlin.run {
                showToast(this, jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)
                finish()
                return
            }

        // A missing "live" extra is handled like a missing session user: a toast is shown and the
        // screen finishes before the component or view model are touched.
        val liveEntity: LiveViewingEntity = intent.getParcelableExtra<LiveViewingEntity>("live")
            ?: kotlin.run {
                showToast(this, jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)
                finish()
                return
            }

        // Maps the entity's orientation constant onto the model enum. The `when` has no else
        // branch, so it covers exactly those two values. It also passes whether this is the
        // portrait subclass.
        component = componentFactory.create(
            defaultComponentContext(),
            when (liveEntity.orientation) {
                Const.LiveOrientation.LANDSCAPE -> LiveOrientation.LANDSCAPE
                Const.LiveOrientation.PORTRAIT -> LiveOrientation.PORTRAIT
            },
            this is LiveViewingPortraitActivity
        )

        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.liveInputViewModel = inputViewModel

        // openLive stores goods as a Parcelable array. The safe cast with mapNotNull drops any
        // element of another type, and the result is null when no goods were passed.
        binding.goods = intent?.getParcelableArrayExtra("goods")?.mapNotNull { it as? TicketLiveShopItemEntity }

        // Initial gift and super-comment availability comes from the plan currently in the store,
        // or false when there is none. The plan observer further down overwrites both values
        // whenever the plan changes.
        binding.liveViewingInput.apply {
            isGiftAvailable = App.commonStore.currentState?.plan?.giftEnabled(Const.InputPage.LIVE) ?: false
            isSuperCommentAvailable = App.commonStore.currentState?.plan?.enableSuperOnLive ?: false
            setUpGiftList()
        }
        val anonymousTipsLayout = binding.liveViewingInput.findViewById<AnonymousTipsLayout>(R.id.anonymous_tips_layout)

        setupLiveInputViewListener()

        // Focus is requested only on API 26 and later. On older versions no request is made here,
        // and the focus listener never fires.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let {
                audioManager?.requestAudioFocus(it)
            }
        }

        // ブロックしたユーザーは再取得されたらViewModel内でも反映する
        App.commonStore.state.map {
            it.commonSessionState.blockUserList
        }.toLiveData().observe(this) {
            viewModel.refreshBlockedList(it)
        }

        // Shows the error's text when present, otherwise its string resource id. Gift and
        // super-message errors are excluded because the gift progress collector reports those.
        viewModel.errors
            .observe(this) {
                // ギフト・スーパーメッセージのエラーはここではトースト表示しない
                if (it.type != jp.co.dravenex.fanicon.live.util.Const.LiveChatType.GIFT &&
                    it.type != jp.co.dravenex.fanicon.live.util.Const.LiveChatType.SUPER_MESSAGE
                ) {
                    it.message?.let { str ->
                        showToast(this, str)
                    } ?: run {
                        it.messageId?.let { id ->
                            showToast(this, id)
                        }
                    }
                }
            }

        // finishAndRemoveTask also removes the task, so the screen doesn't linger in recents or as
        // a PiP window.
        binding.liveViewingClose.setDebounceOnClickListener {
            finishAndRemoveTask()
        }

        // A snapshot of the base container's constraints is taken before any big-icon layout
        // change. The isBigIcon collector below reapplies it to restore the normal layout.
        val cs = ConstraintSet()
        cs.clone(binding.liveViewingBaseContainer)

        binding.liveViewingReport.setOnClickListener {
            showReportDialog(6, viewModel.live.cardId.toLong())
        }

        // For example, a like count of 5 calls emitParticles(5, 1000), streaming the white and red
        // hearts over a 1000 ms period. An emitted 0 is skipped.
        viewModel.likeCount.observe(this) {
            if (it == null || it != 0) {
                emitParticles(it, 1000)
            }
        }

        // Kept outside the observer so repeated emissions see the last dialog. A non-positive
        // value, a dialog already visible, or PiP mode each suppress a new dialog. The dialog's
        // callback shows the sub content and opens the gift panel.
        var pokedDialog: DialogFragment? = null
        viewModel.poked.observe(this) {
            if (it <= 0) {
                return@observe
            }

            if (pokedDialog?.isVisible == true) {
                return@observe
            }

            if (isPipSupported() && isInPictureInPictureMode) {
                return@observe
            }

            pokedDialog = LiveViewingPokedDialog.show(this, viewModel.live.user) {
                component.showSubContent()
                binding.liveViewingInput.showGift()
            }
        }

        // A matching OnLive status leaves the stream running. Finished closes the live in the view
        // model and pauses the player without finishing the activity.
        viewModel.isOnLive
            .observe(this) {
                fun finishLive() {
                    viewModel.closeLive()
                    player?.pause()
                }

                when (it) {
                    is LiveViewingRepository.ViewingStatus.OnLive -> {
                        // 表示中とは別のライブが配信中になった場合も終了扱いにする
                        if (it.id != viewModel.live.cardId) {
                            finishLive()
                        }
                        return@observe
                    }
                    is LiveViewingRepository.ViewingStatus.Finished -> {
                        finishLive()
                    }
                    else -> Unit
                }
            }

        viewModel.overlayAnimation
            .observe(this) {
                isOverlayAnimation = it
            }

        // Clears the input view model's flag once the gift notification animation completes.
        binding.liveViewingGiftNotification.setOnAnimationEnd {
            inputViewModel.isNotificationGift = false
        }

        binding.liveViewingMessageList
            .setMessageListEventListener(
                LiveMessageClickListener(user, this)
            )

        // Poke clicks are ignored here. When the detail message layout opens, the header list is
        // raised to translationZ 3 so it draws above its siblings, and it drops back to 0 when the
        // layout closes.
        binding.liveViewingHeaderGiftList
            .setHeaderGiftListListener(
                object : HeaderGiftListListener {
                    override fun onPokeClick(message: LiveMessageEntity) {
                    }

                    override fun onOpenStampClick() {
                        binding.liveViewingInput.showGift()
                    }

                    override fun onOpenSuperCommentClick() {
                        binding.liveViewingInput.showSuperComment()
                    }

                    override fun onDetailMsgLayoutStatusChange(isShowing: Boolean) {
                        if (isShowing) {
                            binding.liveViewingHeaderGiftList.translationZ = 3f
                        } else {
                            binding.liveViewingHeaderGiftList.translationZ = 0f
                        }
                    }
                }
            )

        // Collected in lifecycleScope without repeatOnLifecycle, so the collection keeps running
        // while the screen is stopped and ends only when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.messages.collect(LiveMessageListCollector(this@LiveViewingActivity))
        }

        binding.liveViewingToggleSubcontent.setDebounceOnClickListener {
            component.toggleSubContentVisibility()
        }

        // Each model emission reapplies mute, sub-content visibility and the toggle and rotate
        // buttons. Showing the sub content also pulls one queued gift animation, because
        // runAnimation skips gifts while the overlay is hidden.
        component.model.subscribe(essentyLifecycle()) { data ->
            setPlayerMute(data.muteAudio)
            setShowSubContent(data.showSubContent)

            if (data.showSubContent) {
                runWaitingAnimation()
            }

            binding.liveViewingToggleSubcontent.visibility =
                if (data.showSubContentToggleButton) View.VISIBLE else View.GONE

            binding.liveViewingRotate.visibility =
                if (!data.showOrientationRotateButton) View.GONE else View.VISIBLE
        }

        // These views live inside the included progress layout and are found by id. The close
        // button is used through a safe call in case it is absent.
        val progressView = binding.viewLiveGiftSendingProgress
        val progressText = progressView.findViewById<TextView>(R.id.progress_text)
        val closeButton = progressView.findViewById<View>(R.id.close_button)
        val progressBar = progressView.findViewById<View>(R.id.progress_bar)
        val errorIndicator = progressView.findViewById<View>(R.id.error_indicator)

        // 送信進捗表示を閉じてエラー状態を解除する
        val runnable = Runnable {
            binding.viewLiveGiftSendingProgress.gone()
            viewModel.hideSendGiftError()
        }

        closeButton?.setDebounceOnClickListener {
            runnable.run()
        }

        // The three collectors run as children of one lifecycleScope coroutine and are all
        // cancelled on destroy.
        lifecycleScope.launch {
            launch {
                // 大きいアイコン表示でなければ通常のレイアウトに戻す
                viewModel.isBigIcon.asFlow().collect { isBigIcon ->
                    if (isBigIcon != true) {
                        cs.applyTo(binding.liveViewingBaseContainer)
                    }
                }
            }

            launch {
                LiveViewingGiftStateCollector(
                    this@LiveViewingActivity, runnable, closeButton, progressBar, errorIndicator, progressText
                ).collect()
            }

            launch {
                LiveViewingAnonymousSettingCollector(this@LiveViewingActivity, anonymousTipsLayout).collect()
            }
        }

        // When this event arrives, the gift list is fetched again.
        EventBus.subscribeToEvent<JCVEvent.EpisodeComplete>(this) {
            inputViewModel.fetchGiftsAsync()
        }

        // Keeps the input panel's gift and super-comment availability in step with every plan the
        // store emits after the fetch below.
        App.commonStore.state.flatMap {
            it.plan.flatten()
        }.toLiveData().observe(this) {
            binding.liveViewingInput.isGiftAvailable = it.enableGiftOnLive
            binding.liveViewingInput.isSuperCommentAvailable = it.enableSuperOnLive
        }

        // Runs three fetches in parallel for this live's fan club: the user's points, the user's
        // plan and the block list. Their results reach the screen through the store observers
        // registered above.
        App.commonStore.dispatch(
            BaseStore.DispatchMode.PARALLEL,

            FanclubSessionActionCreator.createFetchPointAction(viewModel.live.fanclubId, user.id),
            SessionActionCreator.createFetchUserPlanAction(viewModel.live.fanclubId, user.id),
            SessionActionCreator.createFetchBlockUserByFanClubAction(viewModel.live.fanclubId)
        )

        // The anonymous-tips FAQ dialog opens the super stamp through LiveViewingSuperStampOpener
        // on confirm. The header's FAQ below uses SuperStampOpener instead.
        anonymousTipsLayout.forceDarkMode()
        anonymousTipsLayout.setOnFaqClickListener {
            Dialog.showAnonymousSpastaInfoDialog(
                this,
                onConfirm = {
                    lifecycleScope.launch {
                        LiveViewingSuperStampOpener(this@LiveViewingActivity).open()
                    }
                },
                onClose = {}
            )
        }
        // Each toggle of the switch is passed straight to the view model's anonymous chat setting.
        anonymousTipsLayout.setOnSwitchToggleListener(listener = viewModel::setUserLiveChatAnonymousSetting)

        binding.liveViewingHeaderGiftList.setOnFaqClickListener {
            Dialog.showAnonymousSpastaInfoDialog(
                this,
                onConfirm = {
                    lifecycleScope.launch {
                        SuperStampOpener(this@LiveViewingActivity).openSuperStamp()
                    }
                },
                onClose = {}
            )
        }

        // Initial loads of the gift and super-comment lists. The episode-complete event also
        // refreshes the gifts later.
        inputViewModel.fetchGiftsAsync()
        inputViewModel.fetchSuperCommentAsync()

        setupOnBackPressed()

        // PiP wiring, including the pipManager listener, is set up only on devices that pass
        // isPipSupported.
        if (isPipSupported()) {
            setupPiP()
        }
    }

    /**
     * The input listener is attached on the lifecycle's create event and detached on destroy, so
     * the handler, which holds the activity, does not stay on the input view afterwards.
     */
    private fun setupLiveInputViewListener() {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                binding.liveViewingInput.setInputEventListener(
                    LiveInputEventHandler(this@LiveViewingActivity)
                )
            }

            override fun onDestroy(owner: LifecycleOwner) {
                binding.liveViewingInput.setInputEventListener(null)
            }
        })
    }

    /**
     * Plays one gift as either a static image or a Lottie overlay, chosen by whether the gift has
     * an overlay animation URL. Each path calls runWaitingAnimation when it ends or fails, which
     * keeps the queue moving one gift at a time.
     */
    internal fun runAnimation(gift: GiftItemEntity) {
        // While the sub content is hidden the gift is dropped. It is not requeued, and the queue
        // only resumes when the sub content is shown again.
        if (!component.model.value.showSubContent) {
            return
        }

        val url = gift.i18nOverlayAnimationUrl
        if (url == null) {
            isGiftImageAnimating = true
            val imageView = binding.liveViewingGiftImage
            imageView.loadFitCenterImage(gift.i18nImageUrl)
            // The animator changes no properties and acts as a timer for the gift's duration. The
            // listener shows the image raised to translationZ 2 at start, then hides it and clears
            // isGiftImageAnimating at the end.
            imageView.animate()
                ?.setDuration(gift.giftAnimationDuration())
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        binding.liveViewingGiftImage.visible()
                        binding.liveViewingGiftImage.translationZ = 2f
                        super.onAnimationStart(animation)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.liveViewingGiftImage.gone()
                        isGiftImageAnimating = false
                        super.onAnimationEnd(animation)
                        runWaitingAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        runWaitingAnimation()
                    }
                })
                ?.start()
        } else {
            val animationView = binding.liveViewingGiftAnimation

            // The composition is fetched from the URL asynchronously. A load failure is logged and
            // moves on to the next queued gift, so one bad URL does not stall the queue.
            LottieCompositionFactory.fromUrl(animationView.context, url)
                .addFailureListener { throwable ->
                    logger.e("Failed to load Lottie animation from URL: $url", throwable)
                    runWaitingAnimation()
                }
                .addListener { composition ->
                    animationView.setComposition(composition)
                    // The same animation view is reused for every gift. Clearing old listeners
                    // keeps exactly one, which matters because each leftover listener would call
                    // runWaitingAnimation again on every end and start extra queue pulls.
                    animationView.removeAllAnimatorListeners()
                    animationView.addAnimatorListener(object :
                        AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.liveViewingGiftAnimation.gone()
                            runWaitingAnimation()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            runWaitingAnimation()
                        }
                    })
                    animationView.visible()
                    animationView.playAnimation()
                }
        }
    }

    /**
     * Shakes the view horizontally through 10 keyframes over 500 ms, about 55.6 ms for each of the
     * 9 segments, with the swing easing from 25 px to 6 px before settling at 0.
     */
    internal fun shakeView(view: View) {
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
        )
        animator.duration = 500
        animator.start()
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    /**
     * Appends asynchronously under the mutex and does not start playback. A caller has to trigger
     * runWaitingAnimation, or rely on a running animation's end callback, to play the gift.
     */
    internal fun addAnimationToQueue(gift: GiftItemEntity) {
        lifecycleScope.launch {
            waitingAnimMutex.withLock {
                viewModel.waitingAnimationGift.add(gift)
            }
        }
    }

    /**
     * Pops the head of the queue under the lock and plays it outside the lock, so runAnimation's
     * callbacks can re-enter here without waiting on the mutex. An empty queue does nothing.
     */
    fun runWaitingAnimation() {
        lifecycleScope.launch {
            val gift = waitingAnimMutex.withLock {
                viewModel.waitingAnimationGift.removeFirstOrNull()
            }
            gift?.run {
                runAnimation(gift)
            }
        }
    }

    /**
     * Clears the input and hides the keyboard first. It then compares the user's point balance
     * with the gift's cost, using a default PointEntity when the store has no balance.
     */
    fun sendGift(gift: GiftItemEntity) {
        binding.liveViewingInput.reset()
        binding.liveViewingInput.hideKeyboard()
        val point = App.commonStore.currentState?.fanState?.fanclubSessionState?.point ?: PointEntity()
        // For example, a balance of 100 against a gift costing 150 opens the lacking-points
        // purchase dialog, and the gift is not sent. Any age range the user confirms in that
        // dialog is saved back to the view model.
        if (point.sum < gift.point) {
            lifecycleScope.launch {
                PointPurchaseDialog.showLackingPointDialog(
                    context = this@LiveViewingActivity,
                    fragmentManager = supportFragmentManager,
                    ageRange = viewModel.getUserAgeRange(),
                    fanclubId = viewModel.live.fanclubId,
                    appId = applicationInfo.appId,
                    onSelfHandelAgeConfirmed = { ageRange: AgeRange ->
                        viewModel.setUserAgeRange(ageRange)
                    }
                )
            }
        } else {
            // On success the callback subtracts the used points from the balance in the store, so
            // later checks in this method see the reduced total without a refetch.
            viewModel.sendGift(gift) { usedPoint ->
                App.commonStore.currentState?.fanState?.fanclubSessionState?.point?.let { point ->
                    App.commonStore.dispatch(
                        FanclubSessionActionCreator.createSetPointAction(point.use(usedPoint.point))
                    )
                }
            }
        }
    }

    /**
     * Builds the report dialog around an inflated text field. The positive button submits the
     * trimmed-free text along with the given type and id.
     */
    fun showReportDialog(type: Int, reportedId: Long) {
        val bindReport = ReportDialogBinding.inflate(LayoutInflater.from(this), null, false)

        val dialog = AlertDialog.Builder(this)
            .setTitle(jp.co.dravenex.fanicon.coreres.R.string.common_report)
            .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.common_report) { di, _ ->
                bindReport.groupchatMessageReportText.text?.toString()?.let { text: String ->
                    CoroutineScope(Dispatchers.IO).launch {
                        ReportSubmitAction(this@LiveViewingActivity, type, reportedId, text, di).submit()
                    }
                }
            }
            .setNegativeButton(jp.co.dravenex.fanicon.coreres.R.string.common_cancel) { _, _ -> }
            .setView(bindReport.root)
            .create()
            .apply {
                bindReport.groupchatMessageReportText.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable) {
                            // Enables the report button only while the text contains a non-blank
                            // character.
                            getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = s.isNotBlank()
                        }
                    }
                )
            }

        // AlertDialog creates its buttons when shown, so the positive button can only be disabled
        // after show(). It then stays disabled until the watcher sees non-blank text.
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
    }

    /**
     * Registers the activity with pipManager, wires the enter-PiP button, and collects PiP remote
     * actions only while the screen is started. repeatOnLifecycle restarts that collection on each
     * start and cancels it on stop.
     */
    private fun setupPiP() {
        pipManager.registerListener(this)

        binding.liveViewingEnterPipMode.setDebounceOnClickListener {
            val params = createPipParams()
            try {
                // The system can throw if PiP is refused. The exception is routed to the error
                // handler instead of crashing the screen.
                enterPictureInPictureMode(params)
            } catch (error: Exception) {
                errorHandler.handleError("LiveArchiveDetailActivity", "Failed to enter PiP mode", error)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                PipActionsCollector(this@LiveViewingActivity).collectPipActions()
            }
        }
    }

    /**
     * The source rect hint is the player's visible area on screen, which the system uses for the
     * enter-PiP animation.
     */
    private fun createPipParams(): PictureInPictureParams {
        val rect = Rect()
        binding.liveViewingPlayerSurface.getGlobalVisibleRect(rect)
        // 縦型と横型で異なるアスペクト比を使う
        val aspectRatio = when (this) {
            is LiveViewingPortraitActivity -> Rational(109, 185)
            else -> Rational(195, 109)
        }
        val toggleAudioAction = createToggleAudioAction()

        return PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .setSourceRectHint(rect)
            .setActions(listOf(toggleAudioAction))
            .build()
    }

    /**
     * The icon and request code follow the current mute state. The two request codes make the
     * muted and unmuted PendingIntents distinct, and FLAG_UPDATE_CURRENT refreshes whichever one
     * already exists.
     */
    private fun createToggleAudioAction(): RemoteAction {
        val isMuted = component.model.value.muteAudio
        val iconId = if (isMuted) {
            jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_volume_off
        } else {
            jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_volume_up
        }
        val requestCode = if (isMuted) {
            CODE_UNMUTE
        } else {
            CODE_MUTE
        }
        return createAction(iconId, requestCode, PIPManager.Action.ToggleAudio)
    }

    /**
     * Wraps a white-tinted icon and a broadcast PendingIntent built from PIPManager.createIntent
     * for the given action. FLAG_IMMUTABLE is required for PendingIntents on recent Android
     * versions.
     */
    private fun createAction(iconId: Int, requestCode: Int, action: PIPManager.Action): RemoteAction {
        return RemoteAction(
            Icon.createWithResource(this, iconId)
                .setTint(getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.white)),
            "",
            "",
            PendingIntent.getBroadcast(
                this,
                requestCode,
                PIPManager.createIntent(this, action),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    /**
     * PiP needs API 26 or later and the device's picture-in-picture feature. Every PiP path in
     * this class checks this first.
     */
    private fun isPipSupported(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    /**
     * Sets both the muted flag and the volume. It then refreshes the PiP params so the toggle
     * button's icon matches the new state. Nothing happens while no player exists.
     */
    private fun setPlayerMute(isMute: Boolean) {
        player?.apply {
            setMuted(isMute)
            setVolume(if (isMute) 0.0f else 1.0f)
            updatePictureInPictureParams()
        }
    }

    /**
     * Only pushes new params while the activity is actually in PiP, which is where the remote
     * action is visible.
     */
    private fun updatePictureInPictureParams() {
        if (isPipSupported() && isInPictureInPictureMode) {
            setPictureInPictureParams(createPipParams())
        }
    }

    internal fun closeFromPip() {
        finishAndRemoveTask()
    }

    /**
     * Shows or hides every overlay view together. The like-count views additionally require
     * isBigIcon to be exactly false, so a null value hides them. The PiP button is also hidden on
     * unsupported devices.
     */
    private fun setShowSubContent(show: Boolean) {
        binding.liveTitleImage.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveTitle.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveTimeImage.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveTime.visibility = if (show) View.VISIBLE else View.GONE
        binding.userCountLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveLikeCountImage.visibility = if (show && viewModel.isBigIcon.value == false) View.VISIBLE else View.GONE
        binding.liveLikeCount.visibility = if (show && viewModel.isBigIcon.value == false) View.VISIBLE else View.GONE
        binding.liveViewingHeaderGiftList.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveFooter.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveViewingMessageContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveViewingToggleSubcontent.setImageDrawable(
            if (show) {
                ContextCompat.getDrawable(this, R.drawable.ic_live_message_on)
            } else {
                ContextCompat.getDrawable(this, R.drawable.ic_live_message_off)
            }
        )
        binding.liveViewingReport.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveViewingEnterPipMode.visibility = if (!show || !isPipSupported()) View.GONE else View.VISIBLE
        binding.konfettiView.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveViewingPokedAnimation.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveViewingPokedSnackContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveViewingInput.visibility = if (show) View.VISIBLE else View.GONE
        binding.liveViewingClose.visibility = if (show) View.VISIBLE else View.GONE
        binding.navBarBackground.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Moving out of PiP while finishing means the PiP window itself was closed, so the service and
     * player are torn down here before onDestroy runs. Any other exit from PiP starts the wait for
     * window focus.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        if (wasInPipMode && !isInPictureInPictureMode && isFinishing) {
            stopServiceAndRelease()
        }

        if (isInPictureInPictureMode) {
            component.onEnterPipMode()
        } else {
            component.onExitPipMode()

            // PiP終了後にフォーカスが戻らなければ画面を閉じる
            ensureRegainFocusOrFinish()
        }

        wasInPipMode = isInPictureInPictureMode
    }

    /**
     * Regaining window focus outside PiP unmutes the stream. If it was muted, audio focus is
     * requested again first, because a loss in PiP may have muted it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val isInPipMode = isPipSupported() && isInPictureInPictureMode

        if (hasFocus && !isInPipMode && !isFinishing) {
            // PiP終了時のアクティビティフォーカスが来たらミュート解除する
            if (component.model.value.muteAudio && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                focusRequest?.let {
                    audioManager?.requestAudioFocus(it)
                }
            }
            component.setMuteAudio(false)
        }
    }

    /**
     * Polls window focus up to 9 times at 100 ms intervals, about 900 ms in total, and stops as
     * soon as focus returns. The coroutine runs in lifecycleScope, so destroying the activity
     * cancels the wait.
     */
    private fun ensureRegainFocusOrFinish() {
        lifecycleScope.launch {
            repeat(9) {
                delay(100)
                if (hasWindowFocus()) {
                    return@launch
                }
            }

            // 一定時間待ってもフォーカスが戻らなければ終了する
            if (!hasWindowFocus() && !isFinishing) {
                runOnUiThread {
                    finishAndRemoveTask()
                }
            }
        }
    }

    /**
     * Returning to the screen stops the background service if it is running, because playback
     * moves back to the activity's own player.
     */
    override fun onResume() {
        super.onResume()
        if (LiveForegroundService.isCreated() && LiveForegroundService.isStarted()) {
            stopService(Intent(this, LiveForegroundService::class.java))
        }

        // A finished live gets no screen-view event and no new player.
        if (viewModel.isOnLive.value == LiveViewingRepository.ViewingStatus.Finished) {
            return
        }

        analytics.logEvent(
            ScreenViewEvent(
                screenName = "タイムライン｜ライブ配信",
                screenClass = this::class.java.simpleName
            )
        )

        // initPlayer is launched on the main dispatcher in a new scope, not lifecycleScope.
        // isPlayerInitialized keeps repeated resumes from building a second player.
        CoroutineScope(Dispatchers.Main).launch {
            initPlayer()
        }
    }

    /**
     * Three cases follow. A finished live and PiP mode both skip any playback change, and PiP
     * keeps the player running in the small window. Otherwise, if the service doesn't exist yet,
     * the player is released and the service is started for background playback, unless background
     * playback has been disabled.
     */
    override fun onPause() {
        if (viewModel.isOnLive.value == LiveViewingRepository.ViewingStatus.Finished) {
            super.onPause()
            return
        }

        if (isPipSupported() && isInPictureInPictureMode) {
            super.onPause()
            return
        }

        if (!LiveForegroundService.isCreated()) {
            releasePlayer()

            if (enableBackground) {
                LiveForegroundService.start(
                    this, viewModel.live,
                    if (this is LiveViewingPortraitActivity) LiveForegroundService.Companion.Mode.Portrait else LiveForegroundService.Companion.Mode.Landscape
                )
            }
        }

        super.onPause()
    }

    /**
     * Back first closes the gift panel if it is open. A second back then finishes and removes the
     * task.
     */
    private fun setupOnBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.liveViewingInput.isGiftShowing) {
                        binding.liveViewingInput.hideGift()
                        return
                    }

                    finishAndRemoveTask()
                }
            }
        )
    }

    /**
     * Resetting the flag before releasing lets the next initPlayer build a new player.
     */
    private fun releasePlayer() {
        logger.d("Releasing player")
        isPlayerInitialized = false
        player?.pause()
        player?.release()
        player = null
    }

    /**
     * Draws behind transparent system bars. The lambdas returning true set the dark-theme choice
     * for both bar styles.
     */
    private fun setupEdgeToEdge() {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ) { true },
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ) { true }
        )
        // The guideline's margins follow the system-bar and IME insets. For example, a 300 px
        // keyboard sets the bottom margin to 300, and views anchored to the guideline move above
        // the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(binding.insetsGuideline) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.bottomMargin = insets.bottom
            params.topMargin = insets.top
            view.layoutParams = params

            // The insets are consumed here, so child views do not apply them again.
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Shared teardown for onDestroy and closing from PiP. Clearing enableBackground keeps a later
     * onPause from starting the service again.
     */
    private fun stopServiceAndRelease() {
        stopService(Intent(this@LiveViewingActivity, LiveForegroundService::class.java))
        binding.liveViewingHeaderGiftList.onDestroy()
        releasePlayer()
        enableBackground = false
    }

    override fun onDestroy() {
        stopServiceAndRelease()
        super.onDestroy()
    }

    /**
     * Rotating to portrait always brings the overlay back.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            component.showSubContent()
        }
    }

    /**
     * Creates, configures and loads a new IVS player for the view model's URL. The
     * isPlayerInitialized guard makes repeated calls do nothing until releasePlayer runs.
     */
    private fun initPlayer() {
        if (isPlayerInitialized) {
            return
        }

        logger.d("Initializing player")

        // Radio lives, unless multi-host, show the host's avatar as artwork in place of video.
        if (viewModel.live.type == Const.LiveType.RADIO.id && viewModel.live.isMultihostLive != true) {
            binding.liveArtwork.liveArtworkBackground.loadCenterCropImage(viewModel.live.user.avatarUrl)
            binding.liveArtwork.liveArtworkImage.loadCircleImage(viewModel.live.user.avatarUrl)
            binding.liveArtwork.root.visible()
        }

        // Without a URL the method returns with the flag still false, so the next onResume tries
        // again.
        viewModel.url.let {
            if (it == null) {
                return
            }

            // When the surface is destroyed it is detached from the player, so the player does not
            // render into a surface that no longer exists.
            binding.liveViewingPlayerSurface.holder.addCallback(
                object : SurfaceHolder.Callback {
                    override fun surfaceCreated(holder: SurfaceHolder) {
                    }

                    override fun surfaceChanged(
                        holder: SurfaceHolder,
                        format: Int,
                        width: Int,
                        height: Int
                    ) {
                    }

                    override fun surfaceDestroyed(holder: SurfaceHolder) {
                        player?.setSurface(null)
                    }
                }
            )

            // Releases any earlier instance before a new one is created and takes its place.
            player?.release()

            val playerVal: Player = Player.Factory.create(this)

            with(playerVal) {
                // Renders into the surface view's current surface, with low-latency live mode and
                // automatic quality selection.
                setSurface(binding.liveViewingPlayerSurface.holder.surface)
                setLiveLowLatencyEnabled(true)
                setAutoQualityMode(true)
                addListener(object : Player.Listener() {
                    override fun onCue(cue: Cue) {
                    }

                    override fun onDurationChanged(duration: Long) {
                    }

                    // Playback starts only once the player reports READY after load. ENDED is
                    // treated as the live closing.
                    override fun onStateChanged(state: Player.State) {
                        when (state) {
                            Player.State.READY -> {
                                logger.d("Player is ready")
                                playerVal.play()
                            }
                            Player.State.IDLE -> {
                                logger.d("Player is idle")
                            }
                            Player.State.BUFFERING -> {
                                logger.d("Player is buffering")
                            }
                            Player.State.PLAYING -> {
                                logger.d("Player is playing")
                            }
                            Player.State.ENDED -> {
                                logger.d("Player is ended")
                                // 再生が終了した時点でライブ終了として扱う
                                viewModel.closeLive()
                            }
                            else -> {
                                logger.d("Player state is $state")
                            }
                        }
                    }

                    override fun onError(exception: PlayerException) {
                        logger.e("Player Error : ", exception)
                    }

                    override fun onRebuffering() {
                    }

                    override fun onSeekCompleted(position: Long) {
                    }

                    override fun onVideoSizeChanged(width: Int, height: Int) {
                    }

                    override fun onQualityChanged(quality: Quality) {
                    }
                })
            }

            // A URL that fails to parse is reported to the error handler. The flag is set only
            // after a successful load, so a failed parse leaves the next resume free to try again.
            val uri = runCatching { Uri.parse(it) }
                .onFailure { error ->
                    errorHandler.handleError(this::class.simpleName.toString(), "Failed to parse uri", error)
                }
                .getOrNull()

            uri?.let { parsed ->
                playerVal.load(parsed)
                isPlayerInitialized = true
            }

            // The player is stored even when loading didn't happen, so releasePlayer and the mute
            // calls still reach it.
            player = playerVal
        }
    }

    /**
     * Builds a particle system of red 24-size hearts that rise from near the bottom-right of the
     * insets guideline, with directions between 240 and 280 and a life of 1.5 s with fade-out.
     */
    private fun getParticleBase(): ParticleSystem? {
        return likeParticle?.let { particle ->
            val size = Size(24)
            // The minimum height is multiplied as an Int before the float division. For example, a
            // minimum height of 120 gives 360 / 4 = 90 px inset from the right and bottom edges.
            val systemSize = (binding.liveViewingInput.minHeight * 3).toFloat() / 4

            binding.konfettiView.build()
                .setDirection(240.0, 280.0)
                .setSpeed(1.5f, 3.0f)
                .addSizes(size)
                .setFadeOutEnabled(true)
                .setTimeToLive(1500L)
                .addDrawables(particle)
                .setGravity(0f, -0.001f)
                .setPosition(binding.insetsGuideline.width - systemSize, binding.insetsGuideline.height - systemSize)
        }
    }

    /**
     * Adds the white heart to the red base, so the stream mixes both colors, then streams count
     * particles over period milliseconds.
     */
    private fun emitParticles(count: Int, period: Long) {
        likeWhiteParticle?.let { particle ->
            getParticleBase()
                ?.addDrawables(particle)
                ?.streamFor(count, period)
        }
    }

    /**
     * Emits a single red heart at once, independent of the like-count stream.
     */
    internal fun burstParticle() {
        getParticleBase()?.burst(1)
    }

    companion object {

        /**
         * Distinct request codes for the PiP mute and unmute PendingIntents used by
         * createToggleAudioAction.
         */
        private const val CODE_MUTE = 101
        private const val CODE_UNMUTE = 102

        /**
         * Entry point for opening a live. A null activity does nothing. If the app-level
         * pipManager reports that PiP is active, PiP is exited before the new screen opens.
         */
        fun start(
            context: FragmentActivity?,
            live: LiveViewingEntity,
            goods: List<TicketLiveShopItemEntity>? = null
        ) {
            if (context == null) {
                return
            }
            val pipManager = (context.applicationContext as? HasPIPManager)?.pipManager

            if (pipManager?.isInPipMode?.value == true) {
                pipManager.exitPipMode()
                // Opening is posted as a coroutine on the main dispatcher after the exit request,
                // not run inline in the same call.
                context.lifecycleScope.launch(Dispatchers.Main) {
                    openLive(context, live, goods)
                }
            } else {
                openLive(context, live, goods)
            }
        }

        /**
         * Chooses the landscape activity for landscape lives and the portrait activity for
         * everything else. The live goes in the "live" extra, and goods, when given, go in the
         * "goods" extra as an array.
         */
        internal fun openLive(
            context: FragmentActivity,
            live: LiveViewingEntity,
            goods: List<TicketLiveShopItemEntity>? = null
        ) {
            context.goToSingle(
                if (live.orientation == Const.LiveOrientation.LANDSCAPE) LiveViewingLandscapeActivity::class.java else LiveViewingPortraitActivity::class.java
            ) {
                putExtra("live", live)
                goods?.let { putExtra("goods", it.toTypedArray()) }
            }
        }
    }
}
