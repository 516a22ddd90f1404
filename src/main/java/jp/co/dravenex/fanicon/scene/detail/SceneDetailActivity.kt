/*
 * Shows one scene card followed by its comment thread in a single list, and wires the screen to a
 * view model, a comments component, several event streams and a voice player. The view model's
 * uiState drives the refresh spinner, the scene content and the comments component. Its one-shot
 * uiEvent stream and the comments component's outputs trigger toasts, dialogs and navigation.
 * Pull-to-refresh may be throttled for fans, and power-tap confirmation is shared by the hint view
 * and view model events. On back or home the activity returns the card id and the user's like
 * count as its result.
 */
package jp.co.dravenex.fanicon.scene.detail

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.arkivanov.decompose.defaultComponentContext
import com.arkivanov.decompose.value.operator.map
import com.arkivanov.decompose.value.subscribe
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.OpenFaniconLinkEvent
import jp.co.dravenex.fanicon.core.util.event.OpenPostEditorEvent
import jp.co.dravenex.fanicon.core.util.event.SceneCommentDeletedEvent
import jp.co.dravenex.fanicon.core.util.event.SceneReportEvent
import jp.co.dravenex.fanicon.core.util.event.SceneUpdatedEvent
import jp.co.dravenex.fanicon.core.util.event.ShowToastEvent
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.scrollToTop
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.core.view.PlanDialog
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClose
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.xml.PostCommentAdapter
import jp.co.dravenex.fanicon.feature.timeline.posteditor.OpenPostEditorContract
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailActivity
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.api.dao.SceneDao
import jp.co.dravenex.fanicon.scene.api.dao.TranslateDao
import jp.co.dravenex.fanicon.scene.databinding.SceneDetailActivity2Binding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.view.PowerTapThankDialogFragment
import jp.co.dravenex.fanicon.scene.view.ScenePowerTapConfirmDialog
import jp.co.dravenex.fanicon.util.android.keyboard.KeyboardUtil
import kotlinx.coroutines.launch
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.scene.util.Const as SceneConst

@AndroidEntryPoint
class SceneDetailActivity : Hilt_SceneDetailActivity() {

    /**
     * Assigned first in onCreate, before any early return, so later callbacks that touch it only
     * run once the layout exists.
     */
    internal lateinit var binding: SceneDetailActivity2Binding
    internal lateinit var progressDialog: ProgressDialog

    /**
     * The factory runs lazily on first access, which happens after injection, so userPreferences
     * is set. A missing fanclub or card id is passed as -1, and a missing autoPlayVoice extra as
     * false.
     */
    internal val viewModel by viewModels<SceneDetailViewModel> {
        SceneDetailViewModel.Factory(
            App.commonStore.currentState?.fanclub?.id ?: -1,
            intent.getIntExtra("cardId", -1),
            App.commonStore.isIcon,
            SceneDao(),
            TranslateDao(),
            App.room.onBoardFlagDao(),
            application,
            intent.getBooleanExtra("autoPlayVoice", false),
            userPreferences
        )
    }

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    /**
     * Stays 0 if onCreate returns before the card id is read, and that 0 is what the back and home
     * results then report.
     */
    var cardId: Int = 0

    /**
     * Counts pulls only while the fanclub limits refreshes. Only every fifth pull reloads: pulls 1
     * to 4 just stop the spinner, pull 5 reloads, then pull 10, and so on.
     */
    private var pullToRefreshCount: Int = 0

    @Inject
    lateinit var userPreferences: UserPreferencesDataStore

    @Inject
    lateinit var postCommentsComponentFactory: PostCommentsComponent.Factory

    /**
     * Built on first use. Playback starts from the prepared listener, so whoever sets the data
     * source only has to call prepareAsync or prepare. When playback ends, the view model's voice
     * state is cleared so the card stops showing it as playing.
     */
    internal val voiceMediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes
                    .Builder()
                    .setFlags(2)
                    .build()
            )
            setOnPreparedListener { player ->
                player.start()
            }
            setOnCompletionListener {
                viewModel.clearVoicePlayState()
            }
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Only a confirmed edit reloads the scene; a scheduled send or a
     * cancelled editor (null) changes nothing.
     */
    internal val openPostEditorContract = registerForActivityResult(OpenPostEditorContract()) { output ->
        when (output) {
            is OpenPostEditorContract.Output.PostEdited -> viewModel.onRefresh()
            is OpenPostEditorContract.Output.PostSendingScheduled, null -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.scene_detail_activity2)

        // Without a session fanclub, setup stops here and the screen keeps its bare layout with no
        // adapters or listeners.
        val fanclubEntity = App.commonStore.currentState?.session?.fanclub ?: return
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.setTint(
            getColor(
                DesignSystemR.color.texticons_color_default_onsurface_primary
            )
        )

        // The input view takes the activity as its lifecycle owner because it is not hosted in a
        // fragment.
        binding.sceneDetailInput.setFragmentViewLifecycleOwner(this)

        progressDialog = ProgressDialog(this, CoreR.style.FaniconProgressDialogStyle)

        // A missing or negative card id ends setup. The view model was built from the same extra,
        // so both agree on the card.
        val extraCardId = intent.getIntExtra("cardId", -1).takeIf { it >= 0 } ?: return
        cardId = extraCardId

        val userId = App.commonStore.currentState?.session?.user?.id ?: return
        val isHideAction = intent.getBooleanExtra("hideAction", false)
        // The component gets the activity's component context, so it lives with this activity.
        // Each output it reports is handled against the fanclub captured here.
        val postCommentsComponent = postCommentsComponentFactory.create(
            defaultComponentContext(),
            PostCommentsComponent.Params(
                cardId,
                fanclubEntity.id,
                userId,
                App.commonStore.isIcon,
                fanclubEntity.managerAvatarUrl
            )
        ) {
            handlePostCommentsOutput(it, fanclubEntity)
        }
        // Fans get SceneCardAdapter. Every other user gets IconSceneCardAdapter, which also
        // receives hideAction. Both adapters send translate and voice-play taps to the view model.
        val sceneCardAdapter = if (App.commonStore.isFan) {
            SceneCardAdapter(
                viewModel::translateScene,
                viewModel::onVoicePlayClicked
            )
        } else {
            IconSceneCardAdapter(
                isHideAction,
                viewModel::translateScene,
                viewModel::onVoicePlayClicked
            )
        }
        // Each comment row interaction goes straight to the comments component, which reports back
        // through handlePostCommentsOutput.
        val timelineCommentAdapter = PostCommentAdapter(
            postCommentsComponent::onUserAvatarClick,
            postCommentsComponent::onCommentActionClick,
            postCommentsComponent::onTranslateClick,
            postCommentsComponent::onImageClick,
            postCommentsComponent::onVideoTimestampClick
        )

        // The scene card adapter comes first, so the scene sits above its comments in one
        // scrolling list.
        val mergerAdapter = ConcatAdapter(sceneCardAdapter, timelineCommentAdapter)
        lifecycleScope.launch {
            launch {
                // Each state that holds a scene is pushed to the comments component, so comment
                // loading follows the latest scene data.
                viewModel.uiState.collect { state ->
                    state.scene?.let { SceneEntityCommentsCollector(postCommentsComponent).emit(it) }
                }
            }
            launch {
                // Runs beside the state collector in its own child coroutine, so neither
                // collection blocks the other.
                observeSceneComments(this@SceneDetailActivity, postCommentsComponent, timelineCommentAdapter)
            }
        }

        // The view model's Show and Hide progress events drive this same dialog, so either source
        // can hide a dialog the other showed.
        postCommentsComponent.model
            .map { it.isMessageSending }
            .subscribe(essentyLifecycle()) {
                if (it) progressDialog.show() else progressDialog.dismiss()
            }

        // Only Confirmation models produce a dialog. An empty slot or any other model type shows
        // nothing here.
        postCommentsComponent.dialogSlot.subscribe(essentyLifecycle()) { slot ->
            val dialogComponent = slot.child?.instance
            val confirmation = dialogComponent?.model?.value as? DialogComponent.Model.Confirmation
            if (dialogComponent != null && confirmation != null) {
                showConfirmationDialog(confirmation, dialogComponent)
            }
        }

        binding.sceneDetailContent.setAdapter(mergerAdapter)
        // Each LiveData is observed with this activity as owner, so its observer is removed when
        // the activity is destroyed.
        InputEventLiveData().observe(this, InputEventObserver(this, this, postCommentsComponent))
        LikeEventLiveData().observe(this, LikeEventObserver(this, this))
        IconSceneLiveData().observe(this, IconSceneObserver(this, this, fanclubEntity))
        MemberCardLiveData().observe(this, MemberCardObserver(this, this))
        PlanEventLiveData().observe(this, PlanDialogObserver(this, this))
        PlanUpgradeEventLiveData().observe(this, PlanUpgradeObserver(this, this))

        // Non-fans, and fans whose fanclub has no refresh limit or a false limit, reload both the
        // scene and the comments on every pull. Only a true limit takes the counting path.
        binding.sceneRefresh.setOnRefreshListener {
            if (App.commonStore.isFan) {
                val limitTimelineRefresh = fanclubEntity.limitTimelineRefresh
                    ?: run {
                        viewModel.onRefresh()
                        postCommentsComponent.onRefresh(true)
                        return@setOnRefreshListener
                    }
                if (limitTimelineRefresh) {
                    ++pullToRefreshCount
                    // On the throttled path, only the scene is reloaded on the fifth pull; the
                    // comments component is not refreshed.
                    if (pullToRefreshCount % 5 == 0) {
                        viewModel.onRefresh()
                    } else {
                        // Refreshing is throttled: only stop the spinner after a short delay
                        binding.sceneRefresh.postDelayed(
                            {
                                binding.sceneRefresh.isRefreshing = false
                            },
                            (1000 * 1.5).toLong()
                        )
                    }
                } else {
                    viewModel.onRefresh()
                    postCommentsComponent.onRefresh(true)
                }
            } else {
                viewModel.onRefresh()
                postCommentsComponent.onRefresh(true)
            }
        }
        // Cancelling the preview tells the shared input layer to close, hides the preview and
        // drops the pending image from the view model.
        binding.imagePreviewCancel.setOnClickListener {
            FaniconInputPreViewClose(Const.InputPage.SCENE).send()
            binding.imagePreviewLayout.gone()
            viewModel.clearImageComment()
        }

        binding.powerTapHintView.setOnClickListener {
            showPowerTapDialog()
        }
        // The spinner follows state.isRefreshing, so the delayed reset above and this collector
        // can both set it.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                binding.sceneRefresh.isRefreshing = state.isRefreshing
                binding.sceneDetailContent.setState(state)
            }
        }

        lifecycleScope.launch {
            // Like-share, power-tap hint, onboarding and scroll events are not handled here and
            // fall into the else branch.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is SceneDetailEvent.ToastMessageEvent -> {
                        Toast.makeText(
                            this@SceneDetailActivity,
                            event.errorMessage,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is SceneDetailEvent.ShowProgressDialogEvent -> {
                        progressDialog.show()
                    }
                    is SceneDetailEvent.HideProgressDialogEvent -> {
                        progressDialog.dismiss()
                    }

                    is SceneDetailEvent.ResetInputEvent -> {
                        onMessageSent()
                    }
                    is SceneDetailEvent.SceneDeletedEvent -> {
                        finish()
                    }

                    is SceneDetailEvent.SceneDetailPowerTapEvent -> {
                        // Passing likeCount as lastLikeCount makes the confirm dialog's first
                        // callback show the thank-you dialog.
                        showPowerTapDialog(event.type, event.likeCount)
                    }

                    else -> Unit
                }
            }
        }

        // Each subscription is tied to this activity. A deleted comment reloads only the comment
        // list, and an updated scene reloads only the scene.
        EventBus.subscribeToEvent<SceneCommentDeletedEvent>(this) {
            postCommentsComponent.onRefresh(true)
        }

        EventBus.subscribeToEvent<OpenPostEditorEvent>(this) {
            openPostEditorContract.launch(it.params)
        }

        EventBus.subscribeToEvent<OpenFaniconLinkEvent>(this) {
            faniconWebContentHandler.openWebContent(this, it.url)
        }

        EventBus.subscribeToEvent<SceneReportEvent>(this) {
            Dialog.showReportDialog(
                this,
                fanclubEntity.id,
                it.cardId,
                Const.ReportType.SCENE.id
            )
        }

        EventBus.subscribeToEvent<SceneUpdatedEvent>(this) {
            viewModel.onRefresh()
        }

        EventBus.subscribeToEvent<ShowToastEvent>(this) {
            Toast.makeText(
                this,
                it.message,
                Toast.LENGTH_LONG
            ).show()
        }
        // First load of the scene, run once all observers and collectors are in place.
        viewModel.onRefresh()
    }

    /**
     * From the hint view both defaults apply: PT5000 and no last like count, so the first callback
     * returns early and no thank-you dialog opens. The second callback records the tap in the view
     * model with the same type, and the third stores a chosen age range.
     */
    internal fun showPowerTapDialog(
        type: SceneConst.PowerTapType = SceneConst.PowerTapType.PT5000,
        lastLikeCount: Int? = null
    ) {
        val fanclubEntity = App.commonStore.currentState?.session?.fanclub ?: return
        ScenePowerTapConfirmDialog.start(
            supportFragmentManager,
            type,
            viewModel.userAgeRange.value,
            fanclubEntity.id,
            applicationInfo.appId,
            {
                lastLikeCount ?: return@start
                val dialog = PowerTapThankDialogFragment()
                val bundle = Bundle()
                bundle.putInt("likeCount", lastLikeCount)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "powertap_thank_dialog")
            },
            { likeCount ->
                viewModel.setPowerTapLike(likeCount, type)
            },
            { ageRange ->
                viewModel.setUserAgeRange(ageRange)
            }
        )
    }

    /**
     * Resets everything tied to a sent comment: the draft in the view model, the image preview,
     * the input field and the keyboard. It then scrolls the list to the top.
     */
    private fun onMessageSent() {
        viewModel.clearPostComment()
        binding.imagePreviewLayout.gone()
        binding.sceneDetailInput.reset()
        KeyboardUtil.hideSoftKeyboard(window, binding.sceneDetailInput)
        binding.sceneDetailContent.scrollToTop()
    }

    /**
     * Maps each comments component output to a dialog, toast or screen. Deleted comments need no
     * action here.
     */
    private fun handlePostCommentsOutput(output: PostCommentsComponent.Output, fanclubEntity: FanclubEntity) {
        when (output) {
            is PostCommentsComponent.Output.MuteUser -> {
                Dialog.showMuteUserDialog(this, output.userId, output.userName, App.commonStore.isFan) { }
            }
            is PostCommentsComponent.Output.ReportComment -> {
                Dialog.showReportDialog(
                    this,
                    fanclubEntity.id,
                    output.commentId,
                    Const.ReportType.SCENE_COMMENT.id
                )
            }
            is PostCommentsComponent.Output.CommentDeleted -> Unit
            is PostCommentsComponent.Output.CommentSent -> {
                onMessageSent()
            }
            is PostCommentsComponent.Output.CommentSendFailed -> {
                Toast.makeText(
                    this,
                    CoreResR.string.common_networkerror,
                    Toast.LENGTH_SHORT
                ).show()
            }
            is PostCommentsComponent.Output.OnImageClick -> {
                ImagePreviewActivity.start(this, output.imageUrl)
            }
            is PostCommentsComponent.Output.OnVideoTimestampClick -> {
                // A timestamp only opens the archive when the scene is a live or live-guest post
                // with MediaLiveEntity media. Nothing opens if the parsed viewing entity already
                // points at the same card. The archive needs a file URL and starts at the
                // timestamp's position in milliseconds.
                val scene = viewModel.uiState.value.scene ?: return
                if (!(scene.mediaType == SceneConst.MediaType.LIVE || scene.mediaType == SceneConst.MediaType.LIVE_GUEST)) {
                    return
                }
                val media = scene.mediaEntity as? MediaLiveEntity ?: return
                val liveViewingEntity = LiveViewingEntity.parse(
                    media,
                    fanclubEntity,
                    scene.user
                )
                val playingCardId: Int? = liveViewingEntity?.cardId
                if (playingCardId != null && playingCardId == media.cardId) {
                    return
                }
                media.fileUrl?.let {
                    LiveArchiveDetailActivity.start(
                        this@SceneDetailActivity,
                        media,
                        scene.user,
                        output.timestamp.positionMs
                    )
                }
            }
            is PostCommentsComponent.Output.LiveArchiveUpgradeRequired -> {
                // A finishing activity can no longer show a fragment dialog, so the upgrade prompt
                // is skipped.
                if (isFinishing) return
                val fanclubIcon = fanclubEntity.heroImageUrl ?: ""
                val planName = output.plan.name ?: "プラン"
                PlanDialog.start(supportFragmentManager, fanclubIcon, planName)
            }
            is PostCommentsComponent.Output.FanShowUserMemberCard -> {
                Dialog.showMemberCard(this, output.userId)
            }
            is PostCommentsComponent.Output.IconShowUserMemberCard -> {
                Dialog.showIconMemberCard(supportFragmentManager, output.userId)
            }
            is PostCommentsComponent.Output.BanUser -> {
                Dialog.showBanUserDialog(
                    this,
                    fanclubEntity.id,
                    output.userId,
                    output.userName,
                    false
                )
            }
        }
    }

    /**
     * Buttons get their text from the model's resolvable texts. Confirm and cancel call the
     * component and then dismiss the dialog, so onDismiss also follows both buttons.
     */
    private fun showConfirmationDialog(
        model: DialogComponent.Model.Confirmation,
        component: DialogComponent
    ) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(model.title.get(this))
            .setMessage(model.message.get(this))
            .setPositiveButton(model.confirmButtonText?.get(this)) { _, _ -> component.onConfirm() }
            .setNegativeButton(model.cancelButtonText?.get(this)) { _, _ -> component.onCancel() }
            .setOnDismissListener { component.onDismiss() }
            .create()

        // The colours are set once the dialog is shown, because AlertDialog only returns its
        // buttons after it has been set up. The safe calls skip a button that has no text.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    model.confirmButtonTextColor
                )
            )
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    model.cancelButtonTextColor
                )
            )
        }

        dialog.show()
    }

    /**
     * Home reports the same result as back: the card id and the user's current like count, with
     * RESULT_OK.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val extra = Intent()
                extra.putExtra("pushMyLikeCountCardId", cardId)
                extra.putExtra("pushMyLikeCount", viewModel.getMyLikeCount())
                setResult(RESULT_OK, extra)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the image-pick request is handled; any other request code is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful image pick with a uri is forwarded to the input view.
        if (requestCode == Const.ResultRequestCode.SELECT_IMAGE.value) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.let { binding.sceneDetailInput.onSelectedMedia(it) }
            }
        }
    }

    /**
     * Finishes directly instead of calling super, so the like-count result is always set before
     * the activity closes.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val extra = Intent()
        extra.putExtra("pushMyLikeCountCardId", cardId)
        extra.putExtra("pushMyLikeCount", viewModel.getMyLikeCount())
        setResult(RESULT_OK, extra)
        finish()
    }

    /**
     * Reading the lazy player here creates it if it was never used; stop then release frees it for
     * good.
     */
    override fun onDestroy() {
        super.onDestroy()
        voiceMediaPlayer.stop()
        voiceMediaPlayer.release()
    }

    /**
     * isRefreshing drives the spinner, and scene feeds both the card list and the comments
     * component. The other flags go to the content view through setState.
     */
    data class SceneDetailState(
        val isRefreshing: Boolean,
        val scene: SceneEntity?,
        val isShowCommentReadMore: Boolean,
        val voicePlayState: VoicePlayState,
        val isLoading: Boolean = false,
    )

    /**
     * mediaVoiceEntity identifies which voice is playing; the completion listener resets this
     * through the view model.
     */
    data class VoicePlayState(
        val isPlaying: Boolean,
        val mediaVoiceEntity: MediaVoiceEntity?
    )

    /**
     * One-shot signals from the view model, collected in onCreate. Only some of them are acted on
     * there.
     */
    sealed class SceneDetailEvent {
        object ShowProgressDialogEvent : SceneDetailEvent()
        object HideProgressDialogEvent : SceneDetailEvent()
        data class ToastMessageEvent(val errorMessage: String?) : SceneDetailEvent()
        object SceneDeletedEvent : SceneDetailEvent()
        object ResetInputEvent : SceneDetailEvent()
        data class SceneDetailPowerTapEvent(val myLikeCount: Int, val likeCount: Int, val type: SceneConst.PowerTapType) : SceneDetailEvent()
        data class ShowLikeShareDialogEvent(val likeCount: SceneConst.LIKE_SHARE_THRESHOLD) : SceneDetailEvent()
        object ShowPowerTapHintDialogEvent : SceneDetailEvent()
        object ShowPowerTapOnBoardDialogEvent : SceneDetailEvent()
        object ScrollCommentListToBottomEvent : SceneDetailEvent()
    }

    companion object {

        /**
         * Always sets hideAction to true and expects no result. With single-top, an instance
         * already at the top of the task is reused instead of a new one.
         */
        fun start(from: Context, cardId: Int, autoPlayVoice: Boolean = false) {
            val intent = from.createIntent(SceneDetailActivity::class.java)
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("cardId", cardId)
            intent.putExtra("hideAction", true)
            intent.putExtra("autoPlayVoice", autoPlayVoice)
            from.startActivity(intent)
        }

        /**
         * Leaves hideAction and autoPlayVoice unset, so both read as false. The caller gets the
         * back or home result under the SCENE_DETAIL request code.
         */
        fun startForResult(from: Activity, cardId: Int) {
            val intent = Intent(from, SceneDetailActivity::class.java)
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("cardId", cardId)
            from.startActivityForResult(intent, SceneConst.ResultRequestCode.SCENE_DETAIL.value)
        }
    }
}
