/*
 * Shows a fan club's timeline of scene cards and lets a creator post, go live and manage drafts
 * and scheduled posts from it. onViewCreated reads the current session from App.commonStore,
 * builds the repository and SceneListViewModel, and picks the list adapter by app mode. It then
 * wires the buttons, the pull-to-refresh and the scroll paging, and attaches the event-bus
 * observers. start() connects the view model's flows to the view: in-progress posts, FAB
 * visibility, list state, one-off events and snackbars. The view model, binding and voice player
 * are shared with the observer and collector classes, which get this fragment passed in.
 */
package jp.co.dravenex.fanicon.scene.list

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.api.dao.icon.FanclubDao
import jp.co.dravenex.fanicon.core.common.android.activity.DataHolder
import jp.co.dravenex.fanicon.core.common.android.navigation.takeIfBottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.data.post.api.DraftErrorAcknowledgmentRepository
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.core.domain.user.CheckFeatureAccessUseCase
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.PlanDialog
import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager
import jp.co.dravenex.fanicon.coreres.R as coreR
import jp.co.dravenex.fanicon.feature.timeline.posteditor.OpenPostEditorContract
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.CancelSendingPostUseCase
import jp.co.dravenex.fanicon.feature.timeline.unsent.OpenUnsentContract
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailActivity
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.publish.LivePublishActivity
import jp.co.dravenex.fanicon.scene.api.dao.EventDao
import jp.co.dravenex.fanicon.scene.api.dao.SceneDao
import jp.co.dravenex.fanicon.scene.api.dao.TranslateDao
import jp.co.dravenex.fanicon.scene.collection.CollectionActivity
import jp.co.dravenex.fanicon.scene.collection.CollectionTabType
import jp.co.dravenex.fanicon.scene.databinding.SceneFragmentBinding
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity
import jp.co.dravenex.fanicon.scene.entity.EventEntity
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.list.adapter.InProgressPostAdapter
import jp.co.dravenex.fanicon.scene.list.adapter.SceneBannerAdapter
import jp.co.dravenex.fanicon.scene.list.domain.GetInProgressPostsUseCase
import jp.co.dravenex.fanicon.scene.list.domain.SendVideoPostWhenConversionCompletedUseCase
import jp.co.dravenex.fanicon.scene.list.domain.UpdateVideoConversionProgressUseCase
import jp.co.dravenex.fanicon.scene.search.TimelineTagActivity
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchActivity
import jp.co.dravenex.fanicon.scene.usecase.ValidateSceneEntityUseCase
import jp.co.dravenex.fanicon.scene.util.Const
import jp.co.dravenex.fanicon.scene.view.PowerTapThankDialogFragment
import jp.co.dravenex.fanicon.scene.view.ScenePowerTapConfirmDialog
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SceneFragment2 : Hilt_SceneFragment2() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var userPreferences: UserPreferencesDataStore

    /**
     * Held as Lazy, so the use case is built on the first get(), which happens only when a
     * timestamp is tapped.
     */
    @Inject
    lateinit var checkFeatureAccessUseCase: Lazy<CheckFeatureAccessUseCase>

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var appPreferencesDataStore: AppPreferencesDataStore

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    /**
     * These Lazy dependencies are resolved with get() only for icon accounts in onViewCreated; for
     * any other account they are never built and the view model receives null.
     */
    @Inject
    lateinit var updateVideoConversionProgressUseCase: Lazy<UpdateVideoConversionProgressUseCase>

    @Inject
    internal lateinit var sendVideoPostWhenConversionCompletedUseCase: Lazy<SendVideoPostWhenConversionCompletedUseCase>

    @Inject
    lateinit var getInProgressPostsUseCase: Lazy<GetInProgressPostsUseCase>

    @Inject
    lateinit var cancelSendingPostUseCase: Lazy<CancelSendingPostUseCase>

    @Inject
    lateinit var postRepository: Lazy<PostRepository>

    @Inject
    lateinit var draftPostRepository: Lazy<DraftPostRepository>

    @Inject
    lateinit var draftErrorAcknowledgmentRepository: Lazy<DraftErrorAcknowledgmentRepository>

    /**
     * Activity-result launchers must be registered while the fragment is being created, so this is
     * a property initializer and not code in onViewCreated. Only a finished edit reloads the list;
     * a scheduled send and a cancel leave it as it is.
     */
    internal val openPostEditorContract = registerForActivityResult(OpenPostEditorContract()) {
        when (it) {
            is OpenPostEditorContract.Output.PostEdited -> {
                viewModel.onRefresh()
            }

            is OpenPostEditorContract.Output.PostSendingScheduled -> {
                // Nothing to do
            }

            null -> {
                // Cancelled
            }
        }
    }

    /**
     * A draft reopens the editor with its draftId, and a scheduled post reopens it with the post
     * to edit. Both branches rebuild the editor parameters from the current session, and if the
     * state, user id, fan club id or manager avatar is missing the result is dropped without
     * feedback.
     */
    private val openUnsentContract =
        registerForActivityResult(OpenUnsentContract()) { output ->
            when (output) {
                is OpenUnsentContract.Output.DraftSelected -> {
                    val state = App.commonStore.currentState ?: return@registerForActivityResult
                    val userId = state.session?.user?.id ?: return@registerForActivityResult
                    val fanclubId =
                        state.session?.fanclub?.id ?: return@registerForActivityResult

                    val managerAvatarUrl = state.session?.fanclub?.managerAvatarUrl ?: return@registerForActivityResult
                    val managerName = getString(coreR.string.common_manager)
                    openPostEditorContract.launch(
                        OpenPostEditorContract.Params(
                            userId = userId,
                            fanclubId = fanclubId,
                            managerAvatarUrl = managerAvatarUrl,
                            managerName = managerName,
                            draftId = output.id
                        )
                    )
                }

                is OpenUnsentContract.Output.ReservedPostSelected -> {
                    val state = App.commonStore.currentState ?: return@registerForActivityResult
                    val userId = state.session?.user?.id ?: return@registerForActivityResult
                    val fanclubId =
                        state.session?.fanclub?.id ?: return@registerForActivityResult

                    val managerAvatarUrl = state.session?.fanclub?.managerAvatarUrl ?: return@registerForActivityResult
                    val managerName = getString(coreR.string.common_manager)
                    openPostEditorContract.launch(
                        OpenPostEditorContract.Params(
                            userId = userId,
                            fanclubId = fanclubId,
                            managerAvatarUrl = managerAvatarUrl,
                            managerName = managerName,
                            editPost = output.post
                        )
                    )
                }

                null -> {
                    // Do nothing (Cancelled)
                }
            }
        }

    /**
     * binding is assigned in onCreateView and viewModel in onViewCreated. viewModel stays unset if
     * onViewCreated returns early for lack of a session, which is why the lifecycle callbacks
     * below test isInitialized first.
     */
    internal lateinit var binding: SceneFragmentBinding
    internal lateinit var viewModel: SceneListViewModel
    /**
     * The player is built on first access. It starts playing by itself as soon as preparation
     * finishes, and when playback ends it clears the view model's voice play state so the list
     * stops showing the card as playing.
     */
    internal val voiceMediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setFlags(2)
                    .build()
            )
            setOnPreparedListener { it.start() }
            setOnCompletionListener { viewModel.clearVoicePlayState() }
        }
    }
    /**
     * Counts pull-to-refresh gestures for fans whose fan club limits refreshing. It lives on the
     * fragment rather than the view, so the count carries over when the view is recreated.
     */
    private var pullToRefreshCount: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu would never be called and the toolbar items it clears
        // would stay visible.
        setHasOptionsMenu(true)
        binding = SceneFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a session and its fan club, setup stops here: no view model, adapter or
        // listeners are created and the screen stays empty.
        val commonState = App.commonStore.currentState ?: return
        val sessionState = commonState.session ?: return
        val fanclubSession = sessionState.fanclub ?: return

        binding.isFan = App.commonStore.isFan()

        val isIcon = App.commonStore.isIcon()
        val isFan = App.commonStore.isFan()

        // Every view creation builds a new repository with its own data access objects.
        val repository = SceneListRepository(
            sceneDao = SceneDao(),
            translateDao = TranslateDao(),
            eventDao = EventDao(),
            iconFanclubDao = FanclubDao(),
            onBoardFlagDao = App.room.onBoardFlagDao()
        )
        // The factory is called directly rather than through a ViewModelProvider, so each new view
        // gets a new view model. The icon-only use cases and repositories are passed only when
        // isIcon is true.
        viewModel = SceneListViewModel.Factory(
            fanclub = fanclubSession,
            isFan = isFan,
            repository = repository,
            application = requireActivity().application,
            appPreferencesDataStore = appPreferencesDataStore,
            userPreferences = userPreferences,
            validateSceneEntityUseCase = ValidateSceneEntityUseCase(),
            updateVideoConversionStatusWithIntervalUseCase = if (isIcon) updateVideoConversionProgressUseCase.get() else null,
            createPostWhenConversionCompletedUseCase = if (isIcon) sendVideoPostWhenConversionCompletedUseCase.get() else null,
            getInProgressPostsUseCase = if (isIcon) getInProgressPostsUseCase.get() else null,
            cancelSendingPostUseCase = if (isIcon) cancelSendingPostUseCase.get() else null,
            postRepository = if (isIcon) postRepository.get() else null,
            draftPostRepository = if (isIcon) draftPostRepository.get() else null,
            draftErrorAcknowledgmentRepository = if (isIcon) draftErrorAcknowledgmentRepository.get() else null,
        ).create(SceneListViewModel::class.java)

        (activity as? AppCompatActivity)?.title =
            App.commonStore.currentState?.session?.fanclub?.name
        // getInt already yields 0 for a missing key; the elvis only covers the case where the
        // fragment has no arguments at all.
        val bannerIndex =
            arguments?.getInt("bannerIndex") ?: 0

        viewModel.startProcessingInProgressPosts()

        // In ICON mode the list is a ConcatAdapter of the banner, the in-progress posts and the
        // scenes, in that order. Any other mode gets a plain SceneListAdapter, so the later
        // lookups that cast to ConcatAdapter find nothing and do nothing there.
        binding.sceneList.adapter = when (App.commonStore.currentState?.commonSessionState?.mode) {
            CommonSessionState.AppMode.ICON -> {
                val sceneListAdapter = IconSceneListAdapter(
                    onItemClicked = {
                        SceneDetailActivity.startForResult(requireActivity(), it)
                    },
                    onTranslateClicked = { scene ->
                        viewModel.translateScene(scene)
                    },
                    onVoicePlayClicked = { position, voice ->
                        viewModel.onVoicePlayClicked(position, voice)
                    },
                    deleteComment = { cardId, commentId ->
                        viewModel.deleteComment(cardId = cardId, commentId = commentId)
                    },
                    onTimestampClick = { scene, timestamp ->
                        handleTimestampClick(scene, timestamp)
                    },
                    onIconOpenFanclubClicked = {
                        viewModel.openFanclub()
                    }
                )
                ConcatAdapter(
                    SceneBannerAdapter(bannerIndex) {
                        // When a banner is chosen, the index is written back to the banner adapter
                        // and also stored in the host activity under "bannerIndex", the same key
                        // read from the arguments above. The cast requires the host activity to
                        // implement DataHolder.
                        val concatAdapter = binding.sceneList.adapter as? ConcatAdapter
                        concatAdapter?.adapters?.filterIsInstance<SceneBannerAdapter>()?.firstOrNull()?.setDefaultBannerIndex(it)
                        (requireActivity() as DataHolder).putData(
                            "KEY_EVENT_BANNER",
                            Bundle().apply {
                                putInt("bannerIndex", it)
                            }
                        )
                    },
                    InProgressPostAdapter(
                        onCancelClick = { draftPost ->
                            viewModel.cancelSendingPost(draftPost)
                        },
                        onCloseClick = { draftPost ->
                            viewModel.closeFailedPost(draftPost)
                        },
                        onDraftClick = { draftPost ->
                            openUnsentContract.launch(
                                OpenUnsentContract.Params(
                                    userId = App.commonStore.currentState?.session?.user?.id
                                        ?: return@InProgressPostAdapter,
                                    fanclubId = fanclubSession.id
                                )
                            )
                            viewModel.closeFailedPost(draftPost)
                        },
                    ),
                    sceneListAdapter
                )
            }

            else -> {
                SceneListAdapter(
                    onItemClicked = {
                        SceneDetailActivity.startForResult(requireActivity(), it)
                    },
                    deleteComment = { cardId, commentId ->
                        viewModel.deleteComment(cardId = cardId, commentId = commentId)
                    },
                    onTimestampClick = { scene, timestamp ->
                        handleTimestampClick(scene, timestamp)
                    },
                    onTranslateClicked = { scene ->
                        viewModel.translateScene(scene)
                    },
                    onVoicePlayClicked = { position, voice ->
                        viewModel.onVoicePlayClicked(position, voice)
                    },
                )
            }
        }

        binding.hashtagMoreButton.setDebounceOnClickListener {
            TimelineTagActivity.start(requireContext())
        }

        binding.openSearch.setDebounceOnClickListener {
            TimelineSearchActivity.start(requireContext())
        }

        // The search button follows the flag for as long as the view exists; collectLatest drops
        // an older value if a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isTimelineSearchEnabled.collectLatest {
                val visibility = if (it) View.VISIBLE else View.GONE
                binding.openSearch.visibility = visibility
            }
        }

        // The cast is unchecked, so the activity's content view must be a FrameLayout. The menu
        // button gets a listener only when the first child of that FrameLayout is a DrawerLayout.
        val root = requireActivity().findViewById<View>(android.R.id.content)
        val myDrawer = (root as FrameLayout).getChildAt(0)
        if (myDrawer is DrawerLayout) {
            binding.openMenu.setDebounceOnClickListener {
                myDrawer.openDrawer(Gravity.START)
            }
        }

        binding.openMedia.setDebounceOnClickListener {
            CollectionActivity.start(requireContext(), CollectionTabType.MEDIA)
        }

        // The FAB's expanded state decides whether the tap opens or closes the speed-dial, and the
        // cover behind it closes it on any tap.
        binding.sceneFab.setDebounceOnClickListener {
            if (binding.sceneFab.isExpanded) {
                closeFab()
            } else {
                openFab()
            }
        }
        binding.fabCover.setDebounceOnClickListener {
            closeFab()
        }
        // The FAB is closed before the editor opens. With no user id the lambda returns after
        // closing it, and no editor is launched.
        binding.sceneFabPost.setDebounceOnClickListener {
            closeFab()

            openPostEditorContract.launch(
                OpenPostEditorContract.Params(
                    userId = App.commonStore.currentState?.session?.user?.id
                        ?: return@setDebounceOnClickListener,
                    fanclubId = fanclubSession.id,
                    managerAvatarUrl = fanclubSession.managerAvatarUrl,
                    managerName = getString(coreR.string.common_manager),
                )
            )
        }
        binding.sceneFabLive.setDebounceOnClickListener {
            closeFab()

            // SDK29未満はライブ配信制限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // On these older versions the user sees a message and nothing else, so neither the
                // publish screen nor the analytics event happens.
                AlertDialog.Builder(requireContext())
                    .setMessage(coreR.string.live_multicast_available_os_limit)
                    .setPositiveButton(coreR.string.common_ok) { dialog, _ -> dialog.dismiss() }
                    .show()
                return@setDebounceOnClickListener
            }

            // The click is logged only after the publish screen has been started.
            LivePublishActivity.startForResult(activity, binding.sceneFab)
            analytics.logEvent(
                ClickEvent("タイムライン｜配信準備")
            )
        }

        // The user id is read from currentState.user here, while the other launches read it from
        // session.user.
        binding.reservedPostsBtn.setDebounceOnClickListener {
            openUnsentContract.launch(
                OpenUnsentContract.Params(
                    userId = App.commonStore.currentState?.user?.id
                        ?: return@setDebounceOnClickListener,
                    fanclubId = fanclubSession.id,
                    initialTab = OpenUnsentContract.Params.InitialTab.SCHEDULED
                )
            )
        }

        // A fan whose fan club sets limitTimelineRefresh to true reloads only on every fifth pull.
        // Pulls 1 to 4 leave the data unchanged and hide the spinner after 1500 ms, and pull 5
        // calls onRefresh. Non-fans, fans with the flag false and fans with no flag reload on
        // every pull.
        binding.sceneRefresh.setOnRefreshListener {
            val isFan = App.commonStore.isFan()
            if (isFan) {
                val disable = fanclubSession.limitTimelineRefresh
                if (disable != null) {
                    if (disable) {
                        pullToRefreshCount += 1
                        // 5回に1回のみページロードを呼ぶ
                        if (pullToRefreshCount % 5 == 0) {
                            viewModel.onRefresh()
                        } else {
                            // 何もしないが、インジケータは残ってれば消す
                            binding.sceneRefresh.postDelayed({ binding.sceneRefresh.isRefreshing = false }, 1500)
                        }
                    } else {
                        viewModel.onRefresh()
                    }
                } else {
                    viewModel.onRefresh()
                }
            } else {
                viewModel.onRefresh()
            }
        }

        binding.sceneList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // If the layout manager is not a WrappedLinearLayoutManager, -1 is passed to
                // loadMore as the last visible position.
                val layoutManager =
                    binding.sceneList.layoutManager as? WrappedLinearLayoutManager
                val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: -1
                viewModel.loadMore(lastVisibleItem)
            }
        })

        // Bus events handled while this screen is resumed: likes and power taps, member cards,
        // plan dialogs and upgrades, the creator's post actions (edit, pin, unpin, delete).
        LikeEventLiveData().observe(viewLifecycleOwner, LikeEventObserver(viewLifecycleOwner, this))
        MemberCardEventLiveData().observe(viewLifecycleOwner, MemberCardEventObserver(viewLifecycleOwner, this))
        PlanEventLiveData().observe(viewLifecycleOwner, PlanEventObserver(viewLifecycleOwner, this))
        PlanUpgradeEventLiveData().observe(viewLifecycleOwner, PlanUpgradeEventObserver(viewLifecycleOwner, this))
        // The icon post observer keeps the fan club session captured at view creation, not
        // whatever session is current later.
        IconSceneEventLiveData().observe(viewLifecycleOwner, IconSceneEventObserver(viewLifecycleOwner, this, fanclubSession))

        val lifecycleOwner = viewLifecycleOwner
        val bottomNavigationController =
            requireActivity().takeIfBottomNavigationController()
        // When the activity offers a bottom-navigation controller, ScenePageWatcher runs as a
        // coroutine on the view lifecycle with this fragment; otherwise start() is called right
        // away.
        if (bottomNavigationController != null) {
            lifecycleOwner.lifecycleScope.launch(block = ScenePageWatcher(bottomNavigationController, this@SceneFragment2))
        } else {
            start()
        }
    }

    internal fun handleTimestampClick(
        scene: SceneEntity,
        timestamp: VideoTimestamp
    ) {
        val state = App.commonStore.currentState ?: return
        val fanclub = state.session?.fanclub ?: return

        // The use case is invoked as a function and returns one of three results, each handled
        // below.
        val accessResult = checkFeatureAccessUseCase.get()(
            CheckFeatureAccessUseCase.Feature.LIVE_ARCHIVE_VIDEO
        )

        when (accessResult) {
            is CheckFeatureAccessUseCase.AccessResult.Allowed -> {
                // タイムスタンプのアクセスはライブアーカイブのみ
                if (scene.mediaType == Const.MediaType.LIVE || scene.mediaType == Const.MediaType.LIVE_GUEST) {
                    // The timestamp is ignored if the media is not a MediaLiveEntity. It is also
                    // ignored when the parsed viewing entity has the same card id as the media, or
                    // when the media has no file URL.
                    val mediaLiveEntity = scene.mediaEntity as? MediaLiveEntity ?: return
                    val liveViewingEntity = LiveViewingEntity.parse(
                        mediaLiveEntity,
                        fanclub = fanclub,
                        owner = scene.user
                    )
                    if (liveViewingEntity != null && liveViewingEntity.cardId == mediaLiveEntity.cardId) return
                    mediaLiveEntity.fileUrl ?: return
                    // The archive screen opens at the tapped timestamp, given in milliseconds.
                    LiveArchiveDetailActivity.start(
                        activity,
                        media = mediaLiveEntity,
                        owner = scene.user,
                        timestamp = timestamp.positionMs
                    )
                }
            }

            is CheckFeatureAccessUseCase.AccessResult.Restricted -> {
                // 何もしない
            }

            is CheckFeatureAccessUseCase.AccessResult.UpgradeRequired -> {
                // The plan dialog is only shown while the fragment is visible, since it is added
                // through childFragmentManager.
                if (!isVisible) return
                PlanDialog.start(
                    childFragmentManager,
                    heroImageUrl = fanclub.heroImageUrl ?: "",
                    planName = accessResult.plan.name ?: "プラン"
                )
            }
        }
    }

    /**
     * Every collector runs on the view lifecycle scope and stops when the view is destroyed. The
     * initial onRefresh is issued last, after all collectors are attached.
     */
    internal fun start() {
        viewModel.start()

        // distinctUntilChanged skips lists equal to the last one delivered. The in-progress
        // adapter is found by type inside the ConcatAdapter, so in non-icon mode the lists are
        // collected but never shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .getInProgressPosts()
                .distinctUntilChanged()
                .collectLatest {
                    (binding.sceneList.adapter as? ConcatAdapter)
                        ?.adapters
                        ?.firstOrNull { adapter -> adapter is InProgressPostAdapter }
                        ?.run {
                            this as? InProgressPostAdapter
                        }
                        ?.submitList(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isFabEnabled.collectLatest {
                // The FAB's own show and hide leave it as it is when it already is, or is becoming,
                // shown or hidden, and turn a running hide or show around.
                if (it) {
                    binding.sceneFab.show()
                } else {
                    binding.sceneFab.hide()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The list state, one-off events and snackbar messages are each handled by a separate
            // collector that gets this fragment; the event collector also gets the coroutine
            // scope.
            viewModel.uiState.collect(SceneListStateCollector(this@SceneFragment2))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvent.collect(SceneListEventCollector(this@SceneFragment2, this))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.snackbarMessages.collect(SceneListSnackbarCollector(this@SceneFragment2))
        }

        viewModel.onRefresh()
    }

    /**
     * Displayed on the binding root, so it needs the view to exist.
     */
    internal fun showSnackbar(message: CharSequence) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The cover becomes visible to catch outside taps, and the FAB icon turns 45 degrees over 200
     * ms; closeFab reverses both.
     */
    private fun openFab() {
        binding.fabCover.visible()
        binding.sceneFab.setExpanded(true)
        binding.sceneFab.animate()
            .rotation(45f)
            .setDuration(200L)
            .start()
    }

    private fun closeFab() {
        binding.fabCover.invisible()
        binding.sceneFab.setExpanded(false)
        binding.sceneFab.animate()
            .rotation(0f)
            .setDuration(200L)
            .start()
    }

    /**
     * In-progress processing is stopped before the view goes away; the player is released when
     * the fragment is destroyed. Accessing voiceMediaPlayer there creates it if it was never used.
     */
    override fun onDestroyView() {
        // The test covers views created without a session, where viewModel was never set.
        if (::viewModel.isInitialized) viewModel.stopProcessingInProgressPosts()
        super.onDestroyView()
    }

    override fun onDestroy() {
        voiceMediaPlayer.release()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // ツールバーのアイコンを非表示
        menu.clear()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen resets the voice play state so no card stays marked as playing.
        if (::viewModel.isInitialized) viewModel.clearVoicePlayState()
    }

    override fun onResume() {
        super.onResume()
        // The onboarding check needs the view model. The read-marking dispatch has no such
        // condition and runs on every resume.
        if (::viewModel.isInitialized) viewModel.checkIfShowOnBoardDialog()

        // シーンカードの既読処理
        App.commonStore.dispatch(
            FanclubSessionActionCreator.createUpdateSceneCardReadAction()
        )
    }

    /**
     * Cancelling the confirmation shows the thank-you dialog only when lastLikeCount is given,
     * with that count. Confirming sends the power tap with the chosen value, and an age confirmed
     * inside the dialog is stored through the view model.
     */
    internal fun showPowerTapDialog(
        cardId: Int,
        type: Const.PowerTapType = Const.PowerTapType.PT5000,
        lastLikeCount: Int? = null,
    ) {
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        // The confirmation uses the activity's fragment manager, which is null when the fragment
        // has no activity, while the thank-you dialog uses this fragment's child manager.
        ScenePowerTapConfirmDialog.start(
            fragmentManager = activity?.supportFragmentManager,
            type = type,
            userAgeRange = viewModel.userAgeRange.value,
            fanclubId = fanclub.id,
            appId = applicationInfo.appId,
            cancelCallback = {
                if (lastLikeCount != null) {
                    val powerTapThankDialog = PowerTapThankDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("likeCount", lastLikeCount)
                    powerTapThankDialog.arguments = bundle
                    powerTapThankDialog.show(childFragmentManager, "powertap_thank_dialog")
                }
            },
            execCallback = {
                viewModel.setPowerTapLike(cardId, it, type)
            },
            onSelfHandelAgeConfirmed = {
                viewModel.setUserAgeRange(it)
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results from the scene detail screen are handled; any other request code
        // or result code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Const.ResultRequestCode.SCENE_DETAIL.value -> {
                    // -1 is the default for a missing extra and is filtered out, while 0 counts as
                    // a valid id. For example, deletedCardId 12 removes card 12 and reloads the
                    // reserved post count, and a missing extra changes nothing.
                    data?.getIntExtra("deletedCardId", -1)
                        ?.takeIf { it >= 0 }
                        ?.let {
                            viewModel.removeCard(it)
                            viewModel.refreshReservedPostCount()
                        }

                    val pushMyLikeCountCardId =
                        data?.getIntExtra("pushMyLikeCountCardId", -1)
                            ?.takeIf { it >= 0 }
                    val pushMyLikeCount =
                        data?.getIntExtra("pushMyLikeCount", -1)
                            ?.takeIf { it >= 0 }
                    // The like count is applied only when both the card id and the count are
                    // present and not negative.
                    if (pushMyLikeCountCardId != null && pushMyLikeCount != null) {
                        viewModel.addLikeCountOnDetailResult(
                            pushMyLikeCountCardId,
                            pushMyLikeCount
                        )
                    }
                }
            }
        }
    }

    /**
     * The list's UI state. The hashtag list and reserved post count default to empty and zero when
     * the view model leaves them out.
     */
    data class SceneListState(
        val isRefreshing: Boolean,
        val scenes: List<SceneListItemData>,
        val eventList: List<EventEntity>,
        val voicePlayState: VoicePlayState,
        val hashTagList: List<String> = emptyList(),
        val reservedPostsCount: Int = 0
    )

    /**
     * The card whose voice media is playing or selected; the media entity may be null.
     */
    data class VoicePlayState(
        val cardId: Int,
        val isPlaying: Boolean,
        val mediaVoiceEntity: MediaVoiceEntity?
    )

    /**
     * One-off events from the view model's uiEvent flow, handled by SceneListEventCollector in
     * start(). The object cases carry no data.
     */
    sealed class SceneListEvent {
        data class ToastMessageEvent(val errorMessage: String?) : SceneListEvent()
        data class ShowLikeShareDialogEvent(val likeCount: Const.LIKE_SHARE_THRESHOLD) :
            SceneListEvent()

        /**
         * Reports a power tap that has been sent: the card, the user's own like count, the total
         * like count and the tap type.
         */
        data class SceneListPowerTapSentEvent(
            val cardId: Int,
            val myLikeCount: Int,
            val likeCount: Int,
            val type: Const.PowerTapType
        ) : SceneListEvent()

        data class ShowPowerTapHintDialogEvent(val cardId: Int) : SceneListEvent()
        data class ShowPowerTapOnBoardDialogEvent(val cardId: Int) : SceneListEvent()
        object ShowOnboardDialogEvent : SceneListEvent()
        object ScrollToTopEvent : SceneListEvent()
    }
}
