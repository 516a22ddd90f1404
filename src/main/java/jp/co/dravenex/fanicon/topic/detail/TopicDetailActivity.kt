/*
 * Shows one topic with its comments and an input bar, tying a TopicDetailViewModel built from the
 * intent's topicId and commentId extras to a RecyclerView adapter, the toolbar menu and the input
 * view. Taps in the list go through the adapter listener into the view model. Input, topic and
 * member-card events arrive through EventBus-backed LiveData and are handled only while the
 * activity is resumed. Each topic emission refreshes the list and rebuilds the menu, whose items
 * read the current topic. On the way out, setResultForList packs the topic and flags into the
 * result for the list that opened it.
 */
package jp.co.dravenex.fanicon.topic.detail

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.PageViewEvent
import jp.co.dravenex.fanicon.core.analytics.api.param.LoggingType
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.IconFanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowMemberCardEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputClearReplyTarget
import jp.co.dravenex.fanicon.core.view.input.FaniconInputClickReplyContainerEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputConfirmImageSelectedEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClose
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendTextEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputUpdateTextEvent
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailActivityBinding
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.quiz.challenge.single.SingleQuizChallengeActivity
import jp.co.dravenex.fanicon.topic.quiz.correctuser.QuizCorrectUserListDialog
import jp.co.dravenex.fanicon.topic.util.event.ErrorAtDetail
import jp.co.dravenex.fanicon.topic.util.event.ResetInputEvent
import jp.co.dravenex.fanicon.topic.util.event.ShowQuizCorrectUserListEvent
import jp.co.dravenex.fanicon.topic.util.event.StartSingleQuizEvent
import jp.co.dravenex.fanicon.topic.view.TopicCommentLikeUserDialog
import jp.co.dravenex.fanicon.topic.view.TopicLikeUserDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class TopicDetailActivity : Hilt_TopicDetailActivity() {

    companion object {
        /**
         * commentId is Int?, so it is stored as a boxed or null extra; the view model factory
         * reads a null or absent value back as -1.
         */
        fun start(from: Context, topicId: Int, commentId: Int?) {
            val i = from.createIntent(TopicDetailActivity::class.java).apply {
                putExtra("topicId", topicId)
                putExtra("commentId", commentId)
            }
            from.startActivity(i)
        }

        /**
         * No commentId extra is written, so the factory receives -1 for it.
         */
        internal fun start(from: Context, topic: TopicEntity) {
            val i = from.createIntent(TopicDetailActivity::class.java).apply {
                putExtra("topicId", topic.id)
            }
            from.startActivity(i)
        }

        /**
         * Uses the topic module's TOPIC_DETAIL request code, so the fragment's onActivityResult
         * receives the intent built by setResultForList.
         */
        internal fun startForResult(from: Fragment, topic: TopicEntity) {
            val i = Intent(from.context, TopicDetailActivity::class.java).apply {
                putExtra("topicId", topic.id)
            }
            from.startActivityForResult(
                i,
                jp.co.dravenex.fanicon.topic.util.Const.ResultRequestCode.TOPIC_DETAIL.value
            )
        }
    }

    /**
     * Injected by Hilt during super.onCreate; the view model factory below reads it, so the view
     * model must not be touched before that call.
     */
    @Inject
    lateinit var mediaUploadUseCase: ImageUploadUseCase

    /**
     * Built lazily on first access, which happens inside onCreate after super.onCreate; a missing
     * topicId or commentId extra becomes -1.
     */
    private val viewModel by viewModels<TopicDetailViewModel> {
        TopicDetailViewModel.Factory(
            intent.getIntExtra("topicId", -1),
            intent.getIntExtra("commentId", -1),
            mediaUploadUseCase
        )
    }

    lateinit var binding: TopicDetailActivityBinding

    /**
     * Shown when a comment is sent and dismissed only when a ResetInputEvent arrives, so it stays
     * up until the view model reports back through the bus.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (App.commonStore.isFan()) {
            // The session is destructured into user and fanclub; nothing is logged when there is
            // no session, and the page view is only logged for fans.
            App.commonStore.currentState?.session?.let { (user, fanclub) ->
                analytics()?.logEvent(
                    PageViewEvent(
                        user.id,
                        user.name,
                        fanclub.id,
                        fanclub.name,
                        LoggingType.OPEN_TOPIC_DETAIL,
                        mapOf(
                            "topicId" to viewModel.topicId
                        )
                    )
                )
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.topic_detail_activity)
        progressDialog = ProgressDialog(this, jp.co.dravenex.fanicon.core.R.style.FaniconProgressDialogStyle)

        // A lifecycle owner is needed for LiveData used in layout expressions to update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // The navigation icon exists only after home-as-up is enabled on the support action bar,
        // so the tint has to come after that call.
        binding.toolbar.navigationIcon?.setTint(
            getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)
        )


        // Most callbacks simply forward to the view model; blockTopicUser and deleteTopic also set
        // the result and close the screen.
        val adapter = TopicDetailAdapter(object : TopicDetailAdapter.Listener {
            override fun fetchOlderComment() {
                viewModel.fetchOlderComment()
            }

            override fun likeComment(commentId: Int) {
                viewModel.likeComment(commentId)
            }

            override fun likeTopic() {
                viewModel.likeTopic()
            }

            override fun officialize() {
                viewModel.officialize()
            }

            override fun unofficialize() {
                viewModel.unofficialize()
            }

            override fun setReplyTarget(user: UserEntity) {
                viewModel.setReplyTarget(user)
            }

            override fun toggleNotification() {
                viewModel.toggleNotification()
            }

            override fun translateComment(commentId: Int) {
                viewModel.translateComment(commentId)
            }

            override fun translateTopic() {
                viewModel.translateTopic()
            }

            override fun deleteComment(commentId: Int) {
                viewModel.deleteComment(commentId)
            }

            override fun blockCommentUser(userId: Int) {
                viewModel.blockCommentUser(userId)
            }

            override fun blockTopicUser(userId: Int) {
                // The toast is shown right after the request is handed to the view model, without
                // waiting for its outcome.
                viewModel.blockTopicUser(userId)
                showToast(jp.co.dravenex.fanicon.coreres.R.string.common_mutesucceeded)
                // The result must be set before finish() so the caller receives userBlocked =
                // true.
                setResultForList(userBlocked = true)
                finish()
            }

            override fun deleteTopic() {
                // No view-model call is made here; the caller only learns about the deletion from
                // deleted = true in the result.
                setResultForList(deleted = true)
                finish()
            }

            override fun showLikeUserDialog() {
                // Reads topicId from the intent rather than the view model, so it gets -1 when the
                // extra is absent.
                TopicLikeUserDialog.show(supportFragmentManager, intent.getIntExtra("topicId", -1))
            }

            override fun showCommentLikeUserDialog(topicCommentId: Int) {
                TopicCommentLikeUserDialog.show(supportFragmentManager, topicCommentId)
            }
        })

        binding.topicDetailList.layoutManager =
            LinearLayoutManager(this).apply {
                // Rows are laid out from the bottom, so the first load would otherwise rest at the
                // end; the first update jumps to position 0 instead.
                stackFromEnd = true
            }
        // Captured by the topic observer and cleared after the first completed update, so later
        // updates keep the user's scroll position.
        var firstUpdate = true

        viewModel.topic.observe(this) {
            // A new main-thread coroutine is launched for each topic emission, and it!! throws if
            // the topic LiveData ever emits null.
            CoroutineScope(Dispatchers.Main).launch {
                // Jump to the top only after the first content update
                adapter.update(it!!) {
                    if (firstUpdate) {
                        binding.topicDetailList.scrollToPosition(0)
                        firstUpdate = false
                    }
                }
            }
            // Makes onCreateOptionsMenu run again so the more item's visibility and the
            // notification icon follow the newest topic.
            invalidateOptionsMenu()
        }

        // Cancelling the preview tells the input view through the bus, hides the preview and
        // clears the pending image in the view model, the same steps as rejecting the image in
        // observeInputEvent.
        binding.imagePreviewCancel.setOnClickListener {
            FaniconInputPreViewClose(Const.InputPage.TOPIC).send()
            binding.imagePreviewLayout.gone()
            viewModel.createUpdateImageMessageDataAction(null)
        }

        binding.topicDetailInput.setFragmentViewLifecycleOwner(this)

        val list = binding.topicDetailList
        list.adapter = adapter
        // Returns early when the session has no fanclub, in which case no input event is handled
        // at all.
        observeInputEvent()

        observeEvent()

        viewModel.replyTarget.observe(this) { user ->
            binding.topicDetailInput.setReplyTarget(user)
        }

        // Scrolls only once the list has items; position!! throws if a null position is emitted.
        viewModel.scrollToCommentPosition.observe(this) { position ->
            val layoutManager: LinearLayoutManager =
                binding.topicDetailList.layoutManager as LinearLayoutManager
            if (layoutManager.itemCount > 0) {
                binding.topicDetailList.smoothScrollToPosition(position!!)
            }
        }

        // A fresh LiveData subscribes to the bus while the activity is at least started; events
        // that arrive while it is started but not resumed are dropped.
        MemberCardEventLiveData().observe(this) { event ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (event) {
                    is ShowMemberCardEvent -> {
                        Dialog.showMemberCard(this, event.userId)
                    }
                    is ShowIconMemberCardEvent -> {
                        Dialog.showIconMemberCard(supportFragmentManager, event.userId)
                    }
                    else -> Unit
                }
            }
        }

        // Refresh the icon's badge shortly after opening the topic
        Handler().postDelayed({
            // Runs 1500 ms after onCreate on the main looper, so the icon check and the fanclub
            // lookup use the state at that moment, not at launch.
            if (App.commonStore.isIcon()) {
                App.commonStore.currentState?.iconState?.sessionState?.fanclub?.run {
                    App.commonStore.dispatch(IconFanclubSessionActionCreator.createFetchBadgeAction(id))
                }
            }
        }, 1500)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the image-picker result is handled here; the picked URI is passed to the input
        // view, and a cancelled pick or missing data does nothing.
        when (requestCode) {
            Const.ResultRequestCode.SELECT_IMAGE.value -> {
                if (resultCode == RESULT_OK) {
                    data?.data?.let { binding.topicDetailInput.onSelectedMedia(it) }
                }
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.icon_topic_detail_menu, menu)
        val topic = viewModel.topic.value
        val user = topic?.user

        // The more item is hidden only for a fan viewing another user's topic. It stays visible
        // for icons, for the user's own topic, and while the topic is not yet loaded, since user
        // is then null.
        if (App.commonStore.isFan() && user != null && !user.isSelf) {
            menu?.findItem(R.id.icon_topic_more)?.isVisible = false
        } else {
            menu?.findItem(R.id.icon_topic_more)?.apply {
                icon?.setTint(
                    getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)
                )

            }
        }

        // The bell reflects topicNotice; an unloaded topic or a null flag shows the disabled icon.
        menu?.findItem(R.id.topic_detail_notification)?.apply {
            setIcon(
                if (topic?.topicNotice == true) {
                    R.drawable.ic_notification_enable
                } else {
                    R.drawable.ic_notification_disable
                }
            )
            icon?.setTint(
                getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)
            )
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The result is set before finishing so the list gets the read-state update; true
                // marks the click as handled.
                setResultForList()
                finish()
                return true
            }
            R.id.icon_topic_more -> {
                // Anchors the popup to the toolbar view that carries the menu item's id.
                val view = findViewById<View>(item.itemId)
                Dialog.showTopicReportAndDeleteSelectionWindow(
                    view,
                    App.commonStore.isIcon(),
                    intent.getBooleanExtra(
                        "isSelfTopic",
                        false
                    ) || viewModel.topic.value?.user?.isSelf == true,
                    {
                        // Deleting asks for confirmation, then only reports deleted = true to the
                        // caller and finishes; nothing is sent to the view model here.
                        AlertDialog.Builder(this)
                            .setMessage(jp.co.dravenex.fanicon.coreres.R.string.topic_alerttitledelete)
                            .setPositiveButton(
                                jp.co.dravenex.fanicon.coreres.R.string.common_alertactiondelete
                            ) { _, _ ->
                                setResultForList(deleted = true)
                                finish()
                            }
                            .setNegativeButton(jp.co.dravenex.fanicon.coreres.R.string.common_cancel, null)
                            .show()
                    },
                    {
                        // Reporting needs a fanclub in the session; without one the callback does
                        // nothing.
                        App.commonStore.currentState?.session?.fanclub?.let {
                            Dialog.showReportDialog(
                                this,
                                it.id,
                                intent.getIntExtra("topicId", -1),
                                Const.ReportType.TOPIC.id
                            )
                        }
                    }
                )
            }
            R.id.topic_detail_notification -> {
                // Turning notifications off happens at once. When they are off or the topic is
                // unknown, a confirmation dialog appears first and the toggle runs only if the
                // user allows it.
                when (viewModel.topic.value?.topicNotice) {
                    true -> {
                        viewModel.toggleNotification()
                    }
                    else -> {
                        AlertDialog.Builder(this)
                            .setMessage(jp.co.dravenex.fanicon.coreres.R.string.topic_notifymessage)
                            .setNegativeButton(jp.co.dravenex.fanicon.coreres.R.string.common_cancel, null)
                            .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.topic_allow) { _, _ ->
                                viewModel.toggleNotification()
                            }
                            .show()
                    }
                }
            }
        }
        // Every item except home falls through to the default handling after its own work.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The result has to be set before super.onBackPressed() finishes the activity.
        setResultForList()
        super.onBackPressed()
    }

    private fun observeInputEvent() {
        // The session fanclub is captured once here and used for the member-card actions below.
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        FaniconInputEventLiveData().observe(this) { event ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED && event.page == Const.InputPage.TOPIC) {
                when (event) {
                    is FaniconInputSelectImageEvent -> {
                        // Accepting shows and loads the preview, stores the image in the view
                        // model and confirms the choice to the input view through the bus;
                        // rejecting undoes all three.
                        binding.topicDetailInput.showSendImageConfirmDialog(
                            this,
                            event.image.image,
                            {
                                binding.imagePreviewLayout.visible()
                                binding.imagePreview.loadCenterCropImage(event.image.image)
                                viewModel.createUpdateImageMessageDataAction(event.image)
                                FaniconInputConfirmImageSelectedEvent(Const.InputPage.TOPIC).send()
                            },
                            {
                                binding.imagePreviewLayout.gone()
                                FaniconInputPreViewClose(Const.InputPage.TOPIC).send()
                                viewModel.createUpdateImageMessageDataAction(null)
                            }
                        )
                    }

                    is FaniconInputUpdateTextEvent -> {
                        // The draft text is kept in the view model as it changes, so postComment
                        // sends whatever was last stored.
                        viewModel.createUpdateTextMessageDataAction(event.message)
                    }

                    is FaniconInputSendTextEvent -> {
                        progressDialog.show()
                        // The progress dialog opened here is closed by the ResetInputEvent branch
                        // in observeEvent.
                        viewModel.postComment()
                    }

                    is FaniconInputClearReplyTarget -> {
                        viewModel.setReplyTarget(null)
                    }

                    is FaniconInputClickReplyContainerEvent -> {
                        // Nothing happens without a reply target. Otherwise fans get the
                        // member-card action and icons the icon member-card action, both
                        // dispatched through the common store.
                        viewModel.replyTarget.value?.let {
                            val action = if (App.commonStore.isFan()) {
                                CommonEventActionCreator.createShowMemberCardAction(
                                    fanclub.id,
                                    it.id
                                ).singleOrError()
                            } else {
                                CommonEventActionCreator.createShowIconMemberCardAction(
                                    fanclub.id,
                                    it.id
                                ).singleOrError()
                            }
                            App.commonStore.dispatch(action)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setResultForList(deleted: Boolean = false, userBlocked: Boolean = false) {
        // Without a loaded topic no result is set, and the caller sees whatever result was already
        // there.
        val topic = viewModel.topic.value ?: return
        // Changes the topic object held by the LiveData in place, marking it read with zero unread
        // comments before it is sent back to the list.
        topic.isNewTopic = false
        topic.unreadTopicCommentCount = 0
        val data = Intent().apply {
            putExtra("topic", topic)
            putExtra("deleted", deleted)
            // isUserSelf is copied from the topic's user, independent of the deleted and
            // userBlocked flags.
            putExtra("isUserSelf", topic.user.isSelf)
            putExtra("userBlocked", userBlocked)
        }
        setResult(RESULT_OK, data)
    }

    private fun observeEvent() {
        // Topic events are handled only while the activity is resumed, like the other bus-backed
        // observers.
        TopicEventLiveData().observe(this) { event ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (event) {
                    is ResetInputEvent -> {
                        binding.imagePreviewLayout.gone()
                        binding.topicDetailInput.reset()
                        progressDialog.dismiss()
                        scrollViewsToEnd()
                    }
                    is ShowQuizCorrectUserListEvent -> {
                        // Only requests made from the detail screen open the list, and only when
                        // the topic has a quiz.
                        if (event.location == ShowQuizCorrectUserListEvent.Location.DETAIL) {
                            val topicId = event.topic.id
                            event.topic.quiz?.let {
                                QuizCorrectUserListDialog.start(
                                    supportFragmentManager,
                                    topicId,
                                    it.id
                                )
                            }
                        }
                    }
                    is StartSingleQuizEvent -> {
                        // Ignored while no topic is loaded.
                        viewModel.topic.value?.let {
                            SingleQuizChallengeActivity.startForResult(this, it)
                        }
                    }

                    is ErrorAtDetail -> {
                        showToast(event.error.localizedMessage)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Waits 500 ms on the main looper, then scrolls to the last item. With 100 items and item 60
     * first visible, 100 - 60 = 40 is over 30, so it jumps to 99; with item 80 first visible, 20
     * is under the limit, so it scrolls smoothly.
     */
    internal fun scrollViewsToEnd() {
        Handler(Looper.getMainLooper()).postDelayed({
            val list = binding.topicDetailList
            val layoutManager: LinearLayoutManager = list.layoutManager as LinearLayoutManager
            if (layoutManager.itemCount > 0) {
                // Far from the end: jump instead of a long smooth scroll
                if (layoutManager.itemCount - layoutManager.findFirstVisibleItemPosition() > 30) {
                    list.scrollToPosition(layoutManager.itemCount - 1)
                } else {
                    list.smoothScrollToPosition(layoutManager.itemCount - 1)
                }
            }
        }, 500)
    }
}
