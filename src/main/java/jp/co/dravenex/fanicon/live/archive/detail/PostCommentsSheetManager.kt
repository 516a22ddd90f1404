/*
 * Runs a comment-posting panel that appears as either a bottom sheet or a side sheet, depending on
 * which of them the activity layout binding provides, and hands finished comments to a
 * PostCommentsComponent. Call setup first: it registers the back-press callback, sets up the sheet
 * behavior and insets, and wires input-view events into messageInput and imageInput. It also binds
 * the comment list. After that, show and hide switch the sheet state and the back callback
 * together. onMessageSend clears the draft. Input events come in through EventBus and are applied
 * only while the lifecycle owner is resumed.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.general.RoundImageView
import jp.co.dravenex.fanicon.core.view.input.FaniconInputConfirmImageSelectedEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClose
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendTextEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputUpdateTextEvent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.xml.PostCommentsView
import jp.co.dravenex.fanicon.live.databinding.BottomSheetPostCommentsBinding
import jp.co.dravenex.fanicon.live.databinding.LiveArchiveDetailActivityBinding
import jp.co.dravenex.fanicon.live.databinding.SideSheetPostCommentsBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.util.android.keyboard.KeyboardUtil
import jp.co.dravenex.fanicon.util.android.util.UriUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * コメント投稿画面(bottom/side sheet)を操作する
 */
internal class PostCommentsSheetManager(
    val activity: LiveArchiveDetailActivity,
    private val backPressedDispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: LiveArchiveDetailActivityBinding
) {
    // 入力中のメッセージと画像
    val messageInput = MutableLiveData<String>()
    /**
     * Holds the attached image once the user confirms it. Null means there is no attachment. It is
     * cleared by the preview cancel button, by declining the confirm dialog, and by onMessageSend.
     */
    val imageInput = MutableLiveData<ImageContentInfo>()

    // sheet表示中のみ有効化し、backPressでsheetを閉じる
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        // Runs only while the callback is enabled. show enables it and hide disables it, so Back
        // closes the sheet instead of passing on to the activity's default handling.
        override fun handleOnBackPressed() {
            hide()
        }
    }

    fun setup(component: PostCommentsComponent, timestampProvider: (() -> String?)?) {
        // Registering with lifecycleOwner removes the callback automatically when that owner is
        // destroyed.
        backPressedDispatcher.addCallback(lifecycleOwner, onBackPressedCallback)

        // Each sheet is set up only if it exists in the current layout, so a layout with just one
        // of them configures just that one.
        binding.postCommentsBottomSheet?.let { bottomSheet ->
            setupBottomSheet(bottomSheet)
        }
        // The behavior is attached to the postCommentsSideSheet view, while the close button comes
        // from the separate postCommentsSheet content binding.
        binding.postCommentsSideSheet?.let { sideSheet ->
            setupSideSheet(sideSheet, binding.postCommentsSheet)
        }
        setupInputView(component::onSendComment, timestampProvider)
        setupObservers(component)
    }

    /**
     * Looks up the input view in the bottom sheet first, then in the side sheet. If neither
     * exists, it returns early, and no event subscription or send handling is wired.
     */
    private fun setupInputView(
        onSendComment: (message: String, image: ImageContentInfo?) -> Unit,
        timestampProvider: (() -> String?)?
    ) {
        // bottomSheet or sideSheetのどちらかの入力View
        val postCommentInput = binding.postCommentsBottomSheet?.postCommentInput
            ?: binding.postCommentsSheet?.postCommentInput
            ?: return

        // Each preview view is resolved on its own and may be null, so every use below is
        // null-safe.
        val imagePreviewLayout: ConstraintLayout? =
            binding.postCommentsBottomSheet?.imagePreviewLayout
                ?: binding.postCommentsSheet?.imagePreviewLayout

        val imagePreviewCancel: RoundImageView? =
            binding.postCommentsBottomSheet?.imagePreviewCancel
                ?: binding.postCommentsSheet?.imagePreviewCancel

        val imagePreview: RoundImageView? =
            binding.postCommentsBottomSheet?.imagePreview
                ?: binding.postCommentsSheet?.imagePreview

        postCommentInput.isTimestampButtonEnabled = true
        postCommentInput.timestampProvider = timestampProvider
        // Cancelling the preview hides it, drops the attachment, and sends a preview-close event
        // tagged with the SCENE page.
        imagePreviewCancel?.setDebounceOnClickListener {
            imagePreviewLayout?.gone()
            imageInput.value = null
            FaniconInputPreViewClose(Const.InputPage.SCENE).send()
        }
        postCommentInput.setFragmentViewLifecycleOwner(lifecycleOwner)

        // Keyboardの完了ボタンタップ時の処理
        postCommentInput.setImeActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideSoftKeyboard(activity.window, v!!)
            }
            // Returning true for every action, not only DONE, marks each IME action as handled.
            true
        }

        // InputViewからのEvent受信 (observe中のみEventBusを購読する)
        val inputEvents = object : MutableLiveData<FaniconInputEvent>() {
            // Holds the active EventBus collection so onInactive can stop it.
            private var job: Job? = null

            override fun onActive() {
                // A new scope and collection start each time the LiveData gains an active
                // observer. So the bus is read only while the observing lifecycle is at least
                // STARTED.
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect { event ->
                        if (event is FaniconInputEvent) {
                            // Collection runs on Dispatchers.Default; each event is set in its own
                            // main-thread task, as postValue keeps only the last pending one.
                            launch(Dispatchers.Main) { value = event }
                        }
                    }
                }
            }

            override fun onInactive() {
                // Cancelling the parent job also cancels any child main-thread launches that have
                // not yet set their value.
                job?.cancel()
            }
        }
        inputEvents.observe(lifecycleOwner) { event ->
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                // LiveData delivers to observers that are STARTED, so this check drops events that
                // arrive while the owner is started but not resumed.
                return@observe
            }
            when (event) {
                is FaniconInputUpdateTextEvent -> {
                    // Each text change is copied here so that a later send event reads the latest
                    // text without asking the view.
                    messageInput.value = event.message
                }
                is FaniconInputSelectImageEvent -> {
                    // The first lambda runs when the user accepts the image and the second when
                    // they decline. By this code, only accepting attaches it.
                    postCommentInput.showSendImageConfirmDialog(
                        activity,
                        event.image.image,
                        {
                            imagePreviewLayout?.visible()
                            imagePreview?.loadCenterCropImage(event.image.image)
                            FaniconInputConfirmImageSelectedEvent(Const.InputPage.SCENE).send()
                            val uri = Uri.fromFile(event.image.image)
                            val contentResolver = postCommentInput.context.contentResolver
                            // If UriUtil.getInfo returns null, the fallbacks below apply: a name
                            // of the form image_<current millis>.jpg, type image/jpeg, and size 0.
                            val info = UriUtil.getInfo(uri, contentResolver)
                            imageInput.value = ImageContentInfo(
                                BasicContentInfo(
                                    uri.toString(),
                                    info?.name ?: "image_${System.currentTimeMillis()}.jpg",
                                    info?.mimeType ?: "image/jpeg",
                                    info?.sizeBytes ?: 0L
                                ),
                                event.image.width,
                                event.image.height
                            )
                        },
                        {
                            imagePreviewLayout?.gone()
                            imageInput.value = null
                            FaniconInputPreViewClose(Const.InputPage.SCENE).send()
                        }
                    )
                }
                is FaniconInputSendTextEvent -> {
                    // Events from other input pages also pass through the shared bus and are
                    // ignored here.
                    if (event.page == Const.InputPage.SCENE) {
                        val message = messageInput.value
                        val image = imageInput.value
                        // An image alone can be sent, with empty text. For example, null text plus
                        // an image sends ("", image). Text "hi" with no image sends ("hi", null).
                        // Empty text and no image sends nothing.
                        if (image != null) {
                            onSendComment(message ?: "", image)
                        } else if (message.isNotNullAndEmpty()) {
                            // The non-null assertion relies on the isNotNullAndEmpty check just
                            // above.
                            onSendComment(message!!, null)
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun setupObservers(component: PostCommentsComponent) {
        // 表示中のsheetのPostCommentsViewにcomponentをbindする
        val view: PostCommentsView? = binding.postCommentsBottomSheet?.postCommentsView
            ?: binding.postCommentsSheet?.postCommentsView
        // The comment list is bound only if one of the sheets includes a PostCommentsView.
        view?.bind(lifecycleOwner, component)
    }

    /**
     * Only clears the draft: it hides the preview, nulls both inputs, and resets the input view.
     * It does not close the sheet or send anything.
     */
    fun onMessageSend() {
        val postCommentInput = binding.postCommentsBottomSheet?.postCommentInput
            ?: binding.postCommentsSheet?.postCommentInput

        val imagePreviewLayout: ConstraintLayout? =
            binding.postCommentsBottomSheet?.imagePreviewLayout
                ?: binding.postCommentsSheet?.imagePreviewLayout

        imagePreviewLayout?.gone()
        messageInput.value = null
        imageInput.value = null
        postCommentInput?.reset()
    }

    private fun setupBottomSheet(bottomSheet: BottomSheetPostCommentsBinding) {
        // Despite its name, this holds Resources, which is used only for the screen height.
        val context = bottomSheet.root.resources

        // 画面高の80%に設定
        val baseHeight: Int = context.displayMetrics.heightPixels
        // For example, a 2400 px screen height gives a maximum height of 1920 px.
        val maxHeight: Int = (baseHeight * 0.8).toInt()

        // Because peekHeight equals maxHeight, the COLLAPSED state set by show already opens the
        // sheet at the full 80% height.
        val behavior = BottomSheetBehavior.from(bottomSheet.root).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            isDraggable = true
            isHideable = true
            peekHeight = maxHeight
            this.maxHeight = maxHeight
        }

        // Closeボタンでシートを閉じる
        bottomSheet.headerCloseButton.setOnClickListener {
            hide()
        }

        // Padding goes on the input view rather than the sheet root, so the input row rises above
        // the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(bottomSheet.postCommentInput) { updateView, windowInsets ->
            val imeHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            // keyboardの高さとNavigationBarの高さの大きい方
            val navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // For example, with IME 900 and navigation bar 48, the padding is 900. With the
            // keyboard closed, IME is 0, so the padding is 48.
            val bottomPadding = maxOf(imeHeight, navigationBarInsets.bottom)
            updateView.setPadding(
                updateView.paddingLeft,
                updateView.paddingTop,
                updateView.paddingRight,
                bottomPadding
            )
            // The insets are returned unconsumed, so other views still receive them.
            windowInsets
        }
    }

    private fun setupSideSheet(sideSheet: View, binding: SideSheetPostCommentsBinding?) {
        // SideSheetBehavior.from throws if the view has no SideSheetBehavior in its
        // CoordinatorLayout params. The sheet starts hidden until show is called.
        val behavior = SideSheetBehavior.from(sideSheet).apply {
            state = SideSheetBehavior.STATE_HIDDEN
            isDraggable = true
        }

        binding?.headerCloseButton?.setOnClickListener {
            hide()
        }

        // 個々のインセットに合わせてRootViewのPadding サイズを変更する
        ViewCompat.setOnApplyWindowInsetsListener(sideSheet) { updateView, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.navigationBars()
            )

            updateView.updatePadding(
                left = systemBarsInsets.left,
                top = systemBarsInsets.top,
                right = systemBarsInsets.right,
                bottom = systemBarsInsets.bottom
            )
            // Consuming the insets here stops child views from applying the same system-bar
            // padding again.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * If timestamp is null, the sheet is still shown, but no timestamp is set and the keyboard is
     * not opened.
     */
    fun show(timestamp: String?) {
        // sheet表示時にbackPress callbackを有効化する
        onBackPressedCallback.isEnabled = true

        // bottomSheet or sideSheetのどちらかを表示
        binding.postCommentsBottomSheet?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet.root).state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.postCommentsSideSheet?.let {
            // The side sheet is expanded directly, because only the bottom sheet uses a collapsed
            // peek state here.
            SideSheetBehavior.from(it).state = SideSheetBehavior.STATE_EXPANDED
        }

        // MessageViewに時刻を反映して表示
        if (timestamp == null) return
        val postCommentInput = binding.postCommentsBottomSheet?.postCommentInput
            ?: binding.postCommentsSheet?.postCommentInput
            ?: return

        postCommentInput.setTimestamp(timestamp)

        // If the view is already laid out with no pending layout, the keyboard opens right away.
        // Otherwise it waits for the next layout pass so it opens against the updated sheet
        // position.
        if (postCommentInput.isLaidOut && !postCommentInput.isLayoutRequested) {
            // ビューが最新の状態にある場合
            KeyboardUtil.showSoftKeyboard(activity.window, postCommentInput)
        } else {
            // ビューのレイアウトの変更をまだ適用していない場合
            postCommentInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // レイアウトの変更を適用したら、このリスナーは不要になる
                    postCommentInput.removeOnLayoutChangeListener(this)

                    // シートを最新のレイアウトで表示し、その後キーボードを開く
                    KeyboardUtil.showSoftKeyboard(activity.window, postCommentInput)
                }
            })
        }
    }

    /**
     * Safe to call when the sheet is already hidden. It just disables the callback again and sets
     * the HIDDEN state.
     */
    fun hide() {
        // コールバックを無効化
        onBackPressedCallback.isEnabled = false

        // キーボードを閉じる
        val postCommentInput = binding.postCommentsBottomSheet?.postCommentInput
            ?: binding.postCommentsSheet?.postCommentInput
        if (postCommentInput != null) {
            KeyboardUtil.hideSoftKeyboard(activity.window, postCommentInput)
        }

        // bottomSheet or sideSheetのどちらかを閉じる
        binding.postCommentsBottomSheet?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet.root).state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.postCommentsSideSheet?.let {
            SideSheetBehavior.from(it).state = SideSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * A null uri, or a layout with no input view, results in nothing being passed on.
     */
    fun onImageSelected(uri: Uri?) {
        // 選択されたメディアを入力Viewに渡す
        val postCommentInput = binding.postCommentsBottomSheet?.postCommentInput
            ?: binding.postCommentsSheet?.postCommentInput
            ?: return
        uri?.let { postCommentInput.onSelectedMedia(it) }
    }
}
