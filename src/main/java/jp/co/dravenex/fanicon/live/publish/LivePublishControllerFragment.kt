/*
 * Runs the broadcaster's control overlay while a live stream is being set up and while it is on
 * air. onViewCreated binds the layout to the activity-scoped LivePublishViewModel and connects
 * each control button to a view model action plus a click analytics event. It also chooses which
 * child fragment fills the content area. Each new chat message goes through one observer, which
 * reads it aloud with TextToSpeech, adds gifts and super comments to the header list, and plays or
 * queues gift animations. Gift animations run one at a time: every end, cancel or load failure
 * calls runWaitingAnimation, which takes the next queued gift from the view model. The speech
 * engine is created in onViewCreated, configured in onInit and shut down in onDestroyView.
 */
package jp.co.dravenex.fanicon.live.publish

import android.animation.Animator
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.transition.Fade
import com.airbnb.lottie.LottieCompositionFactory
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.LiveClickEvent
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.isValid
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.util.extend.memoryInfo
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView
import jp.co.dravenex.fanicon.core.view.twitter.IconTwitterSettingActivity
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.LivePublishControllerFragmentBinding
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.publish.multihost.guest.MultihostLiveJoinFragment
import jp.co.dravenex.fanicon.live.publish.multihost.host.MultihostLiveInviteDialog
import jp.co.dravenex.fanicon.live.publish.setting.LivePublishSettingFragment
import jp.co.dravenex.fanicon.live.publish.streaming.LivePublishMessageFragment
import jp.co.dravenex.fanicon.live.util.Const
import jp.co.dravenex.fanicon.live.view.HeaderGiftListListener
import jp.co.dravenex.fanicon.live.view.LivePublishControllerBottomMenuMoreDialog
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import jp.co.dravenex.fanicon.coreres.R as CoreR

/**
 * The layout id passed to the superclass is inflated by the fragment itself, so onViewCreated only
 * binds the existing view.
 */
@AndroidEntryPoint
class LivePublishControllerFragment : Hilt_LivePublishControllerFragment(R.layout.live_publish_controller_fragment), TextToSpeech.OnInitListener {

    /**
     * The logger is created with a fixed tag the first time it is used.
     */
    private val logger: Logger by lazy { LogManagerDelegate.create("LIVE-LIVE_PUBLISH_FRAG") }

    /**
     * The view model is scoped to the hosting activity, so the waiting-gift queue and
     * isNotificationGift outlive this fragment's view and are shared with the activity's other
     * fragments.
     */
    private val viewModel: LivePublishViewModel by activityViewModels()

    /**
     * speakMessage launches a separate coroutine for each message, and this lock keeps the
     * isSpeaking check and the speak call together across those coroutines.
     */
    private val ttsMutex = Mutex()
    /**
     * The engine is null until onViewCreated has an activity and again after onDestroyView;
     * speakMessage returns early while it is null.
     */
    private var tts: TextToSpeech? = null
    /**
     * This is true only while the static gift image is on screen. runAnimation sets it,
     * GiftAnimationListener clears it on end, and the message observer reads it to decide whether
     * to queue a gift or play it now.
     */
    private var isGiftImageAnimating = false

    /**
     * Assigned in onViewCreated; reading it before that, or after onViewCreated returned early,
     * throws.
     */
    lateinit var binding: LivePublishControllerFragmentBinding

    /**
     * All observers here are bound to viewLifecycleOwner, so they detach when the view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no fanclub in the current session, nothing is bound, no listeners are set and no
        // observers are registered.
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        // This bundle is present when a guest joins a multi-host live. It selects the join
        // fragment below and supplies cardId and liveFanclubId to the invite dialog.
        val bundle = arguments?.getBundle("participantPara")
        // If binding yields null, the method returns before the speech engine or any observer is
        // set up.
        binding = DataBindingUtil.bind<LivePublishControllerFragmentBinding>(view)?.apply {
            lifecycleOwner = this@LivePublishControllerFragment.viewLifecycleOwner
            setViewModel(this@LivePublishControllerFragment.viewModel)
            isBigIconClub = fanclub.isBigIcon
            // Epoch milliseconds, taken once when the view is bound.
            displayedAt = Date().time
            // Each choice logs its own click event and maps to a filter name for the view model; a
            // null or unrecognised filter falls into the "off" branch.
            liveFilterSelectorView.setOnSelectedFilterListener(object : LiveFilterSelectorView.OnSelectedFilterListener {
                override fun onSelectedFilter(filter: LiveFilterSelectorView.LiveFilter?) {
                    val filterName = when (filter) {
                        is LiveFilterSelectorView.LiveFilter.Sunset -> {
                            addFirebaseEvent("フィルタ｜夕日")
                            "setting_sun"
                        }
                        is LiveFilterSelectorView.LiveFilter.Beauty -> {
                            addFirebaseEvent("フィルタ｜美肌")
                            "smooth_skin"
                        }
                        is LiveFilterSelectorView.LiveFilter.Mono -> {
                            addFirebaseEvent("フィルタ｜モノクロ")
                            "monochrome"
                        }
                        is LiveFilterSelectorView.LiveFilter.Sepia -> {
                            addFirebaseEvent("フィルタ｜セピア")
                            "sepia"
                        }
                        else -> {
                            addFirebaseEvent("フィルタ｜OFF")
                            "off"
                        }
                    }
                    // A null selection is replaced with a plain GlFilter, so changeFilter always
                    // receives a filter object.
                    this@LivePublishControllerFragment.viewModel.changeFilter(filter?.filter ?: GlFilter(), filterName)
                }

                // Closing the selector brings back the control bar that the filter button hid.
                override fun onClose() {
                    binding.livePublishControllerView.visible()
                }
            })
            // Opening the selector hides the control bar, and only onClose above shows it again.
            livePublishFilterImage.setDebounceOnClickListener {
                liveFilterSelectorView.visible()
                livePublishControllerView.gone()
                addFirebaseEvent("フィルタ")
            }

            // Clearing the flag lets the next gift of 200 points or more show the notification
            // banner.
            liveViewingGiftNotification.setOnAnimationEnd {
                this@LivePublishControllerFragment.viewModel.isNotificationGift = false
            }

            livePublishCameraSwitchImage.setDebounceOnClickListener {
                this@LivePublishControllerFragment.viewModel.switchCamera()
                addFirebaseEvent("カメラ切り替え")
            }

            livePublishMuteImage.setDebounceOnClickListener {
                this@LivePublishControllerFragment.viewModel.toggleMute()
                addFirebaseEvent("ミュート")
            }

            livePublishSpeechImage.setDebounceOnClickListener {
                this@LivePublishControllerFragment.viewModel.toggleSpeech()
                addFirebaseEvent("読み上げ")
            }

            livePublishRandomTalkImage.setDebounceOnClickListener {
                this@LivePublishControllerFragment.viewModel.selectRandomTalk()
                addFirebaseEvent("ランダムトーク")
            }

            // Does nothing while the app settings carry no FAQ URL.
            livePublishFaq.setDebounceOnClickListener {
                val activity = requireActivity()
                val webUrl = App.commonStore.currentState?.setting?.appInfo?.liveStreamingFaqUrl ?: return@setDebounceOnClickListener
                activity.faniconWebContentHandler()?.openWebContent(activity, webUrl, null, true)
            }

            // The dialog is shown through childFragmentManager, so it belongs to this fragment.
            livePublishMore.setDebounceOnClickListener {
                LivePublishControllerBottomMenuMoreDialog()
                    .show(childFragmentManager, "LivePublishControllerBottomMenuMoreDialog")
            }
        } ?: return

        // The fragment is its own OnInitListener; the engine finishes setting up later in onInit.
        activity?.let { tts = TextToSpeech(it, this) }

        // The initial child is added only before a live exists. With a bundle, the join screen
        // gets that same bundle; without one, the setup screen is shown. Once a live exists, for
        // example after recreation, the existing child is kept.
        if (viewModel.live.value == null) {
            childFragmentManager.beginTransaction().add(
                    R.id.live_publish_controller_content,
                    bundle?.let {
                        MultihostLiveJoinFragment().apply {
                            arguments = Bundle().apply { putBundle("participantPara", it) }
                            exitTransition = Fade()
                        }
                    } ?: LivePublishSettingFragment().apply { exitTransition = Fade() }
            ).commit()
        }
        // When publishing starts, the setup or join screen in the content area is replaced by the
        // message screen; every other status leaves the content as it is.
        viewModel.status.observe(viewLifecycleOwner) {
            when (it) {
                Const.LiveStreamStatus.PUBLISHING -> {
                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.live_publish_controller_content, LivePublishMessageFragment())
                        .commit()
                }
                else -> {
                }
            }
        }
        // On every change to live, the horizontal chain of each bottom label is reset to spread
        // style and applied back to the container, which re-spaces the labels.
        viewModel.live.observe(viewLifecycleOwner) {
            binding.livePublishControllerContainer.apply {
                val set = ConstraintSet()
                set.clone(this)
                set.setHorizontalChainStyle(
                        binding.livePublishFilterText.id,
                        ConstraintSet.CHAIN_SPREAD
                )
                set.setHorizontalChainStyle(
                        binding.livePublishMuteText.id,
                        ConstraintSet.CHAIN_SPREAD
                )
                set.setHorizontalChainStyle(
                        binding.livePublishSpeechText.id,
                        ConstraintSet.CHAIN_SPREAD
                )
                set.setHorizontalChainStyle(
                        binding.livePublishRandomTalkText.id,
                        ConstraintSet.CHAIN_SPREAD
                )
                set.setHorizontalChainStyle(
                        binding.livePublishCollaboLiveText.id,
                        ConstraintSet.CHAIN_SPREAD
                )
                set.setHorizontalChainStyle(
                        binding.livePublishMoreText.id,
                        ConstraintSet.CHAIN_SPREAD
                )
                set.applyTo(this)
            }
        }
        // The flag only chooses between the two label formats; the app name is inserted into
        // whichever one is used.
        viewModel.enableTwitterLivingSameTimeSetting.observe(viewLifecycleOwner) {
            val appName = getString(CoreR.string.app_name)
            binding.livePublishTypeText.text = if (it) {
                String.format(getString(CoreR.string.live_publish_live_type_external), appName)
            } else {
                String.format(getString(CoreR.string.live_publish_live_type_fanistream), appName)
            }
        }

        // End and cancel both hide the overlay and start the next queued gift, so an interrupted
        // animation still keeps the queue moving.
        binding.livePublishGiftAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.livePublishGiftAnimation.invisible()
                runWaitingAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.livePublishGiftAnimation.invisible()
                runWaitingAnimation()
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // The card id comes from the running live, or else from the join bundle; -1 is used only
        // when there is no bundle, because getInt returns 0 for a missing key. The fanclub id from
        // the bundle takes priority over the session's fanclub.
        binding.livePublishCollaboLive.setOnClickListener {
            val cardId =
                viewModel.live.value?.id ?: bundle?.getInt("cardId") ?: -1
            val fanclubId = bundle?.getInt("liveFanclubId") ?: fanclub.id
            MultihostLiveInviteDialog.newInstance(cardId, fanclubId)
                .show(childFragmentManager, "collabo_live_invite_dialog")
            addFirebaseEvent("コラボ配信")
        }
        // Closing goes through the activity's back handling rather than finishing the activity
        // directly.
        binding.livePublishLiveClose.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The timer is local to this view creation. The observer below cancels it at the view's
        // ON_DESTROY, so no further ticks write to the binding after that.
        var joiningTimer: CountDownTimer? = null
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) joiningTimer?.cancel()
        })

        viewModel.showGuestJoiningProgress.observe(viewLifecycleOwner) { approvedAt ->
            logger.d("showGuestJoiningProgress: approvedAt=($approvedAt)")

            // A new approval time replaces any running countdown instead of adding a second one.
            joiningTimer?.cancel()

            // A null approvedAt throws here. Example: approval 120000 ms ago is under 300000 ms,
            // so the indicator shows and a countdown of the remaining 180000 ms starts.
            val diff = System.currentTimeMillis() - requireNotNull(approvedAt)

            // Show the joining indicator only within five minutes of approval
            if (diff < 300000L) {
                binding.multihostGuestJoiningView.visible()

                // When the timer finishes, onFinish hides the indicator, so it stays on screen
                // only until five minutes after approval.
                joiningTimer = GuestJoiningCountDownTimer(300000L - diff).apply { start() }
            } else {
                // For approvals five minutes old or more, the indicator is hidden and no timer is
                // started.
                binding.multihostGuestJoiningView.gone()
            }
        }

        // Shows the guest-left banner with the departing name substituted into the string.
        viewModel.multihostLiveParticipantLeft.observe(viewLifecycleOwner) {
            binding.multihostGuestLeftNotifyView.visible()
            binding.leftParticipantName.text = String.format(getString(CoreR.string.live_guestexited), it)
            // The hide step is posted 3000 ms later to the main thread.
            Handler().postDelayed({
                binding.multihostGuestLeftNotifyView.gone()
            }, 3000)
        }

        // Only the newest message is handled. distinctUntilChanged skips re-emissions whose last
        // message is unchanged, and messages that arrive in the same update are reduced to the
        // last one.
        viewModel.messages.map { it.lastOrNull() }.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val isPoke = it.poked
            // Pokes are handled by the pokedMsg observer, so they are neither spoken nor animated
            // here.
            if (isPoke) return@observe
            speakMessage(it)
            // Speech has already happened by this point; the visual handling below is skipped when
            // the activity is gone or the system reports low memory.
            val memoryInfo = activity?.memoryInfo ?: return@observe
            val isOutOfMemory = memoryInfo.lowMemory
            if (!isOutOfMemory) {
                val isGift = it.type == Const.LiveChatType.GIFT.value
                // A gift is taken only from GIFT messages; any other type gives null even if its
                // gift field is set.
                val giftItem = (if (isGift) it else null)?.gift

                val isSuperComment = it.type == Const.LiveChatType.SUPER_MESSAGE.value
                val superComment = (if (isSuperComment) it else null)?.superComment
                // Super comments are added to the header list but never start an animation.
                if (superComment != null) {
                    binding.livePublishHeaderGiftList.addGift(it)
                }

                giftItem?.let { entity ->
                    binding.livePublishHeaderGiftList.addGift(it)
                    // The banner shows only one gift at a time. For example, a 250-point gift
                    // shows it, and a 300-point gift that arrives while it is still showing gets
                    // no banner and is not queued for one.
                    if (entity.point >= 200 && !viewModel.isNotificationGift) {
                        viewModel.isNotificationGift = true
                        binding.liveViewingGiftNotification.show(it.isAnonymous, entity, it.user)
                    }
                    // Gift pops count as enabled while no controller setting has been loaded.
                    val isEnablePop = viewModel.controllerSetting.value?.enableGiftPop ?: true
                    if (!isEnablePop) return@observe
                    // A gift is queued if anything is playing or anything is already waiting.
                    // Checking the queue as well keeps a new gift from jumping ahead, so gifts
                    // play in arrival order.
                    if (binding.livePublishGiftAnimation.isAnimating || isGiftImageAnimating || viewModel.waitingAnimationGift.isNotEmpty()) {
                        viewModel.addWaitingAnimationGift(entity)
                    } else {
                        runAnimation(entity)
                    }
                }
            }
        }

        viewModel.pokedMsg.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            binding.livePublishHeaderGiftList.updateGift(it)
            addFirebaseEvent("いいね")
        }

        binding.livePublishTwitterImage.setOnClickListener {
            val intent = Intent(requireActivity(), IconTwitterSettingActivity::class.java)
            requireActivity().startActivityForResult(intent, IconTwitterSettingActivity.ACTIVITY_REQUEST_CODE)
            addFirebaseEvent("Twitter連携")
        }

        binding.livePublishLimitLive.setOnClickListener {
            context?.takeIf { it.isValid() }?.let {
                AlertDialog.Builder(it)
                    .setMessage(CoreR.string.live_alertmessageswitchtoprivate)
                    .setPositiveButton(CoreR.string.common_ok) { _, _ ->
                        viewModel.limitLive()
                    }
                    .setNegativeButton(CoreR.string.common_cancel, null)
                    .show()
            }
        }

        binding.livePublishHeaderGiftList.setHeaderGiftListListener(object :
            HeaderGiftListListener {
            override fun onOpenStampClick() {
            }

            override fun onOpenSuperCommentClick() {
            }

            override fun onPokeClick(liveMessageEntity: LiveMessageEntity) {
                viewModel.onPoke(liveMessageEntity)
                addFirebaseEvent("いいね")
            }

            override fun onDetailMsgLayoutStatusChange(isShowview: Boolean) {
                if (isShowview) {
                    binding.livePublishHeaderGiftList.translationZ = 3f
                } else {
                    binding.livePublishHeaderGiftList.translationZ = 0f
                }
            }
        })
    }

    /**
     * Plays one gift. A gift with an overlay URL plays as a Lottie animation; otherwise the static
     * image is shown. Both paths end in runWaitingAnimation through their listeners, and the flag
     * is true only on the image path.
     */
    private fun runAnimation(gift: GiftItemEntity) {
        isGiftImageAnimating = gift.i18nOverlayAnimationUrl == null
        gift.i18nOverlayAnimationUrl?.let { url ->
            val targetView = binding.livePublishGiftAnimation
            // The composition is fetched first to see whether the URL loads. On success the view
            // is set to the same URL and played; on failure the next queued gift starts, so the
            // queue does not stall.
            LottieCompositionFactory.fromUrl(targetView.context, url)
                .addListener { composition ->
                    targetView.setAnimationFromUrl(url)
                    targetView.visible()
                    targetView.playAnimation()
                }
                .addFailureListener { throwable ->
                    targetView.logd("can not play")
                    runWaitingAnimation()
                }
        } ?: binding.liveViewingGiftImage.post {
            val targetView = binding.liveViewingGiftImage
            targetView.loadFitCenterImage(gift.i18nImageUrl)
            targetView.visible()
            // No view properties are animated, so the animator only times how long the image stays
            // visible before its listener fires.
            targetView.animate()?.apply {
                duration = gift.giftAnimationDuration()
                setListener(GiftAnimationListener())
                start()
            }
        }
    }

    /**
     * Called after each end, cancel or load failure. It removes the head of the view model's queue
     * and plays it; when the queue is empty, null ends the chain. It runs on the main dispatcher
     * in the fragment's lifecycleScope.
     */
    fun runWaitingAnimation() {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.removeFirstWaitingAnimationGift()?.let {
                runAnimation(it)
            }
        }
    }

    /**
     * Shutting down and clearing the field makes later speakMessage calls return early; the next
     * onViewCreated creates a new engine.
     */
    override fun onDestroyView() {
        tts?.shutdown()
        tts = null

        super.onDestroyView()
    }

    // TextToSpeech.OnInitListener
    override fun onInit(status: Int) {
        // The engine calls this after construction. Only on success is it set to Japanese at
        // normal rate and pitch.
        if (status == TextToSpeech.SUCCESS) {
            debugLog("initialized")
            tts?.setLanguage(Locale.JAPANESE)
            tts?.setSpeechRate(1.0f)
            tts?.setPitch(1.0f)
            // The progress callbacks do nothing; speakMessage depends only on isSpeaking.
            tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                }

                override fun onDone(utteranceId: String?) {
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                }
            })
        } else {
            Log.e(this::class.java.simpleName, "failed to initialize")
        }
    }

    /**
     * Speaks only when the controller setting has speech set to true; a missing setting counts as
     * off. TEXT and SUPER_MESSAGE speak a non-blank body, GIFT speaks an announcement with the
     * gift title (the anonymous form leaves out the user), USER_JOIN speaks a join line, and
     * RANDOM_TALK speaks nothing.
     */
    private fun speakMessage(liveMessageEntity: LiveMessageEntity) {
        // The engine is copied into a local so the coroutine below keeps using the same instance
        // even if the field is cleared later.
        val tts = tts ?: return
        if (viewModel.controllerSetting.value?.speech != true) return

        val text: String? = when (Const.LiveChatType.valueOf(liveMessageEntity.type)) {
            Const.LiveChatType.TEXT -> {
                val body = liveMessageEntity.body
                if (!body.isNullOrBlank()) body else null
            }
            Const.LiveChatType.GIFT -> {
                liveMessageEntity.gift?.let {
                    if (liveMessageEntity.isAnonymous) {
                        getString(CoreR.string.anonymous_stampsentnotification, it.i18nTitle)
                    } else {
                        getString(CoreR.string.live_labelvoiceover_gift, liveMessageEntity.user?.name, it.i18nTitle)
                    }
                }
            }
            Const.LiveChatType.RANDOM_TALK -> {
                null
            }
            Const.LiveChatType.USER_JOIN -> {
                getString(CoreR.string.live_labelvoiceover_user_join, liveMessageEntity.user?.name)
            }
            Const.LiveChatType.SUPER_MESSAGE -> {
                val body = liveMessageEntity.body
                if (!body.isNullOrBlank()) body else null
            }
        }
        // A null text, such as a blank body or a gift message without a gift, produces no speech.
        text ?: return

        // Speech runs on the Default dispatcher. Under the lock, a message that arrives while
        // another is still being spoken is dropped rather than queued, so QUEUE_FLUSH only ever
        // starts speech from silence.
        CoroutineScope(Dispatchers.Default).launch {
            ttsMutex.withLock {
                // Skip the message while an earlier one is still being read out
                if (tts.isSpeaking) return@launch
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "liveMessage")
            }
        }
    }

    /**
     * Listener for the static gift image. On end, it hides the image, clears the flag so new gifts
     * can play immediately, and moves on to the queue.
     */
    private inner class GiftAnimationListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            binding.liveViewingGiftImage.invisible()
            isGiftImageAnimating = false
            runWaitingAnimation()
        }

        /**
         * A cancel also hides the image and moves on to the next queued gift.
         */
        override fun onAnimationCancel(animation: Animator) {
            binding.liveViewingGiftImage.invisible()
            runWaitingAnimation()
        }

        override fun onAnimationStart(animation: Animator) {}

    }

    /**
     * Counts down what is left of the 300000 ms in 1000 ms ticks from the moment it is started, then hides the joining
     * indicator.
     */
    private inner class GuestJoiningCountDownTimer(millisInFuture: Long) : CountDownTimer(
            millisInFuture, 1000
    ) {
        /**
         * The remaining milliseconds are shown as mm:ss; for example, 179000 becomes "02:59".
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.multihostGuestJoiningText.text = Date(millisUntilFinished).toGuestJoinText()
        }

        /**
         * Runs once the full remaining time has elapsed.
         */
        override fun onFinish() {
            binding.multihostGuestJoiningView.gone()
        }
    }

    /**
     * Before a live exists, the click is tagged as configuration; afterwards it is tagged as live.
     * The event is passed to the view model, which logs it.
     */
    fun addFirebaseEvent(eventName: String) {
        val isConfig = viewModel.live.value == null
        val status = if (isConfig) {
            LiveClickEvent.Status.LiveConfiguration
        } else {
            LiveClickEvent.Status.Live
        }
        viewModel.addEventLog(LiveClickEvent(eventName, status))
    }
}

/** The text view inside the guest-joining indicator that shows the remaining time. */
private val LivePublishControllerFragmentBinding.multihostGuestJoiningText: android.widget.TextView
    get() = multihostGuestJoiningView.children.filterIsInstance<android.widget.TextView>().first()

/** Remaining time as "mm:ss"; UTC keeps the local offset out of the duration. */
private fun Date.toGuestJoinText(): String =
    java.text.SimpleDateFormat("mm:ss", Locale.getDefault())
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        .format(this)
