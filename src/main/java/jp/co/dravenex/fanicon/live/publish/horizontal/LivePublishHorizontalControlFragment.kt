/*
 * Runs the on-screen controls of a horizontal live broadcast. It binds the activity-scoped
 * LivePublishViewModel, reacts to its status, message and setting streams, and sends button taps
 * back to it along with an analytics event. New chat messages pass through a last-message filter
 * and then go to speech and gift handling. Gift animations run one at a time: a gift that arrives
 * while a Lottie or image animation is playing goes into the view model's waiting queue, and the
 * end of each animation pulls the next gift through runWaitingAnimation. A TextToSpeech engine is
 * created in onViewCreated and shut down in onDestroyView.
 */
package jp.co.dravenex.fanicon.live.publish.horizontal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.airbnb.lottie.LottieCompositionFactory
import java.util.Date
import java.util.Locale
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.LiveClickEvent
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.util.extend.memoryInfo
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter
import jp.co.dravenex.fanicon.live.databinding.LivePublishHorizontalControlFragmentV2Binding
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel
import jp.co.dravenex.fanicon.live.publish.streaming.LivePublishMessageFragment
import jp.co.dravenex.fanicon.live.util.Const
import jp.co.dravenex.fanicon.live.view.HeaderGiftListListener
import jp.co.dravenex.fanicon.live.view.LivePublishControllerBottomMenuMoreDialog
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implements TextToSpeech.OnInitListener so that the fragment itself can be passed as the engine's
 * init callback.
 */
class LivePublishHorizontalControlFragment : Fragment(), TextToSpeech.OnInitListener {

    private val viewModel: LivePublishViewModel by activityViewModels()
    /**
     * Null until onViewCreated creates the engine and again after onDestroyView; speakMessage
     * returns early while it is null.
     */
    private var tts: TextToSpeech? = null
    /**
     * Makes the isSpeaking check and the speak call one step for the coroutines that speakMessage
     * launches on the Default dispatcher.
     */
    private val ttsMutex = Mutex()
    /**
     * True while the image-gift animation runs; together with the Lottie view's isAnimating flag,
     * it decides whether a new gift is queued or played.
     */
    private var isGiftImageAnimating = false

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: LivePublishHorizontalControlFragmentV2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container; the fragment manager adds the returned
        // root.
        binding = LivePublishHorizontalControlFragmentV2Binding.inflate(inflater, container, false)

        // Layout bindings follow the view lifecycle, so LiveData updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a fanclub in the session, this returns before any observer or listener is set,
        // and every control stays unwired.
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        binding.isBigIconClub = fanclub.isBigIcon

        // The current time in epoch milliseconds at view creation.
        binding.displayedAt = Date().time

        // The engine initialises asynchronously and reports back through onInit; if there is no
        // activity, no engine is created.
        activity?.let { tts = TextToSpeech(it, this) }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                Const.LiveStreamStatus.PUBLISHING -> {
                    // Each PUBLISHING emission replaces the content area with a new message
                    // fragment instance.
                    childFragmentManager.beginTransaction()
                        .replace(
                            jp.co.dravenex.fanicon.live.R.id.live_publish_controller_content,
                            LivePublishMessageFragment()
                        )
                        .commit()
                }
                else -> {}
            }
        }

        // End and cancel both hide the Lottie view and pull the next queued gift, so the queue
        // keeps draining even when an animation is cut short.
        binding.livePublishGiftAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.livePublishGiftAnimation.invisible()
                runWaitingAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.livePublishGiftAnimation.invisible()
                runWaitingAnimation()
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })


        // Null values are ignored; otherwise the header list is updated and a like event is
        // logged.
        viewModel.pokedMsg.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.livePublishHeaderGiftList.updateGift(it)
            addFirebaseEvent("いいね")
        }

        // Emits only when the last message changes. For example, a refresh that still ends with
        // the same message (by equals) emits nothing, and an empty list maps to null, which the
        // observer skips.
        val currentLastMessage =
            viewModel.messages.map { messages ->
                // listにMessageが存在しない場合はnullを返す
                messages.lastOrNull()
            }.distinctUntilChanged()

        currentLastMessage.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Poked messages are neither spoken nor animated.
            if (it.poked) return@observe
            // Speech comes before the memory check, so messages are still read aloud when memory
            // is low.
            speakMessage(it)

            val context = activity ?: return@observe

            // Visual handling goes on only when memoryInfo is known and lowMemory is false; a null
            // memoryInfo also stops it.
            if (context.memoryInfo?.lowMemory != false) return@observe

            // Non-null only for GIFT-type messages that carry a gift.
            val gift = (if (it.type == Const.LiveChatType.GIFT.value) it else null)?.gift


            (if (it.type == Const.LiveChatType.SUPER_MESSAGE.value) it else null)?.superComment
                ?.let { _ ->
                    binding.livePublishHeaderGiftList.addGift(it)
                }

            gift?.let { _ ->
                binding.livePublishHeaderGiftList.addGift(it)
                // A gift of 200 points or more shows the banner only when no banner is showing;
                // the flag is cleared when the banner's animation ends. A 150-point gift never
                // shows it, and of two 300-point gifts in quick succession only the first does.
                if (gift.point >= 200 && !viewModel.isNotificationGift) {
                    viewModel.isNotificationGift = true
                    binding.liveViewingGiftNotification.show(
                        it.isAnonymous,
                        gift,
                        it.user
                    )
                }

                // Only an explicit false skips the animation; a setting that has not loaded yet
                // (null) still animates.
                if (viewModel.controllerSetting.value?.enableGiftPop == false) return@observe

                // A gift is queued when any animation is running or the queue is not empty, so a
                // new gift never plays before earlier ones that are waiting.
                if (binding.livePublishGiftAnimation.isAnimating || isGiftImageAnimating || viewModel.waitingAnimationGift.isNotEmpty())
                    viewModel.addWaitingAnimationGift(gift)
                else
                    runAnimation(gift)
            }

        }

        // Picks the label template from the setting and fills in the app name.
        viewModel.enableTwitterLivingSameTimeSetting.observe(viewLifecycleOwner) { enable ->
            val appName: String = getString(R.string.app_name)

            binding.livePublishTypeText.text = if (enable) String.format(
                getString(R.string.live_publish_live_type_external),
                appName
            ) else String.format(getString(R.string.live_publish_live_type_fanistream), appName)
        }

        // Opening the selector hides the bottom buttons and the gift header; onClose shows them
        // again.
        binding.livePublishFilterImage.setOnClickListener {
            binding.liveFilterSelectorView.visible()
            binding.bottomButtonLayout.gone()
            binding.livePublishHeaderGiftList.gone()

            addFirebaseEvent("フィルタ")
        }

        binding.livePublishMuteButton.setOnClickListener {
            viewModel.toggleMute()

            addFirebaseEvent("ミュート")
        }

        binding.liveFilterSelectorView.setOnSelectedFilterListener(object :
            LiveFilterSelectorView.OnSelectedFilterListener {
            override fun onSelectedFilter(filter: LiveFilterSelectorView.LiveFilter?) {

                // Maps the selected filter to an analytics label and a name string for
                // changeFilter; null or any other filter maps to "off".
                val name = when (filter) {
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

                // A null selection applies a plain GlFilter.
                viewModel.changeFilter(filter?.filter ?: GlFilter(), name)
            }

            override fun onClose() {
                binding.bottomButtonLayout.visible()
                binding.livePublishHeaderGiftList.visible()
            }
        })

        binding.liveViewingGiftNotification.setOnAnimationEnd {
            viewModel.isNotificationGift = false
        }

        binding.livePublishCameraSwitchImage.setOnClickListener {
            viewModel.switchCamera()

            addFirebaseEvent("カメラ切り替え")
        }

        binding.livePublishSpeechImage.setOnClickListener {
            viewModel.toggleSpeech()

            addFirebaseEvent("読み上げ")
        }

        // If no FAQ URL is configured, the tap does nothing.
        binding.livePublishFaq.setDebounceOnClickListener {
            val activity = requireActivity()
            val url = App.commonStore.currentState?.setting?.appInfo?.liveStreamingFaqUrl
                ?: return@setDebounceOnClickListener
            activity.faniconWebContentHandler()?.openWebContent(
                activity,
                url,
                isSessionRequired = true
            )
        }

        binding.livePublishMore.setDebounceOnClickListener {
            LivePublishControllerBottomMenuMoreDialog().show(
                childFragmentManager,
                "LivePublishControllerBottomMenuMoreDialog"
            )
        }

        binding.livePublishRandomTalkImage.setOnClickListener {
            viewModel.selectRandomTalk()

            addFirebaseEvent("ランダムトーク")
        }

        // limitLive runs only after the user confirms; cancel just closes the dialog.
        binding.livePublishLimitLive.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.live_alertmessageswitchtoprivate)
                .setPositiveButton(R.string.common_ok) { _, _ -> viewModel.limitLive() }
                .setNegativeButton(R.string.common_cancel, null)
                .show()
        }

        binding.livePublishLiveClose.setOnClickListener {
            // Closing is left to the activity's back handling.
            requireActivity().onBackPressed()
        }

        binding.livePublishHeaderGiftList.setHeaderGiftListListener(object : HeaderGiftListListener {
            override fun onOpenStampClick() {
            }

            override fun onOpenSuperCommentClick() {
            }

            // Raises the header list to translationZ 3 while its detail layout shows, so it draws
            // above views at the default elevation, and lowers it to 0 when the layout closes.
            override fun onDetailMsgLayoutStatusChange(isShowing: Boolean) {
                if (isShowing) {
                    binding.livePublishHeaderGiftList.translationZ = 3f
                } else {
                    binding.livePublishHeaderGiftList.translationZ = 0f
                }
            }

            override fun onPokeClick(message: LiveMessageEntity) {
                viewModel.onPoke(message)
                addFirebaseEvent("いいね")
            }
        })
    }

    /**
     * Chooses one of two paths. If the gift has an overlay animation URL, a Lottie composition is
     * loaded from it asynchronously. Otherwise the gift image is shown on an image view with a
     * timed animation.
     */
    private fun runAnimation(gift: GiftItemEntity) {
        if (gift.i18nOverlayAnimationUrl != null) {

            binding.livePublishGiftAnimation.apply anim@{
                LottieCompositionFactory
                    .fromUrl(
                        this@anim.context,
                        gift.i18nOverlayAnimationUrl
                    )
                    .addListener {
                        // Runs after the composition has loaded; the listener on the Lottie view
                        // set earlier takes over when playback ends.
                        this@anim.setAnimationFromUrl(gift.i18nOverlayAnimationUrl)
                        this@anim.visible()
                        this@anim.playAnimation()
                    }
                    .addFailureListener {
                        this@anim.logd("can not play")
                        // On a load failure the next gift must be pulled here, because no
                        // animation end will fire to drain the queue.
                        runWaitingAnimation()
                    }
            }
        } else {
            // Set before the post so that gifts arriving before the posted block runs see the
            // image path as busy and are queued.
            isGiftImageAnimating = true
            binding.liveViewingGiftImage.post {
                binding.liveViewingGiftImage.loadFitCenterImage(gift.i18nImageUrl)

                (binding.liveViewingGiftImage
                    .animate()
                    ?.setDuration(gift.giftAnimationDuration()))
                    ?.setListener(object : AnimatorListenerAdapter() {
                        // Clears the image, releases the busy flag, and then starts the next
                        // queued gift, in that order so the next runAnimation sees the path as
                        // free.
                        override fun onAnimationEnd(animation: Animator) {
                            binding.liveViewingGiftImage.setImageDrawable(null)
                            isGiftImageAnimating = false
                            runWaitingAnimation()
                        }
                    })
                    ?.start()
            }

        }
    }

    /**
     * Shutting down releases the engine; setting it to null makes later speakMessage calls return
     * early.
     */
    override fun onDestroyView() {
        tts?.shutdown()
        tts = null
        super.onDestroyView()
    }

    /**
     * Launched on the main dispatcher in the fragment's lifecycleScope, so runAnimation touches
     * views on the main thread. If the queue is empty, nothing starts, and the next gift that
     * arrives plays directly.
     */
    fun runWaitingAnimation() {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.removeFirstWaitingAnimationGift()?.let {
                runAnimation(it)
            }
        }
    }

    /**
     * On success, sets Japanese, normal rate and normal pitch, and registers empty progress
     * callbacks. On failure it only logs; tts stays non-null, so speakMessage still calls speak.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            debugLog("initialized")
            tts?.language = Locale.JAPANESE
            tts?.setSpeechRate(1f)
            tts?.setPitch(1f)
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
            Log.e(javaClass.simpleName, "failed to initialize")
        }
    }

    private fun speakMessage(message: LiveMessageEntity) {
        val tts = this.tts ?: return
        // Speech happens only when the setting is explicitly true.
        if (viewModel.controllerSetting.value?.speech != true) return

        val type = Const.LiveChatType.valueOf(message.type)

        // Resolves the text to read aloud, returning early when it is null. A blank body gives
        // null, RANDOM_TALK is never spoken, and anonymous gifts use a template without the
        // sender's name.
        val text = when (type) {
            Const.LiveChatType.TEXT, Const.LiveChatType.SUPER_MESSAGE -> {
                message.body?.let {
                    if (it.isBlank())
                        null
                    else
                        it
                }
            }
            Const.LiveChatType.GIFT -> message.gift?.let {
                if (message.isAnonymous)
                    getString(
                        R.string.anonymous_stampsentnotification,
                        (it.i18nTitle)
                    )
                else
                    getString(
                        R.string.live_labelvoiceover_gift,
                        message.user?.name,
                        (it.i18nTitle)
                    )
            }
            Const.LiveChatType.RANDOM_TALK -> null
            Const.LiveChatType.USER_JOIN ->
                getString(
                    R.string.live_labelvoiceover_user_join,
                    message.user?.name
                )
        } ?: return

        // Speaks off the main thread in a new scope that is not tied to the fragment. QUEUE_FLUSH
        // with the isSpeaking check means a message that arrives while speech is playing is
        // dropped, not queued.
        CoroutineScope(Dispatchers.Default).launch {

            ttsMutex.withLock {
                if (tts.isSpeaking) return@launch

                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "liveMessage")
            }

        }
    }

    /**
     * The event status is Live once viewModel.live has a value; before that, it is
     * LiveConfiguration.
     */
    fun addFirebaseEvent(eventName: String) {
        val status =
            if (viewModel.live.value == null) LiveClickEvent.Status.LiveConfiguration
            else LiveClickEvent.Status.Live

        viewModel.addEventLog(LiveClickEvent(eventName, status))
    }
}
