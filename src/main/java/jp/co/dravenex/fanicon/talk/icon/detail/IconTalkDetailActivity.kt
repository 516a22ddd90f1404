/*
 * Runs the one-to-one talk screen with a single fan. It reads the TalkTargetEntity from the
 * launching intent, builds IconTalkDetailViewModel from it and the injected send use cases, and
 * binds the layout to that view model. LiveData from the view model drives the membership-period
 * label, the message list (observed only once a message id arrives), voice playback through a
 * lazily created MediaPlayer, and the input area's reset after a send. Toolbar items open a call,
 * mute or block flow, and picker results go to the input view or are sent as voice. On back, a
 * result carrying the target id is set only when the input view lets the press through.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.MenuBuilder
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import jp.co.dravenex.fanicon.call.icon.DialActivity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Const.MediaType
import jp.co.dravenex.fanicon.core.util.Const.ResultRequestCode
import jp.co.dravenex.fanicon.core.util.Const.SendStatus
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toFile
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClick
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClose
import jp.co.dravenex.fanicon.talk.R
import jp.co.dravenex.fanicon.talk.databinding.IconTalkDetailActivityBinding
import jp.co.dravenex.fanicon.talk.entity.icon.TalkTargetEntity
import jp.co.dravenex.fanicon.talk.icon.domain.SendImageMessageUseCase
import jp.co.dravenex.fanicon.talk.icon.domain.SendVideoMessageUseCase
import jp.co.dravenex.fanicon.talk.icon.domain.SendVoiceMessageUseCase
import kotlinx.coroutines.launch
import jp.co.dravenex.fanicon.core.designsystem.R as designR
import jp.co.dravenex.fanicon.coreres.R as coreR

/***
 * # 1対1トーク画面
 */
@AndroidEntryPoint
class IconTalkDetailActivity : Hilt_IconTalkDetailActivity() {

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    /**
     * Hilt fills these during super.onCreate; onCreate hands all three to
     * IconTalkDetailViewModelFactory, so they are ready before the view model is built.
     */
    @Inject
    lateinit var sendVoiceMessageUseCase: SendVoiceMessageUseCase
    @Inject
    lateinit var sendVideoMessageUseCase: SendVideoMessageUseCase
    @Inject
    lateinit var sendImageMessageUseCase: SendImageMessageUseCase

    /**
     * Both are assigned in onCreate and read by the observers, listeners and dialogs set up there,
     * so nothing may touch them before onCreate runs.
     */
    internal lateinit var viewModel: IconTalkDetailViewModel
    internal lateinit var binding: IconTalkDetailActivityBinding

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    companion object {
        /**
         * The same key is used to write the target in startForResult and to read it back in
         * onCreate.
         */
        private const val EXTRA_TARGET = "target"

        @Deprecated(
            message = "Use OpenPrivateChatContract instead",
            replaceWith = ReplaceWith("OpenPrivateChatContract()")
        )
        /**
         * Does nothing when from is null. The started activity later answers under
         * ICON_TALK_DETAIL with a "targetId" extra, set in onBackPressed.
         */
        fun startForResult(from: Activity?, target: TalkTargetEntity) {
            if (from != null) {
                val intent = Intent(from, IconTalkDetailActivity::class.java).apply {
                    putExtra(EXTRA_TARGET, target)
                }
                from.startActivityForResult(
                    intent,
                    ResultRequestCode.ICON_TALK_DETAIL.value
                )
            }
        }
    }

    /**
     * Built on first access. The prepared listener starts playback once prepareAsync finishes, and
     * the completion listener clears the playing URL in the view model so the playingVoiceUrl
     * observer sees null.
     */
    private val voiceMediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setFlags(AudioAttributes.FLAG_SECURE).build())
            setOnPreparedListener { it.start() }
            setOnCompletionListener { viewModel.playVoice(null) }
        }
    }

    /**
     * Stays -1 until onCreate copies the target id; onBackPressed returns it to the caller.
     */
    private var talkTargetId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.icon_talk_detail_activity)

        // コンタクトした相手
        val target = intent.getParcelableExtra<TalkTargetEntity>(EXTRA_TARGET)!!
        // A null isYouth counts as not a minor. The dialog cannot be dismissed by tapping outside
        // it, and the guideline action runs in lifecycleScope, so it is cancelled if the activity
        // is destroyed.
        if (target.user.isYouth == true) {
            AlertDialog.Builder(this)
                .setTitle("未成年のファンとの1on1トーク時の注意について")
                .setMessage("未成年のファンとの間での不適切なやり取り (性的な会話や社会的に望ましくない行為を教唆するような内容など) が確認された場合には、即時アカウント停止の対象となります。")
                .setPositiveButton("ガイドライン", { _, _ ->
                    lifecycleScope.launch {
                        openPersonalInfo(this@IconTalkDetailActivity)
                    }
                })
                .setNegativeButton(coreR.string.common_ok) { _, _ ->
                }
                .setCancelable(false)
                .create().show()
        }
        talkTargetId = target.id
        // On a configuration change ViewModelProvider returns the existing instance, so the
        // factory and its target only take effect the first time.
        viewModel =
            ViewModelProvider(
                this,
                IconTalkDetailViewModelFactory(target, sendImageMessageUseCase, sendVoiceMessageUseCase, sendVideoMessageUseCase)
            ).get(IconTalkDetailViewModel::class.java)
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        // The input view uses the activity as its lifecycle owner for whatever it observes.
        binding.input.setFragmentViewLifecycleOwner(this)

        val animTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        // Tapping the user name toggles the sub header. When it is visible it fades out under
        // SubHeaderHideListener. Otherwise it is set transparent, made visible and faded in.
        // setListener(null) clears the hide listener left on the shared animator, so it cannot act
        // at the end of a fade-in.
        binding.iconTalkDetailTitleUserName.setOnClickListener {
            if (binding.iconTalkDetailSubHeader.visibility == View.VISIBLE) {
                binding.iconTalkDetailSubHeader.animate().alpha(0f)
                    .setDuration(animTime.toLong())
                    .setListener(SubHeaderHideListener(this))
            } else {
                binding.iconTalkDetailSubHeader.apply {
                    alpha = 0f
                    visibility = View.VISIBLE
                    animate().alpha(1f)
                        .setDuration(animTime.toLong())
                        .setListener(null)
                }
            }
        }

        // メッセージ表示リスト
        val layoutManager = binding.iconTalkMessageList.layoutManager
        binding.iconTalkMessageList.apply {
            // ScrollToTopListener gets the layout manager read just above and is told of every
            // data change in the adapter.
            adapter = IconTalkMessageListAdapter(viewModel).apply {
                registerAdapterDataObserver(ScrollToTopListener(layoutManager))
            }
        }

        binding.toolbar.run {
            navigationIcon?.setTint(getColor(designR.color.texticons_color_default_onsurface_primary))
        }
        // Null parts count as 0. For example year=1, month=null, day=3 joins the year and day
        // strings with no separator inside parentheses. When every part is zero or null, the
        // new-member label is shown instead.
        viewModel.userJoinedPeriod.observe(this) {
            val (year, month, day) = it
            if ((year ?: 0) + (month ?: 0) + (day ?: 0) > 0) {
                val period = listOfNotNull(
                    if ((year ?: 0) > 0) getString(coreR.string.membershipcard_durationyear, year) else null,
                    if ((month ?: 0) > 0) getString(coreR.string.membershipcard_durationmonth, month) else null,
                    if ((day ?: 0) > 0) getString(coreR.string.membershipcard_durationday, day) else null
                )
                    .joinToString("")
                binding.iconTalkDetailTitleUserMemberPeriod.text = "($period)"
            } else {
                binding.iconTalkDetailTitleUserMemberPeriod.text = "(${getString(coreR.string.membershipcard_newmember)})"
            }
        }
        // The message list is only wired up after loadMessageId yields a non-null id; a null id is
        // ignored.
        viewModel.messageId.observe(this) {
            it ?: return@observe
            initMessage()
        }
        // Null while playing stops the player. Any non-null URL resets the player, which also
        // drops a clip that is still playing, then prepares asynchronously; playback starts from
        // the prepared listener.
        viewModel.playingVoiceUrl.observe(this) {
            if (voiceMediaPlayer.isPlaying && it == null) {
                voiceMediaPlayer.stop()
                return@observe
            }
            it ?: return@observe
            voiceMediaPlayer.run {
                reset()
                setDataSource(it)
                prepareAsync()
            }
        }
        // collectErrors runs once in a child coroutine, so it does not hold up repeatOnLifecycle.
        // collectUiState restarts each time the activity reaches STARTED and is cancelled when it
        // stops.
        lifecycleScope.launch {
            launch {
                collectErrors()
            }
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUiState()
            }
        }
        binding.lyLeft.setOnClickListener {
            App.getCommonStore().dispatch(
                CommonEventActionCreator.createShowIconMemberCardAction(
                    target.fanclubId,
                    target.fanUserId
                )
            )
        }
        //pre形式をクローズ
        binding.imagePreviewCancel.setOnClickListener {
            // Sends the close event, hides the image preview and clears the pending image in the
            // view model.
            FaniconInputPreViewClose(Const.InputPage.TALK).send()
            binding.imagePreviewLayout.gone()
            viewModel.updateInputImageMessage(null)
        }
        binding.btnPreViewClose.setOnClickListener {
            // Clears the pending stamp, sends the close event and hides the stamp preview.
            viewModel.updateInputStampMessage(null)
            FaniconInputPreViewClose(Const.InputPage.TALK).send()
            binding.lyPreview.gone()
        }
        binding.stampPreview.setOnClickListener {
            FaniconInputPreViewClick(Const.InputPage.TALK).send()
        }
        ShowMemberCardLiveData().observe(this, ShowMemberCardObserver(this, this))
        observeInputEvent()
        // These two loads feed the messageId observer, which leads to initMessage, and the
        // userCard value that the menu items read.
        viewModel.loadMessageId()
        viewModel.loadUserCard()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the menu and tints the overflow icon and the call icon with the toolbar's
        // primary text colour.
        menuInflater.inflate(R.menu.icon_talk_detail_action_menu, menu)
        binding.toolbar.run {
            overflowIcon?.setTint(getColor(designR.color.texticons_color_default_onsurface_primary))
        }
        menu?.apply {
            findItem(R.id.icon_call)?.apply {
                icon?.setTint(getColor(designR.color.texticons_color_default_onsurface_primary))
            }
        }
        // MenuBuilder is the support menu class; setOptionalIconsVisible makes item icons show
        // inside the overflow menu as well.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routed through onBackPressed so the input view check and the "targetId" result apply
            // here too.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // 電話
            R.id.icon_call -> {
                // userCard may still be null here, and then null is passed to DialActivity.
                DialActivity.start(
                    this,
                    viewModel.userCard.value?.toNormal()
                )
            }
            // ミュート
            R.id.icon_talk_mute -> {
                // Nothing happens until the user card has loaded. The screen closes from the
                // dialog's callback.
                viewModel.userCard.value?.also {
                    Dialog.showMuteUserDialog(
                        this,
                        it.id,
                        it.name,
                        true
                    ) {
                        finish()
                    }
                }
            }
            // ブロック
            R.id.icon_talk_block -> {
                // Without a fanclub in the current session the item is consumed and no dialog is
                // shown.
                val fanclubId = App.getCommonStore().currentState?.session?.fanclub?.id ?: return true
                viewModel.userCard.value?.also {
                    Dialog.showBanUserDialog(this, fanclubId, it.id, it.name, true)
                }
            }
        }
        // Every item except home also falls through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A picked media URI goes to the input view; a cancel or missing data does nothing.
            ResultRequestCode.SELECT_MEDIA.value -> if (resultCode == Activity.RESULT_OK) {
                data?.data?.let { binding.input.onSelectedMedia(it) }
            }
            ResultRequestCode.SELECT_VOICE.value -> if (resultCode == Activity.RESULT_OK) {
                // The returned URI is turned into a File and sent as a voice message. Missing data
                // passes null as the voice.
                viewModel.sendMessage(voice = data?.data?.toFile(this))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Shows the toast if any permission was refused. An empty grant array, as from a cancelled
        // request, shows nothing.
        grantResults.any { it != PackageManager.PERMISSION_GRANTED }
            .takeIf { it }?.also {
                showToast(coreR.string.permission_required, true)
            }
    }

    override fun onDestroy() {
        // The player is released before the superclass tears the activity down.
        voiceMediaPlayer.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The activity only closes, with the target id as its result, when the input view does not
        // consume the press.
        if (binding.input.onBackPressed()) {
            setResult(Activity.RESULT_OK, Intent().putExtra("targetId", talkTargetId))
            super.onBackPressed()
        }
    }

    private fun initMessage() {
        // Every new list from the view model is handed to the adapter, which works out the changes
        // itself.
        viewModel.list.observe(this) {
            (binding.iconTalkMessageList.adapter as IconTalkMessageListAdapter).submitList(it)
        }
    }

    /** 画像送信 */
    internal fun showSendImageConfirmDialog(
        mediaType: MediaType,
        imageEntity: ImageEntity,
        videoFileUrl: String? = null,
    ) {
        Dialog.showSendImageConfirmDialog(
            this,
            mediaType,
            imageEntity.image,
            {
                viewModel.onSendImageConfirmAction(mediaType, imageEntity, videoFileUrl)
            },
            {
                viewModel.onSendImageCancelAction()
            }
        )
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. The result is ignored unless both the "videoUrl" and
     * "thumbnail" extras are present. Missing sizes default to 0.
     */
    val getVideoThumbnail = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK
            && result.data != null
        ) {
            val videoUrl = result.data!!.getStringExtra("videoUrl") ?: return@registerForActivityResult
            val thumbnailPath = result.data!!.getStringExtra("thumbnail") ?: return@registerForActivityResult
            showSendImageConfirmDialog(
                MediaType.VIDEO,
                ImageEntity(File(thumbnailPath), result.data!!.getIntExtra("sizeW", 0), result.data!!.getIntExtra("sizeH", 0)),
                videoUrl,
            )
        }
    }

    private fun observeInputEvent() {
        // The progress indicator shows only while SENDING. IDLE clears the input, COMPLETED also
        // hides both previews, and other states change nothing else.
        viewModel.sendStatus.observe(this) {
            binding.indicator.isVisible(it == SendStatus.SENDING, true)
            when (it) {
                SendStatus.IDLE -> {
                    binding.input.reset()
                }
                SendStatus.COMPLETED -> {
                    binding.input.reset()
                    binding.lyPreview.gone()
                    binding.imagePreviewLayout.gone()
                }
                else -> Unit
            }
        }
        InputEventLiveData().observe(this, InputEventObserver(this, this))
    }

    override fun onResume() {
        super.onResume()
        // The screen-view event is logged on every resume, and skipped when analytics() gives
        // null.
        analytics()?.logEvent(ScreenViewEvent("1on1（icon）｜個別送信", javaClass.simpleName))
    }
}
