/*
 * Runs the one-on-one talk screen. It builds PrivateChatViewModel from the fanclub session held in
 * App.commonStore, then wires view bindings, LiveData observers and EventBus subscriptions so that
 * view-model state drives message loading, voice playback, previews, plan gating and sending. When
 * the host activity is a BottomNavigationController, start and the resume checks wait until the
 * PRIVATE_CHAT page is selected; otherwise they run at once. Picked images and videos pass through
 * showSendImageConfirmDialog into the view model, whose messageSendStatus then triggers sendMsg
 * and the input reset. start, checkOnResume and the player callbacks all read viewModel, which
 * only onViewCreated assigns.
 */
package jp.co.dravenex.fanicon.privatechat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.navigation.takeIfBottomNavigationController
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog as FaniconDialog
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.PlanDialog
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClick
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClose
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewOpen
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImage
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectVideo
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatFragmentBinding
import jp.co.dravenex.fanicon.privatechat.domain.SendImageMessageUseCase
import jp.co.dravenex.fanicon.privatechat.domain.SendVideoMessageUseCase
import jp.co.dravenex.fanicon.privatechat.view.PrivateChatSelectIconListDialog
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrivateChatFragment : Hilt_PrivateChatFragment() {
    @Inject
    internal lateinit var sendImageMessageUseCase: SendImageMessageUseCase

    @Inject
    internal lateinit var sendVideoMessageUseCase: SendVideoMessageUseCase

    @Inject
    lateinit var userPreferences: UserPreferencesDataStore

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    /**
     * Lazy, so the player is created on the first playbackVoiceState emission and kept for the
     * fragment's whole life; onDestroy releases it.
     */
    private val voiceMediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setFlags(AudioAttributes.FLAG_SECURE)
                    .build(),
            )

            setOnPreparedListener { mp -> mp.start() }
            // Clearing the selection makes playbackVoiceState emit a null fileUrl; the player has
            // finished, so isPlaying is false and the observer does nothing.
            setOnCompletionListener { viewModel.createSelectPlaybackVoiceAction(null) }
        }
    }

    internal lateinit var viewModel: PrivateChatViewModel

    /**
     * Registered as a property initializer, so it exists before the fragment is created. A result
     * is used only if it is RESULT_OK and carries both a "videoUrl" and a "thumbnail" extra.
     * Missing size extras become 0, so a thumbnail without them yields ImageEntity(file, 0, 0).
     */
    internal val getVideoThumbnail = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data ?: return@registerForActivityResult
            // 動画ファイルのURLを取得
            data.getStringExtra("videoUrl")?.let { videoFileUrl ->
                // 元サムネイル画像取得
                data.getStringExtra("thumbnail")?.let { originalImagePath ->
                    // サムネイル画像のエンティティを作成
                    val imageEntity = ImageEntity(
                        File(originalImagePath),
                        data.getIntExtra("sizeW", 0),
                        data.getIntExtra("sizeH", 0)
                    )
                    showSendImageConfirmDialog(Const.MediaType.VIDEO, imageEntity, videoFileUrl)
                }
            }
        }
    }

    internal lateinit var binding: PrivatechatFragmentBinding

    /**
     * ローディングダイアログ
     */
    private lateinit var indicator: Dialog

    /**
     * Any single denied entry shows the toast and abandons the pick. An empty grantResults passes
     * the loop, so selectSendImage still runs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Const.PermissionRequestCode.REQUEST_READ_MEDIA_PERMISSION.value) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        requireContext(),
                        jp.co.dravenex.fanicon.coreres.R.string.permission_required,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            }

            binding.priatechatInput.selectSendImage()
        }
    }

    /**
     * Only a SELECT_MEDIA request that returns RESULT_OK with a data Uri reaches the input view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Const.ResultRequestCode.SELECT_MEDIA.value && resultCode == Activity.RESULT_OK) {
            data?.data?.let { binding.priatechatInput.onSelectedMedia(it) }
        }
    }

    /**
     * Lets the host activity forward a result. Unlike onActivityResult it checks neither request
     * code nor result code, so the caller decides when to invoke it.
     */
    fun forParentActivityResult(data: Intent?) {
        data?.data?.let { binding.priatechatInput.onSelectedMedia(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here rather than with the view because the showLoadingDialogLiveData observer
        // shows and dismisses this same dialog.
        indicator = FaniconDialog.getLoadingDialog(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        logd("onCreateView")

        binding = PrivatechatFragmentBinding.inflate(inflater, container, false)
        // Layout expressions observe LiveData against the fragment's own lifecycle, not the view
        // lifecycle used by the observers below.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a fanclub session, nothing below runs: no view model, no observers, and start is
        // never called.
        val fanclub = App.commonStore.currentState?.fanState?.sessionState?.fanclub ?: return
        val entity = App.commonStore.currentState?.fanState?.sessionState?.toUserFanclubSessionId() ?: return

        // Bundle.getInt yields 0 for a missing key, so only an explicit -1 or null arguments fall
        // back to the fanclub owner. For example, ownerId 42 gives 42, and -1 gives
        // fanclub.owner.id.
        val ownerId = if (arguments?.getInt("ownerId") != null && arguments?.getInt("ownerId") != -1) {
            arguments?.getInt("ownerId") ?: fanclub.owner.id
        } else {
            fanclub.owner.id
        }

        // ViewModelのファクトリを作成とViewModelの初期化
        viewModel = ViewModelProvider(
            this,
            PrivateChatViewModel.PrivateChatViewModelFactory(
                sendVideoMessageUseCase,
                sendImageMessageUseCase,
                userPreferences,
                entity.fanclubId,
                ownerId,
                entity.userId,
            ),
        ).get(PrivateChatViewModel::class.java)

        // ViewModelProvider returns an existing PrivateChatViewModel held by this fragment if
        // there is one; in that case the factory arguments above are not applied again.
        binding.viewModel = viewModel

        // Inside a bottom-navigation host, analytics and start wait for the talk page to be
        // selected. Elsewhere, the screen view is logged and start runs immediately.
        when (val controller = requireActivity().takeIfBottomNavigationController()) {
            is BottomNavigationController -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // This child coroutine keeps collecting until the view scope ends. It runs
                    // alongside the one-shot wait below.
                    launch { registerAnalyticsJob(controller) }
                    // first suspends until PRIVATE_CHAT appears, so start runs at most once per
                    // view, however often the page is reselected.
                    launch {
                        // トーク画面が選択されてから初期化する
                        controller.currentPage.first { it == BottomNavigationController.Page.PRIVATE_CHAT }
                        start()
                    }
                }
            }
            else -> {
                sendScreenViewAnalytics()
                start()
            }
        }
    }

    /**
     * Recomputes fanclub, session and ownerId in the same way as onViewCreated, because start may
     * run later, after the page is selected.
     */
    internal fun start() {
        val fanclub = App.commonStore.currentState?.fanState?.sessionState?.fanclub ?: return
        val entity = App.commonStore.currentState?.fanState?.sessionState?.toUserFanclubSessionId() ?: return
        val ownerId = if (arguments?.getInt("ownerId") != null && arguments?.getInt("ownerId") != -1) {
            arguments?.getInt("ownerId") ?: fanclub.owner.id
        } else {
            fanclub.owner.id
        }

        // 複数オーナークラブの場合は、右上のアイコンの表示
        if (fanclub.isMultiOwner) {
            binding.btnTalkList.isVisible(true)
            binding.btnTalkList.setDebounceOnClickListener {
                PrivateChatSelectIconListDialog.newInstance(entity.fanclubId, ownerId, entity.userId)
                    .show(childFragmentManager, "PrivateChat")
            }
        }

        // getLocalClassName gives the activity name relative to the package. Inside
        // PrivateChatActivity the close button finishes the activity; in any other host the menu
        // button is shown instead.
        if (requireActivity().getLocalClassName().indexOf("PrivateChatActivity") >= 0) {
            binding.closeButton.visible()
            binding.openMenu.gone()
            binding.closeButton.setDebounceOnClickListener {
                requireActivity().finish()
            }
        } else {
            binding.closeButton.gone()
            binding.openMenu.visible()
        }
        binding.helpMediaButton.setDebounceOnClickListener {
            context?.analytics()?.logEvent(ClickEvent("OBモーダル｜1on1トーク"))
            OnBoardDialogFragment.createOnBoardDialog(
                childFragmentManager,
                OnBoardDialogFragment.TYPE_PRIVATE_CHAT,
                OnBoardDialogFragment.ButtonStyle.CLOSE_AND_DETAIL,
            )
        }

        // Drawerがある場合はのみ、メニューボタンの挙動を変更
        val mainLayout = (requireActivity().findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
        // mainLayout is captured once; the drawer opens only when the content root's first child
        // is a DrawerLayout, and otherwise the tap does nothing.
        binding.openMenu.setDebounceOnClickListener {
            if (mainLayout is DrawerLayout) {
                mainLayout.openDrawer(Gravity.START)
            }
        }

        // Both fetches are requested before the observers below attach; LiveData still delivers
        // the latest value to each observer when it attaches.
        viewModel.createFetchMessageIdAction()
        viewModel.createFetchOwnerInfoAction()

        viewModel.messageId.observe(viewLifecycleOwner) {
            // A null or non-zero id starts loading new messages; only an id of exactly 0 skips it.
            if (it == null || it != 0) {
                viewModel.createSetLoadingNewMessageAction()
            }
        }

        // Loading works in two steps: an action sets the status to LOADING, and this observer then
        // performs the fetch. So createSetLoadingNewMessageAction, called here and from the badge
        // observer, ends in createFetchNewMessageAction.
        viewModel.newerMessageLoadStatus.observe(viewLifecycleOwner) {
            if (it == Const.LoadStatus.LOADING) {
                viewModel.createFetchNewMessageAction()
            }
        }

        viewModel.olderMessageLoadStatus.observe(viewLifecycleOwner) {
            if (it == Const.LoadStatus.LOADING) {
                viewModel.createFetchOldMessages()
            }
        }

        // A null fileUrl stops the player only if it is playing. A non-null fileUrl resets the
        // player and prepares the new source asynchronously; the prepared listener then starts
        // playback. This replaces any clip already playing.
        viewModel.playbackVoiceState.observe(viewLifecycleOwner) {
            when {
                voiceMediaPlayer.isPlaying && it.fileUrl == null -> voiceMediaPlayer.stop()
                it.fileUrl != null -> voiceMediaPlayer.run {
                    reset()
                    setDataSource(it.fileUrl)
                    prepareAsync()
                }
            }
        }

        viewModel.showToastMsgLiveData.observe(viewLifecycleOwner) { resId ->
            requireContext().showToast(resId, true)
        }

        // Whenever the store's badge reports unread messages above 0, new messages are loaded.
        // checkOnResume dispatches 0, which does not trigger this.
        App.commonStore.state
            .map { it.fanState.fanclubSessionState.badge }
            .toLiveData()
            .observe(viewLifecycleOwner) {
                if (it.unreadMessageCount > 0) {
                    viewModel.createSetLoadingNewMessageAction()
                }
            }

        binding.fanclub = fanclub
        binding.priatechatInput.setFragmentViewLifecycleOwner(viewLifecycleOwner)
        // The dialog gets an empty image URL when the fanclub has no hero image, and "プラン" until
        // planName has a value.
        binding.pranBottomButton.setDebounceOnClickListener {
            PlanDialog.start(
                childFragmentManager,
                fanclub.heroImageUrl ?: "",
                viewModel.planName.value ?: "プラン",
            )
        }

        EventBus.subscribeToEvent<FaniconInputPreViewOpen>(viewLifecycleOwner) {
            binding.lyPreview.visible()
        }

        observeInputEvent()

        // 入力エリアの表示切替為テキストを取得
        App.commonStore.state
            .flatMap { it.plan.flatten() }
            .toLiveData()
            .observe(viewLifecycleOwner) { plan ->
                if (plan == null || !plan.enableTalk) {
                    // 11dpをピクセルに変換
                    binding.lyPlan.translationZ = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        11.toFloat(),
                        resources.displayMetrics,
                    )

                    // Reached when there is no plan or talk is disabled; lyPlan is first raised by
                    // 11dp, which is 22px at density 2.0. If every fanclub plan disables talk, the
                    // restriction view is shown; a null plan list or any plan that allows talk
                    // shows the plan view with its name.
                    if (fanclub.plans?.all { it.enableTalk == false } == true) {
                        binding.privatechatRestrictionView.visible()
                    } else {
                        viewModel.setPlanNmae()
                        binding.privatechatPlanView.visible()
                    }
                }
            }

        // Only true opens the first-time onboarding dialog; false and null are ignored.
        viewModel.showOnBoardDialogLiveData.observe(viewLifecycleOwner) {
            when (it) {
                true -> OnBoardDialogFragment.createFirstTimeOnBoardDialog(
                    childFragmentManager,
                    OnBoardDialogFragment.TYPE_PRIVATE_CHAT,
                )
                false -> {}
            }
        }

        viewModel.messages.observe(viewLifecycleOwner) {
            val linearLayoutManager = binding.messageList.layoutManager as LinearLayoutManager
            // Auto-scrolls only when the last visible row is within 5 of the list size. For
            // example, last visible 48 with 50 messages gives 2, so after 200 ms the list scrolls
            // to index 49. Last visible 30 gives 20, so there is no scroll.
            val difference = Math.abs(linearLayoutManager.findLastVisibleItemPosition() - it.size)

            // 対話中スクロール引っ掛け処理.
            // 新メッセージが来たら自動的にボトムへスクロール
            if (difference < 6) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.messageList.scrollToPosition(it.size - 1)
                }, 200)
            }
        }

        // Cancelling the image preview notifies the input view, hides the layout and clears the
        // pending image so it is not sent.
        binding.imagePreviewCancel.setDebounceOnClickListener {
            FaniconInputPreViewClose(Const.InputPage.TALK).send()
            binding.imagePreviewLayout.gone()
            viewModel.createUpdateImageMessageDataAction(null)
        }
        // MEMO::画像をタップして、何もないように
        binding.lyPreview.setOnClickListener { }
        // プレビューのClose処理
        binding.btnPreViewClose.setDebounceOnClickListener {
            // Closing the stamp/gift preview clears both pending payloads before notifying the
            // input view and hiding the preview.
            viewModel.createUpdateStampMessageDataAction(null)
            viewModel.createUpdateGiftMessageDataAction(null)
            FaniconInputPreViewClose(Const.InputPage.TALK).send()
            binding.lyPreview.gone()
        }
        // プレビューのタップ処理
        binding.stampPreview.setDebounceOnClickListener {
            FaniconInputPreViewClick(Const.InputPage.TALK).send()
        }

        // This runs in the view's scope and ends with the view. collectUiState is restarted each
        // time the fragment reaches STARTED and cancelled when it drops below.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                collectErrors(this@PrivateChatFragment)
            }
            this@PrivateChatFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUiState(this@PrivateChatFragment)
            }
        }
    }

    /**
     * Suspends for as long as the calling scope lives, logging a screen view for each PRIVATE_CHAT
     * value the flow emits. collectLatest cancels a pending log if a newer emission arrives.
     */
    internal suspend fun registerAnalyticsJob(controller: BottomNavigationController) {
        controller.currentPage
            .filter { it == BottomNavigationController.Page.PRIVATE_CHAT }
            .collectLatest {
                sendScreenViewAnalytics()
            }
    }

    private fun sendScreenViewAnalytics() {
        requireContext().analytics()?.logEvent(ScreenViewEvent("1on1 | トップ", this::class.java.simpleName))
    }

    /**
     * Each resume repeats the page wait, so the onboarding check and badge reset happen only while
     * the talk page is selected in a bottom-navigation host.
     */
    override fun onResume() {
        super.onResume()

        when (val controller = requireActivity().takeIfBottomNavigationController()) {
            is BottomNavigationController -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    controller.currentPage.first { it == BottomNavigationController.Page.PRIVATE_CHAT }
                    checkOnResume()
                }
            }
            else -> checkOnResume()
        }
    }

    /**
     * The unread count is reset to 0 only for a single-owner fanclub; multi-owner fanclubs and a
     * missing session leave it unchanged.
     */
    internal fun checkOnResume() {
        viewModel.checkIfShowOnBoardDialog()
        val fanclub = App.commonStore.currentState?.fanState?.sessionState?.fanclub
        // 複数オーナーの時はバッジクリアしない
        if (fanclub != null && !fanclub.isMultiOwner) {
            App.commonStore.dispatch(FanclubSessionActionCreator.createSetUnreadMessageCount(0))
        }
    }

    /**
     * Released here, not in onDestroyView, because the player belongs to the fragment rather than
     * its view.
     */
    override fun onDestroy() {
        voiceMediaPlayer.release()
        super.onDestroy()
    }

    private fun observeInputEvent() {
        // イベントのサブスクライブとイベントが発行した時の処理を記述
        EventBus.subscribeToEvent<FaniconInputSelectImage>(viewLifecycleOwner) {
            // A picked image goes straight to the confirm dialog with no video URL; a picked video
            // first passes through getVideoThumbnail.
            showSendImageConfirmDialog(Const.MediaType.IMAGE, it.imageEntity)
        }

        viewModel.showLoadingDialogLiveData.observe(viewLifecycleOwner) {
            if (it) {
                indicator.show()
            } else {
                indicator.dismiss()
            }
        }

        FaniconInputEventLiveData().observe(viewLifecycleOwner, InputEventObserver(viewLifecycleOwner, this))

        // A null status is ignored. SENDING hides the image preview and calls sendMsg; COMPLETED
        // resets the input and hides the stamp preview; any other status does nothing.
        viewModel.messageSendStatus.observe(viewLifecycleOwner) { status ->
            status ?: return@observe

            when (status) {
                Const.SendStatus.SENDING -> {
                    binding.imagePreviewLayout.gone()
                    viewModel.sendMsg()
                }
                Const.SendStatus.COMPLETED -> {
                    // メッセージ送信完了した後のクリア処理
                    binding.priatechatInput.reset()
                    binding.lyPreview.gone()
                }
                else -> {}
            }
        }

        // The event's intent starts the thumbnail activity, whose result returns to the
        // getVideoThumbnail callback and from there to the confirm dialog.
        EventBus.subscribeToEvent<FaniconInputSelectVideo>(viewLifecycleOwner) {
            getVideoThumbnail.launch(it.intent)
        }
    }

    /**
     * 画像送信確認ダイアログ表示
     *
     *  - mediaType: 画像の場合IMAGE、動画の場合VIDEO
     *  - imageEntity: 送信する画像、動画の場合、サムネイル画像を指定
     *  - videoFileUrl: 送信する動画のURL、画像の場合null
     */
    internal fun showSendImageConfirmDialog(mediaType: Const.MediaType, imageEntity: ImageEntity, videoFileUrl: String? = null) {
        // Confirming passes the media type, entity and optional video URL to
        // onSendImageConfirmAction; cancelling calls onSendImageCancelAction. Nothing is sent
        // until the user chooses.
        FaniconDialog.showSendImageConfirmDialog(
            requireActivity(),
            mediaType,
            imageEntity.image,
            { viewModel.onSendImageConfirmAction(mediaType, imageEntity, videoFileUrl) },
            { viewModel.onSendImageCancelAction() }
        )
    }
}
