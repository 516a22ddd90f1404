/*
 * Runs the group chat screen: it inflates the layout, then calls start either at once or from a
 * coroutine in the view lifecycle scope when the activity has a bottom navigation controller.
 * start ties store state to views through LiveData bound to the view lifecycle, turns input events
 * from the EventBus into store dispatches, and ends by dispatching the first message fetches. A
 * Firestore snapshot listener watches for messages newer than the last read id while the store's
 * watchMessage flag is true, and onDestroyView removes it. onResume does nothing until start has
 * set isStarted; after that it logs the screen view and may show the onboarding and hello-stamp
 * dialogs. The reply dialog calls back into the fragment through GroupChatReplyDialog.Listener,
 * and activity results feed image picks and reply targets back into the input view and the store.
 */
package jp.co.dravenex.fanicon.groupchat

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.provideFireStore
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.navigation.takeIfBottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserFanclubSessionEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.reply.GroupChatReplyDialog
import jp.co.dravenex.fanicon.core.ui.component.groupchat.reply.GroupChatReplyUiModel
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog as FaniconDialog
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.extend.disposed
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.core.view.input.FaniconInputCancelImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputConfirmImageSelectedEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputGroupChatGiftClickEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputKeyboardOpenEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputMediaSelectClickEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputOnAnonymousSwitchToggleEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClick
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClose
import jp.co.dravenex.fanicon.core.view.input.FaniconInputReplyWithConfirmImageSelectedEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendButtonClickEvent
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatContentFragmentBinding
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStoreProvider
import jp.co.dravenex.fanicon.groupchat.usecase.SendImageMessageUseCase
import jp.co.dravenex.fanicon.groupchat.util.ClickGiftMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.Const as GroupChatConst
import jp.co.dravenex.fanicon.groupchat.util.setFunction
import jp.co.dravenex.fanicon.groupchat.util.setTopPlanText
import jp.co.dravenex.fanicon.groupchat.view.GroupChaMessageListViewListener
import jp.co.dravenex.fanicon.groupchat.view.GroupChatWelcomeSnackbar
import jp.co.dravenex.fanicon.groupchat.view.getMessageBodyUiModel
import jp.co.dravenex.fanicon.groupchat.view.toUiModel
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements GroupChatReplyDialog.Listener, so the reply dialog shown by
 * showReplyTargetMessageOnUi reports body clicks and jump-to-original clicks back to
 * onMessageBodyClick and onGoToOriginalMessageClick.
 */
@AndroidEntryPoint
class GroupChatContentFragment : Hilt_GroupChatContentFragment(), GroupChatReplyDialog.Listener {

    companion object {

        /**
         * Shared by newInstance, which writes the id, and start, which reads it back with a
         * default of -1.
         */
        private const val KEY_APPOINTED_MESSAGE_ID = "appointedMessageId"

        /**
         * A null id is stored as a null value, and Bundle.getInt finds no Int there and returns
         * the -1 default. So both null and a missing arguments bundle mean "no appointed message",
         * and start then dispatches the init fetch instead.
         */
        fun newInstance(appointedMessageId: Int?) = GroupChatContentFragment().apply {
            arguments = bundleOf(KEY_APPOINTED_MESSAGE_ID to appointedMessageId)
        }
    }

    /**
     * Assigned in onCreateView. It is lateinit, so any access before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: GroupchatContentFragmentBinding

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    internal lateinit var faniconWebContentHandler: FaniconWebContentHandler
    /**
     * Only the non-icon branch of start reads it, for the per-user anonymous setting flow and
     * toggle.
     */
    internal val viewModel: GroupChatViewModel by viewModels()

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var userPreferences: UserPreferencesDataStore

    @Inject
    lateinit var sendImageMessageUseCase: SendImageMessageUseCase

    /**
     * Dismissed when the send status goes back to IDLE or reaches COMPLETED, and dismissed and
     * nulled in onDestroy. Code in this class only dismisses it and never shows it.
     */
    internal var indicator: Dialog? = null

    internal var hideJob: Job? = null
    /**
     * Non-null exactly while a snapshot listener is active. startWatchFirestore returns early when
     * it is set, so at most one listener exists, and stopWatchFirestore removes it and resets it
     * to null.
     */
    private var firestoreListenerRegistration: ListenerRegistration? = null
    /**
     * Counts consecutive renders in which every message was filtered out by the block list.
     * updateMessages caps the automatic older-message retries with it and resets it whenever a
     * render goes through.
     */
    private var fetchEmptyMessageCount: Int = 0
    /**
     * Set at the top of start. With bottom navigation, start runs later from a coroutine, so
     * onResume may run first and must skip its work until this flag is true.
     */
    private var isStarted: Boolean = false

    /**
     * Resolved once, on the first startWatchFirestore call, from the fanclub in the session at
     * that moment, giving the path chatMessages/<fanclub id>/messages. Kotlin lazy also caches a
     * null result, so if there was no fanclub at first access, every later watch attempt returns
     * early.
     */
    private val messageReference: CollectionReference? by lazy {
        App.commonStore.currentState?.session?.fanclub?.let { fanclub ->
            provideFireStore(requireContext()).collection("chatMessages").document(fanclub.id.toString())
                .collection("messages")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = GroupchatContentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the activity yields a bottom navigation controller, start is deferred to
        // startOnGroupChatPage inside viewLifecycleOwner.lifecycleScope, so it is cancelled if the
        // view is destroyed first. Otherwise start runs synchronously here.
        requireActivity().takeIfBottomNavigationController()?.run {
            // ボトムナビゲーションの準備を待ってから開始する
            viewLifecycleOwner.lifecycleScope.launch {
                startOnGroupChatPage(this@run, this@GroupChatContentFragment)
            }
        } ?: run {
            start()
        }
    }

    /**
     * Wires everything only when a session exists; without one, only isStarted changes. user and
     * fanclub are destructured once from the session, so every closure below that uses them keeps
     * those ids even if the session changes later. The observers at the top re-read the fanclub
     * from each new state instead.
     */
    internal fun start() {
        isStarted = true
        App.commonStore.currentState?.session?.run<UserFanclubSessionEntity, Unit> {
            // A local data class, so it gets structural equals. The distinctUntilChanged further
            // down then drops emissions in which none of these five fields changed, which avoids
            // re-filtering and re-rendering the list on unrelated store changes.
            data class GroupChatStateInfo(
                val messageList: List<GroupChatMessageEntity>,
                val backwardsLastIconMessageId: Int,
                val forwardsLastIconMessageId: Int,
                val lastReadMessageId: Int?,
                val blockUserList: Set<Int>,
            )

            val (user, fanclub) = this
            val store = GroupChatStoreProvider.instance()
            // The outer ?: -1 covers a fragment created without arguments, for example one not
            // built through newInstance.
            val appointedMessageId = arguments?.getInt(KEY_APPOINTED_MESSAGE_ID, -1) ?: -1

            // The filter guarantees that session and plan are both non-null, so neither
            // requireNotNull in the map can throw.
            App.commonStore.state
                .filter { it.session != null && it.plan != null }
                .map { Pair(requireNotNull(it.session).fanclub, requireNotNull(it.plan)) }
                .toLiveData()
                .observe(viewLifecycleOwner) { (fanclub, plan) ->
                    binding.imageView.loadCenterCropImage(fanclub.owner.smallAvatarUrl)
                    // The three plan texts are derived from the fanclub's plan list plus whether
                    // the current plan enables group chat.
                    binding.pranTopText.setTopPlanText(fanclub.plans, plan.enableGroupChat)
                    binding.pranCenterText.setFunction(fanclub.plans, plan.enableGroupChat)
                    binding.pranBottomText.setFunction(fanclub.plans, plan.enableGroupChat)
                    // The translate button exists only for plans with enableTranslate. It is GONE
                    // otherwise, so it takes up no layout space.
                    binding.groupchatTranslate.visibility =
                        if (plan.enableTranslate) View.VISIBLE else View.GONE
                }

            // Icon users see groupChatPlanViewForIcon only when every plan has group chat
            // disabled. Fans whose current plan lacks group chat get the plan overlay instead.
            // These branches only ever make views visible; nothing here hides them again while
            // this view exists.
            App.commonStore.state
                .filter { it.plan != null }
                .map { it.plan }
                .toLiveData()
                .observe(viewLifecycleOwner) { plan ->
                    if (App.commonStore.isIcon()) {
                        // 全プランでグルチャが使えない場合
                        if (fanclub.plans?.all { it.enableGroupChat == false } == true) {
                            binding.groupChatPlanViewForIcon.visible()
                        }
                    } else if (plan == null || !plan.enableGroupChat) {
                        // 11 dp is turned into pixels for translationZ. At density 3.0 that is 33
                        // px, which raises lyPlan above lower-elevation siblings such as the
                        // message list.
                        val elevate = 11f
                        binding.lyPlan.translationZ = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            elevate,
                            resources.displayMetrics
                        )
                        // Kotlin's all returns true for an empty list, so a fanclub with an empty
                        // plan list shows the restriction view. A null plan list makes the
                        // comparison with true fail, so the plan view is shown instead.
                        if (fanclub.plans?.all { it.enableGroupChat == false } == true) {
                            // 全プランでグルチャが使えない場合
                            binding.groupChatRestrictionView.visible()
                        } else {
                            binding.groupChatPlanView.visible()
                        }
                    }
                }

            // Dispatched before the other observers start producing renders. The blockUserList
            // that updateMessages later filters by is read from this same store state.
            store.dispatch(GroupChatActionCreator.createObserveBlockedUsersAction())

            // アップロード画像表示
            store.state.flatMap {
                // The flatMap over flatten lets only states whose messageImage is present reach
                // the observer, so each picked image opens the confirm dialog once per emission.
                it.messageImage.flatten()
            }.toLiveData().observe(viewLifecycleOwner) { messageImage ->

                val activity = activity ?: return@observe
                val inputView = binding.groupchatInput
                // On confirm, the image preview is shown and the gift preview hidden, so only one
                // attachment preview is on screen. On cancel, the staged image is cleared from the
                // store.
                inputView.showSendImageConfirmDialog(
                    activity,
                    messageImage.image,
                    {
                        showHideImagePreview(true, messageImage.image)
                        binding.lyPreview.gone()
                        // Which input event is sent depends on whether a reply target message is
                        // set, so input listeners can tell a plain image send from an image reply.
                        when (store.currentState?.replyTarget?.message) {
                            null -> FaniconInputConfirmImageSelectedEvent(Const.InputPage.GROUPCHAT).send()
                            else ->
                                FaniconInputReplyWithConfirmImageSelectedEvent(Const.InputPage.GROUPCHAT).send()
                        }
                    },
                    {
                        FaniconInputCancelImageEvent(Const.InputPage.GROUPCHAT).send()
                        store.dispatch(GroupChatActionCreator.createSetImageMessageDataAction(null))
                    }
                )
            }

            // The send pipeline is driven by this status. SENDING logs analytics and then
            // dispatches the real send. COMPLETED resets the input, the previews and the scroll
            // state. IDLE only dismisses the indicator.
            store.state.map { it.messageSendStatus }.toLiveData().observe(viewLifecycleOwner) {
                when (it) {
                    Const.SendStatus.IDLE -> {
                        indicator?.dismiss()
                    }
                    Const.SendStatus.SENDING -> {
                        // welcomeTarget is read for analytics before the same dispatch below
                        // clears it. Reversing the order would log nothing, because the target
                        // would already be gone.
                        store.currentState?.welcomeTarget?.let { target ->
                            analytics.logEvent(
                                ClickEvent(
                                    "歓迎した｜グルチャ",
                                    mapOf("talk_to_id" to target.id),
                                )
                            )
                        }
                        // sendGiftSource is logged only when the pending send carries a gift
                        // source.
                        store.currentState?.sendGiftSource?.let { source ->
                            analytics.logEvent(
                                ClickEvent(
                                    "スパスタ | 送信 | グルチャ",
                                    mapOf("source" to source),
                                )
                            )
                        }
                        // Clears the welcome target and sends the message with the ids captured
                        // when start ran, passing sendImageMessageUseCase along for image
                        // messages.
                        store.dispatch(
                            BaseStore.DispatchMode.PARALLEL,
                            GroupChatActionCreator.createClearWelcomeTargetAction(),
                            GroupChatActionCreator.createSendMessageAction(
                                fanclub.id,
                                user.id,
                                sendImageMessageUseCase
                            )
                        )
                    }
                    // Resets everything staged for the finished send. Forcing the scroll brings
                    // the newly sent message into view.
                    Const.SendStatus.COMPLETED -> {
                        showHideImagePreview(false, null)
                        binding.lyPreview.gone()
                        binding.groupchatInput.reset()
                        binding.groupchatMessageList.setNeedForceScroll(true)
                        // Runs only when an indicator exists. The inner safe call reads the same
                        // field again.
                        indicator?.run {
                            indicator?.dismiss()
                        }
                    }
                    else -> {}
                }
            }

            // distinctUntilChanged keeps unchanged reply targets from re-rendering. Example: user
            // set and message null only mentions that user in the input and hides the preview. A
            // set message shows the preview with that message's author as a Fan mention. Both null
            // clears the target.
            store.state.map { it.replyTarget }.distinctUntilChanged().toLiveData()
                .observe(viewLifecycleOwner) {
                    val message = it.message
                    val user = it.user
                    if (message == null && user == null) {
                        binding.replyMessagePreviewContainer.gone()
                        // Replacing the click listener with an empty one drops the handler set for
                        // a previous target while the container is hidden.
                        binding.replyMessagePreviewContainer.setDebounceOnClickListener { }
                        binding.groupchatInput.setReplyTarget(null)
                    } else if (user != null && message == null) {
                        binding.groupchatInput.setReplyTarget(user)
                        binding.replyMessagePreviewContainer.gone()
                        binding.replyMessagePreviewContainer.setDebounceOnClickListener { }
                    } else if (message != null) {
                        val messageUser = message.user
                        binding.groupchatInput.setGroupChatReplyTarget(messageUser)
                        binding.replyMessagePreviewContainer.visible()
                        // mentionUser stays null when the replied-to message has no user, and the
                        // preview then renders without a name.
                        val mentionUser = messageUser?.let { user ->
                            GroupChatMessageUiModel.UserInfo(
                                user.name,
                                GroupChatMessageUiModel.UserType.Fan,
                                null,
                                null,
                                null
                            )
                        }
                        binding.replyMessagePreviewContainer.render(
                            MentionUiModel(
                                mentionUser,
                                message.getMessageBodyUiModel(),
                                MentionUiModel.Type.REPLY
                            )
                        )
                    }
                }

            // The list listener gets the store, the fanclub captured above and this fragment, so
            // list interactions can dispatch actions and call back into methods such as
            // showReplyTargetMessage.
            binding.groupchatMessageList.setGroupChatMessageListViewListener(
                GroupChatMessageListListener(store, fanclub, this@GroupChatContentFragment)
            )

            // A LOADING status acts as a trigger. The fetch uses the first message id in the list
            // as its cursor, which is null when the list is empty.
            store.state.map { it.olderMessageLoadStatus }.toLiveData()
                .observe(viewLifecycleOwner) {
                    if (it == Const.LoadStatus.LOADING) {
                        store.dispatch(
                            GroupChatActionCreator.createFetchOlderMessageAction(
                                fanclub.id,
                                store.currentState?.messageList?.firstOrNull()?.id
                            )
                        )
                    }
                }
            // The same trigger pattern for newer messages, using the last message id in the list
            // as the cursor.
            store.state.map { it.newerMessageLoadStatus }.toLiveData()
                .observe(viewLifecycleOwner) {
                    if (it == Const.LoadStatus.LOADING) {
                        store.dispatch(
                            GroupChatActionCreator.createFetchNewerMessageAction(
                                fanclub.id,
                                store.currentState?.messageList?.lastOrNull()?.id
                            )
                        )
                    }
                }

            // While messages are being watched live, the list already ends at the latest message
            // and only needs scrolling. Otherwise the latest page must be fetched first.
            binding.groupchatGoToBottom.setDebounceOnClickListener {
                if (store.currentState?.watchMessage == true) {
                    binding.groupchatMessageList.doScrollToEnd()
                } else {
                    store.dispatch(
                        GroupChatActionCreator.crateFetchLatestMessageAction(
                            fanclub.id
                        )
                    )
                }
            }

            // INVISIBLE rather than GONE keeps the button's layout space while auto-scroll is
            // active.
            store.state.map { it.shouldForceScroll }.toLiveData().observe(viewLifecycleOwner) {
                binding.groupchatMessageList.setNeedForceScroll(it)
                if (it) {
                    binding.groupchatGoToBottom.invisible()
                } else {
                    binding.groupchatGoToBottom.visible()
                }
            }

            // Both buttons jump between icon messages already loaded in the list view.
            binding.btnPreviousIconMsg.setDebounceOnClickListener {
                binding.groupchatMessageList.gotoPrevIconMessage()
            }
            binding.btnNextIconMsg.setDebounceOnClickListener {
                binding.groupchatMessageList.gotoNextIconMessage()
            }

            // Takes the plan-change URL from the common store's cached app info and does nothing
            // if it is missing or the fragment is detached.
            binding.pranBottomText.setDebounceOnClickListener {
                activity?.run {
                    App.commonStore.currentState?.setting?.appInfo?.changePlanUrl?.let { url ->
                        faniconWebContentHandler.openWebContent(this, url, null, true)
                    }
                }
            }
            // Unlike pranBottomText, this fetches the current app info through the repository in a
            // coroutine and returns when it has no changePlanUrl.
            binding.planSetting.setDebounceOnClickListener {
                lifecycleScope.launch {
                    val url = appInfoRepository.getCurrentAppInfo()?.changePlanUrl ?: return@launch
                    faniconWebContentHandler.openWebContent(requireActivity(), url)
                }
            }

            // Delegates translation to the message list view.
            binding.groupchatTranslate.setDebounceOnClickListener {
                binding.groupchatMessageList.translate()
            }
            // Only changes to watchMessage pass through, so a new lastReadMessageId alone does not
            // restart the listener. This observation ends together with the view.
            store.state.distinctUntilChanged { state ->
                state.watchMessage
            }.map { Pair(it.watchMessage, it.lastReadMessageId) }.toLiveData().observe(viewLifecycleOwner) { (watch, lastId) ->
                if (watch && lastId != null) {
                    // Because startWatchFirestore returns early while a registration exists, a
                    // repeated true does not add a second listener.
                    startWatchFirestore(lastId)
                } else {
                    // Also reached when watch is true but lastReadMessageId is still null, so
                    // watching waits for a known read position.
                    stopWatchFirestore()
                }
            }

            // Collapses the fields that affect rendering into one value, so the list is rebuilt
            // only when one of them changes.
            store.state
                .map {
                    GroupChatStateInfo(
                        it.messageList,
                        it.backwardsLastIconMessageId,
                        it.forwardsLastIconMessageId,
                        it.lastReadMessageId,
                        it.blockUserList
                    )
                }
                .distinctUntilChanged()
                .toLiveData()
                .observe(viewLifecycleOwner) {
                    val (list, backwardsLastIconMessageId, forwardsLastIconMessageId, lastReadMessageId, blockUserList) = it
                    // The first emission of any message state, even an empty list, ends the
                    // loading spinner.
                    binding.progressBar.visibility = View.GONE
                    // Marking as read runs off the main thread and only when the newest id is
                    // beyond the last read id. Example: lastRead 120 with newest 125 marks;
                    // lastRead 125 skips; an empty list returns before comparing.
                    CoroutineScope(Dispatchers.Default).launch {
                        val latestMessageId = list.lastOrNull()?.id ?: return@launch
                        if (lastReadMessageId == null || lastReadMessageId < latestMessageId) {
                            markLastMessageRead(list, lastReadMessageId, fanclub)
                        }
                    }

                    // Rendering runs in parallel with the read marking above and does not wait for
                    // it.
                    updateMessages(
                        list,
                        blockUserList,
                        backwardsLastIconMessageId,
                        forwardsLastIconMessageId
                    )
                }

            // Shows the welcome snackbar each time a welcome target is present in state.
            store.state.flatMap {
                it.welcomeTarget.flatten()
            }.toLiveData().observe(viewLifecycleOwner) {
                GroupChatWelcomeSnackbar.make(binding.groupchatFanclubLeaderWelcomeSnackbarAnchor, it).show()
            }
            // Opening the keyboard shrinks the list, so forcing the scroll keeps the latest
            // message visible.
            EventBus.subscribeToEvent<FaniconInputKeyboardOpenEvent>(viewLifecycleOwner) {
                binding.groupchatMessageList.setNeedForceScroll(true)
            }
            // The bottom sheet receives the message being replied to and the current input status.
            // The stamp the user picks is staged as gift message data in the store.
            EventBus.subscribeToEvent<FaniconInputGroupChatGiftClickEvent>(viewLifecycleOwner) { event ->
                val replyingMessage = store.currentState?.replyTarget?.message
                GroupChatSendGiftBottomSheetDialogFragment.show(
                    this@GroupChatContentFragment,
                    fanclub.id,
                    replyingMessage,
                    event.inputStatus,
                    Const.InputPage.GROUPCHAT.name
                ) { stampEntity ->
                    store.dispatch(GroupChatActionCreator.createSetGiftMessageDataAction(stampEntity))
                }
            }
            // If read permission is missing, it is requested with a request code that
            // onRequestPermissionsResult matches in order to reopen the picker.
            EventBus.subscribeToEvent<FaniconInputMediaSelectClickEvent>(viewLifecycleOwner) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    binding.groupchatInput.selectSendImage()
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        Const.PermissionRequestCode.REQUEST_READ_MEDIA_PERMISSION.value
                    )
                }
            }
            // Dispatches no send action itself. It stages the message data from the input status,
            // and the messageSendStatus observer above sends it once the status reads SENDING.
            EventBus.subscribeToEvent<FaniconInputSendButtonClickEvent>(viewLifecycleOwner) {
                store.dispatch(
                    BaseStore.DispatchMode.PARALLEL,
                    GroupChatActionCreator.createSetMessageDataAction(fanclub.id, it.inputStatus),
                    GroupChatActionCreator.createSetSendingMessageAction()
                )
            }
            // Lets the input view bind its own observers to the same view lifecycle as this
            // fragment.
            binding.groupchatInput.setFragmentViewLifecycleOwner(viewLifecycleOwner)
            // Both observers get the view lifecycle owner, this fragment, the store and the
            // captured fanclub, so they stop with the view.
            FaniconInputLiveData().observe(viewLifecycleOwner, FaniconInputObserver(viewLifecycleOwner, this@GroupChatContentFragment, store, fanclub))
            GroupChatEventLiveData().observe(viewLifecycleOwner, GroupChatEventObserver(viewLifecycleOwner, this@GroupChatContentFragment, store, fanclub))

            // An empty listener makes the gift preview consume taps, so they do not fall through
            // to the views beneath it.
            binding.lyPreview.setOnClickListener {
            }
            // Closing the gift preview clears the staged gift in the store as well as hiding the
            // layout.
            binding.btnPreViewClose.setDebounceOnClickListener {
                FaniconInputPreViewClose(Const.InputPage.GROUPCHAT).send()
                store.dispatch(GroupChatActionCreator.createSetGiftMessageDataAction(null))
                binding.lyPreview.gone()
            }

            // Only reports the click to input listeners through an event.
            binding.stampPreview.setDebounceOnClickListener {
                FaniconInputPreViewClick(Const.InputPage.GROUPCHAT).send()
            }

            // The close event is sent only when no reply message is targeted. The staged image is
            // cleared and its preview hidden in both cases.
            binding.imagePreviewCancel.setDebounceOnClickListener {
                if (store.currentState?.replyTarget?.message == null) {
                    FaniconInputPreViewClose(Const.InputPage.GROUPCHAT).send()
                }
                store.dispatch(GroupChatActionCreator.createSetImageMessageDataAction(null))
                showHideImagePreview(false, null)
            }

            // Clearing goes through the input view rather than the store directly.
            binding.replyMessagePreviewContainer.setOnCloseClickListener {
                binding.groupchatInput.sendClearReplyTarget()
            }
            // The gift preview starts hidden until a gift is staged.
            binding.lyPreview.gone()

            // Icon users toggle anonymity through input events and always start non-anonymous.
            // Other users read and write a persisted setting through the view model.
            if (App.commonStore.isIcon()) {
                EventBus.subscribeToEvent<FaniconInputOnAnonymousSwitchToggleEvent>(viewLifecycleOwner) {
                    GroupChatStoreProvider.instance().dispatch(
                        GroupChatActionCreator.createSetAnonymousAction(it.isAnonymousOn)
                    )
                    binding.groupchatInput.setAnonymousGiftInputMode(it.isAnonymousOn)
                }
                // 非匿名固定
                store.dispatch(GroupChatActionCreator.createSetAnonymousAction(false))
                binding.groupchatInput.setAnonymousGiftInputMode(false)
            } else {
                // 匿名設定
                binding.anonymousTipsLayout.setOnFaqClickListener {
                    FaniconDialog.showAnonymousSpastaInfoDialog(
                        requireActivity(),
                        {
                            lifecycleScope.launch {
                                openAnonymousSuperStamp()
                            }
                        },
                        {}
                    )
                }
                binding.anonymousTipsLayout.setOnSwitchToggleListener {
                    viewModel.setUserGroupChatAnonymousSetting(it)
                }
                // withIndex lets only the first stored value set the input mode, because later
                // values come from the user's own toggle. Every value still reaches the store.
                // Example: true then false sets the mode once to true, and the store receives
                // true, then false.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.userGroupChatAnonymousSetting.withIndex().collect {
                        if (it.index == 0) {
                            binding.groupchatInput.setAnonymousGiftInputMode(it.value)
                        }
                        store.dispatch(
                            GroupChatActionCreator.createSetAnonymousAction(
                                it.value
                            )
                        )
                    }
                }
            }

            // listOfNotNull drops the welcome fetch for non-fans. Example: a non-fan opening
            // appointed message 42 dispatches two actions, the appointed fetch and the hello-stamp
            // flag fetch.
            store.dispatch(
                BaseStore.DispatchMode.PARALLEL,
                *listOfNotNull(
                    if (App.commonStore.isFan()) {
                        GroupChatActionCreator.createFetchWelcomeTargetAction(fanclub.id)
                    } else {
                        null
                    },
                    if (appointedMessageId != -1) {
                        GroupChatActionCreator.createFetchAppointedMessageAction(
                            fanclub.id,
                            appointedMessageId
                        )
                    } else {
                        GroupChatActionCreator.createFetchInitMessageAction(fanclub.id)
                    },
                    GroupChatActionCreator.createFetchHasShownHelloStampDialogAction(fanclub.id)
                ).toTypedArray()
            )
        }
    }

    /**
     * Re-runs on every resume: it refreshes the send gate and the screen log, and re-checks the
     * first-visit dialogs.
     */
    override fun onResume() {
        super.onResume()
        // start() が呼ばれるまでは何もしない
        if (isStarted.not()) return
        val store = GroupChatStoreProvider.instance()
        // For strict fans, the input handler returns false and shows the hello-stamp dialog while
        // the flag is false. It returns true when the flag is true or the state is missing.
        if (App.commonStore.isStrictFan()) {
            binding.groupchatInput.setGroupChatActionHandler {
                GroupChatStoreProvider.instance().currentState?.hasShownHelloStamp?.apply {
                    if (this == false) {
                        showGroupChatHelloStampDialog()
                        return@setGroupChatActionHandler false
                    }
                }
                true
            }
        }

        // The logged screen name differs for fans and for everyone else.
        val name = if (App.commonStore.isFan()) {
            "グルチャ | トップ"
        } else {
            "グルチャ（icon）｜トップ"
        }

        analytics.logEvent(ScreenViewEvent(name, javaClass.simpleName))

        // zip emits only after all three sources have emitted, and take(1) keeps one result per
        // resume. Dialogs appear only when the plan enables group chat. Example: onboarding not
        // shown and hello stamp not shown gives onboarding first, then the hello-stamp dialog when
        // onboarding is dismissed.
        if (App.commonStore.isStrictFan()) {
            val flowable = Observable.zip(
                App.room.onBoardFlagDao().has(Const.OnBoardType.GROUPCHAT).toObservable(),
                store.state.flatMap { it.hasShownHelloStamp.flatten() },
                App.commonStore.state.flatMap { it.plan.flatten() }
            ) { hasShownTagline, hasShownHelloStamp, plan ->
                Triple(hasShownTagline, hasShownHelloStamp, plan.enableGroupChat)
            }.take(1)
            flowable.toLiveData()
                .observe(viewLifecycleOwner) { (hasShownTagline, hasShownHelloStamp, gate) ->
                    if (gate) {
                        if (hasShownTagline.not()) {
                            // When the factory returns null, no dismiss listener is attached, so
                            // the hello-stamp dialog is not chained on this resume. The onboarding
                            // flag is still inserted.
                            OnBoardDialogFragment.createFirstTimeOnBoardDialog(
                                childFragmentManager,
                                OnBoardDialogFragment.TYPE_GROUP_CHAT
                            )?.setDismissListener {
                                if (hasShownHelloStamp.not()) {
                                    showGroupChatHelloStampDialog()
                                }
                            }
                            CoroutineScope(Dispatchers.Default).launch {
                                insertGroupChatOnBoardFlag()
                            }
                        } else {
                            if (hasShownHelloStamp.not()) {
                                showGroupChatHelloStampDialog()
                            }
                        }
                    }
                }
        }
    }

    /**
     * The listener is removed before the view goes away, so snapshot callbacks stop arriving for a
     * destroyed view.
     */
    override fun onDestroyView() {
        stopWatchFirestore()
        super.onDestroyView()
    }

    /**
     * The indicator can outlive the view, so it is dismissed here and the reference dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        indicator?.dismiss()
        indicator = null
    }

    /**
     * Only the media-read request code reopens the image picker, and only when every requested
     * permission was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Const.PermissionRequestCode.REQUEST_READ_MEDIA_PERMISSION.value) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                binding.groupchatInput.selectSendImage()
            }
        }
    }

    /**
     * Non-OK results are ignored. An image pick hands its URI to the input view, and a fan-list
     * pick passes the returned user to tryToSetReplyTargetUser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == Const.ResultRequestCode.SELECT_IMAGE.value) {
            data?.data?.let { binding.groupchatInput.onSelectedMedia(it) }
        } else if (requestCode == GroupChatConst.ResultRequestCode.FAN_LIST.value && data != null) {
            data.getParcelableExtra<UserEntity>("user")?.let { user ->
                tryToSetReplyTargetUser(user)
            }
        }
    }

    /**
     * Strict fans who have not yet sent the hello stamp get that dialog instead of the reply
     * target. A missing state defaults to true, so the target is set.
     */
    internal fun tryToSetReplyTargetUser(user: UserEntity) {
        val store = GroupChatStoreProvider.instance()
        if (App.commonStore.isStrictFan()) {
            val hasShownHelloStamp = store.currentState?.hasShownHelloStamp ?: true
            if (!hasShownHelloStamp) {
                showGroupChatHelloStampDialog()
                return
            }
        }
        store.dispatch(GroupChatActionCreator.createSetReplyTargetUserAction(user))
    }

    /**
     * Image bodies open a full preview. Super stamps close the reply dialog and report a gift
     * click with the UI zone resolved from its key name. The other body types do nothing.
     */
    override fun onMessageBodyClick(model: GroupChatReplyUiModel, uiZone: String?) {
        when (val body = model.body) {
            is MessageBodyUiModel.Image -> {
                body.imageUrl?.let { url ->
                    ImagePreviewActivity.start(requireContext(), url)
                }
            }
            is MessageBodyUiModel.SuperStamp, is MessageBodyUiModel.AnonymousSuperStamp -> {
                (childFragmentManager.findFragmentByTag("GroupChatReplyDialog") as DialogFragment?)?.dismissAllowingStateLoss()
                uiZone?.let {
                    ClickGiftMessageEvent(GroupChatConst.UIZone.fromKeyName(it)).send()
                }
            }
            is MessageBodyUiModel.Greeting, is MessageBodyUiModel.Stamp, is MessageBodyUiModel.Text -> {}
        }
    }

    /**
     * Scrolls the list to the original message, using the ids carried by the reply model.
     */
    override fun onGoToOriginalMessageClick(model: GroupChatReplyUiModel) {
        binding.groupchatMessageList.gotoOriginalMessage(
            model.replyingMessageId,
            model.originalMessageId
        )
    }

    /**
     * Posts to the UI thread and evaluates to null when the fragment has no activity, in which
     * case nothing is shown.
     */
    internal fun showReplyTargetMessage(
        uiZone: GroupChatConst.UIZone,
        replyingMessageId: Int,
        message: GroupChatMessageEntity
    ) = activity?.runOnUiThread {
        showReplyTargetMessageOnUi(message, replyingMessageId, uiZone)
    }

    private fun showReplyTargetMessageOnUi(
        message: GroupChatMessageEntity,
        replyingMessageId: Int,
        uiZone: GroupChatConst.UIZone
    ) {
        // Any open reply dialog is dismissed before a new one is shown, so at most one dialog with
        // this tag exists.
        val originalMessageModel: GroupChatMessageUiModel = message.toUiModel(resources)
        (childFragmentManager.findFragmentByTag("GroupChatReplyDialog") as DialogFragment?)?.dismissAllowingStateLoss()
        val uiModel = GroupChatReplyUiModel(
            replyingMessageId,
            message.id,
            originalMessageModel.userInfo,
            originalMessageModel.body,
            message.createdAt.time
        )
        GroupChatReplyDialog.show(childFragmentManager, uiModel, uiZone.keyName)
    }

    /**
     * Filters on Dispatchers.Default inside the view lifecycle scope. An empty result that comes
     * only from blocking triggers an older fetch. From a count of 0, four empty renders retry. The
     * fifth renders the empty list and resets the count.
     */
    private fun updateMessages(
        list: List<GroupChatMessageEntity>,
        blockList: Set<Int>,
        backwardsLastIconMessageId: Int,
        forwardsLastIconMessageId: Int
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val messages = withContext(Dispatchers.Default) {
                updateMessagesFilter(list, blockList)
            }

            if (messages.isEmpty() && fetchEmptyMessageCount <= 3 && blockList.isNotEmpty() && list.isNotEmpty()) {
                fetchEmptyMessageCount++
                // データが空の時、古いメッセージの取得を試みる
                GroupChatStoreProvider.instance()
                    .dispatch(GroupChatActionCreator.createSetLoadingOlderMessageStatusAction())
            } else {
                // メッセージを取得できたら、リセット
                fetchEmptyMessageCount = 0
                when {
                    // A backwards icon anchor takes precedence over a forwards one. Negative ids
                    // mean there is no anchor, and the plain list is rendered.
                    backwardsLastIconMessageId >= 0 -> {
                        binding.groupchatMessageList.setLatestIconMessage(
                            messages,
                            backwardsLastIconMessageId,
                            true
                        )
                    }
                    forwardsLastIconMessageId >= 0 -> {
                        binding.groupchatMessageList.setLatestIconMessage(
                            messages,
                            forwardsLastIconMessageId,
                            false
                        )
                    }
                    else -> {
                        binding.groupchatMessageList.setMessages(messages)
                    }
                }
            }
        }
    }

    /**
     * Listens for documents with id above the last read id, in ascending order. On an error the
     * listener is removed, though a delivered snapshot is still handled. Example: ids 130 and 128
     * serialize to "128,130" and get appended. A snapshot with no numeric ids returns early.
     */
    private fun startWatchFirestore(lastMessageId: Int) {
        if (firestoreListenerRegistration != null) return
        val ref = messageReference ?: return
        val store = GroupChatStoreProvider.instance()
        firestoreListenerRegistration = ref.whereGreaterThan("id", lastMessageId)
            .orderBy("id", Query.Direction.ASCENDING)
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    stopWatchFirestore()
                }
                snapshot?.let {
                    lifecycleScope.launch {
                        val serializedIds =
                            snapshot.documents
                                .mapNotNull {
                                    (it["id"] as? Number)?.toInt()
                                }
                                .toSortedSet()
                                .joinToString(separator = ",")

                        if (serializedIds.isBlank()) return@launch
                        startWatchFirestoreAppend(snapshot, store)
                    }
                }
            }
    }

    /**
     * Safe to call repeatedly: it does nothing when no listener is registered.
     */
    private fun stopWatchFirestore() {
        firestoreListenerRegistration?.remove()
        firestoreListenerRegistration = null
    }

    /**
     * Does nothing without a session fanclub. Tapping the action records the dialog as shown,
     * stages the hello stamp and marks sending, so the status observer sends it. isClick stops the
     * dismiss listener from recording it a second time. Exceptions while showing are printed.
     */
    internal fun showGroupChatHelloStampDialog() {
        App.commonStore.currentState?.session?.fanclub?.let { fanclub ->
            val store = GroupChatStoreProvider.instance()
            var isClick = false
            try {
                OnBoardDialogFragment.createOnBoardDialog(
                    parentFragmentManager, OnBoardDialogFragment.TYPE_GROUP_CHAT_STAMP, OnBoardDialogFragment.ButtonStyle.CLOSE_ONLY
                )?.apply {
                    setOnInterActionClick {
                        store.dispatch(
                            BaseStore.DispatchMode.SEQUENTIAL,
                            GroupChatActionCreator.createSendHasShownHelloStampDialogAction(fanclub.id),
                            GroupChatActionCreator.createSendHelloStampAction(),
                            GroupChatActionCreator.createSetSendingMessageAction()
                        )
                        isClick = true
                        dismissAllowingStateLoss()
                    }
                    setDismissListener {
                        if (isClick.not()) {
                            store.dispatch(
                                BaseStore.DispatchMode.SEQUENTIAL,
                                GroupChatActionCreator.createSendHasShownHelloStampDialogAction(fanclub.id)
                            )
                        }
                        dismissAllowingStateLoss()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null file only toggles visibility and leaves the previously loaded image in the view.
     */
    internal fun showHideImagePreview(isShow: Boolean, imgFile: File?) {
        if (isShow) binding.imagePreviewLayout.visible() else binding.imagePreviewLayout.gone()

        imgFile?.let { binding.imagePreview.loadCenterCropImage(imgFile) }
    }
}
