/*
 * Drives the text, gift and super-comment input bar shown over a live viewing screen, switching
 * everything visible through one InputMode state machine. Assigning a different value to mode
 * calls refrectMode, which shows and hides views, rewires constraints and swaps text watchers for
 * that mode. Click, focus, editor-action and keyboard-visibility callbacks only change mode or
 * call setSelectedGift and setSelectedSuperComment, which report choices to the
 * LiveInputEventListener. Gift and super-comment pages live in a ViewPager whose pages and tabs
 * are rebuilt from the two availability flags. setPortrait re-applies ConstraintSets for the
 * current orientation, and attach and detach start and stop the point subscription and keyboard
 * tracking.
 */
package jp.co.dravenex.fanicon.live.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.hideKeyboard
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.util.extend.px
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.core.util.extend.showKeyboard
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.live.databinding.LiveViewingInputViewBinding
import jp.co.dravenex.fanicon.live.view.input.InputGiftStampView
import jp.co.dravenex.fanicon.live.view.input.InputSuperCommentView
import jp.co.dravenex.fanicon.util.android.extension.getActivity
import jp.co.dravenex.fanicon.util.android.keyboard.KeyboardVisibilityListener

import kotlin.properties.Delegates

/**
 * Custom input bar for live viewing. The three view constructors chain into one that inflates the
 * binding and runs initView. Property initializers run before that constructor body, so the
 * colors, child input views and text watchers already exist when initView and refrectMode first
 * use them.
 */
class LiveViewingInputView : ConstraintLayout {

    private lateinit var binding: LiveViewingInputViewBinding
    /**
     * Gift page for the ViewPager. A tap on a gift goes to setSelectedGift, the same path used by
     * the suggested-gift grid.
     */
    private val inputGiftStampView: InputGiftStampView = InputGiftStampView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        adapter.setOnGiftClick {
            setSelectedGift(it)
        }
    }
    /**
     * Super-comment page shown as a ViewPager tab. A confirmed choice goes to
     * setSelectedSuperComment.
     */
    private val inputSuperCommentView: InputSuperCommentView = InputSuperCommentView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setOnConfirmClick {
            setSelectedSuperComment(it)
        }
    }
    /**
     * Second super-comment picker, placed in the point list container by superCommentList. It is a
     * separate instance because a View can have only one parent, and this one sits outside the
     * ViewPager.
     */
    private val inputSuperCommentViewForInput: InputSuperCommentView = InputSuperCommentView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setOnConfirmClick {
            setSelectedSuperComment(it)
        }
    }
    /**
     * Backing list for the gift page and for matching suggestions to typed text. setGifts replaces
     * it in place.
     */
    private val gifts = mutableListOf<GiftItemEntity>()
    private val superCommentList = mutableListOf<GiftItemEntity>()
    private var inputEventListener: LiveInputEventListener? = null
    /**
     * Gift currently shown in the preview. The Lottie callbacks compare against it by identity to
     * drop results for a gift that is no longer selected.
     */
    private var selectedGift: GiftItemEntity? = null
    /**
     * Last gift tapped while the preview is open. A second tap on a gift with the same id sends it
     * instead of previewing it again. It is reset whenever the selection is cleared.
     */
    private var previousSelectStamp: GiftItemEntity? = null
    /**
     * Holds a LayoutType despite its name. Only LANDSCAPE gets landscape-only behaviour. Text
     * suggestions run for both PORTRAIT and LANDSCAPE_TO_PORTRAIT.
     */
    private var isPortrait = LayoutType.PORTRAIT
    /**
     * Line cap for the input while the keyboard is open: 40% of the screen height divided by one
     * text line's height. For example, with a 2000 px screen and a 50 px line height, 800 / 50 =
     * 16 lines. It is lazy because it needs the inflated binding and the text paint.
     */
    private val inputTextMaxLines by lazy {
        val fontMetrics = binding.liveViewingInputText.paint.fontMetrics
        val lineHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading
        val screenHeight = resources.displayMetrics.heightPixels
        (screenHeight * 0.4f / lineHeight).toInt()
    }

    enum class LayoutType { PORTRAIT, LANDSCAPE, LANDSCAPE_TO_PORTRAIT }
    enum class InputMode { INIT, NUTRAL, TEXT, GIFT, SUPER_COMMENT, SUPER_COMMENT_SELECTED }
    /**
     * Assigning mode redraws the bar only when the value actually changes. Re-assigning the
     * current mode does nothing, and the initial INIT never triggers a redraw by itself.
     */
    private var mode: InputMode by Delegates.observable(InputMode.INIT) { _, old, new ->
        if (old != new) {
            refrectMode()
        }
    }

    /**
     * Changing either availability flag rebuilds the pager pages and tabs, then redraws the
     * current mode so that the gift button visibility follows the new flags.
     */
    var isGiftAvailable: Boolean by Delegates.observable(true) { _, old, new ->
        if (old != new) {
            setUpGiftList()
            refrectMode()
        }
    }
    var isSuperCommentAvailable: Boolean by Delegates.observable(true) { _, old, new ->
        if (old != new) {
            setUpGiftList()
            refrectMode()
        }
    }

    /**
     * Send icon tint colours: defaultColor when the button is disabled, activeColor otherwise.
     */
    private var activeColor = ContextCompat.getColor(context, R.color.brand_blue)
    private var defaultColor = ContextCompat.getColor(context, R.color.common_default_3)

    /**
     * Holds the point subscription. It is cleared on detach and refilled on the next attach.
     */
    private val disposable = CompositeDisposable()

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = LiveViewingInputViewBinding.inflate(inflater, this, true)
        // initView runs from this constructor body, after the binding exists.
        initView()
    }

    fun initView() {
        // 送信ボタンの有効/無効に応じてアイコンの色を切り替える
        val drawableState = binding.liveViewingInputSend.drawable
        // A ColorStateList uses the first state set that matches. The button is tinted
        // defaultColor when not enabled. The empty state set matches anything else, so it is
        // tinted activeColor.
        drawableState.setTintList(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()), intArrayOf(
                    defaultColor,
                    activeColor
                )
            )
        )

        // ギフトエリアへのタッチでギフト/スーパーコメントの表示を閉じる
        binding.liveViewingInputGiftArea?.setOnTouchListener { _, event ->
            when (mode) {
                InputMode.GIFT,
                InputMode.SUPER_COMMENT -> mode = InputMode.NUTRAL
                else -> {}
            }
            // Returning false leaves the touch event unconsumed.
            false
        }

        // Hides the preview on tabs other than the first, and restores it when the first tab comes
        // back.
        binding.liveViewingInputStampTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Remembers whether the preview was visible when the user left the first tab, so that
            // returning restores that visibility. It starts true.
            var previewLayoutIsVisibleBefore = true
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Returns early when the binding has no preview layout.
                if (binding.liveViewingInputPreviewLayout == null) return
                if (tab.position == 0) {
                    if(previewLayoutIsVisibleBefore) {
                        binding.liveViewingInputPreviewLayout.visible()
                    } else {
                        binding.liveViewingInputPreviewLayout.gone()
                    }
                } else {
                    // Recorded before hiding, so the value reflects what the first tab showed.
                    previewLayoutIsVisibleBefore = binding.liveViewingInputPreviewLayout.visibility == VISIBLE
                    binding.liveViewingInputPreviewLayout.gone()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // Handles only IME_ACTION_DONE, returning true to consume it. All other actions return
        // false and stay with the default handling.
        binding.liveViewingInputText.setOnEditorActionListener { _, actionId, _ ->
            var isValid = false
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard()
                    // Removes the padding that the keyboard-visible callback added.
                    binding.liveViewingInputText.setPadding(0, 0, 0, 0)
                    isValid = true
                    // Only in LANDSCAPE on API level 29 (Android 10) or lower. There, an empty
                    // field falls back to INIT unless a super comment is selected, and a non-empty
                    // field moves to TEXT from any mode other than the two super-comment modes.
                    if ((isPortrait == LayoutType.LANDSCAPE) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        if (binding.liveViewingInputText.text.isNullOrEmpty() && mode != InputMode.SUPER_COMMENT_SELECTED) {
                            mode = InputMode.INIT
                        } else if (!binding.liveViewingInputText.text.isNullOrEmpty()) {
                            when (mode) {
                                InputMode.SUPER_COMMENT -> mode = InputMode.SUPER_COMMENT
                                InputMode.SUPER_COMMENT_SELECTED -> mode = InputMode.SUPER_COMMENT_SELECTED
                                else -> mode = InputMode.TEXT
                            }
                        }
                    }
                }
            }
            isValid
        }

        binding.liveViewingInputSend.setOnSingleClickListener {
            // The button is disabled as soon as it is clicked. It is enabled again only by a text
            // watcher on the next edit, or by refrectMode in TEXT or SUPER_COMMENT_SELECTED mode.
            it.isEnabled = false
            // With a selected super comment, the text and that super comment go to
            // onSuperCommentSend. Otherwise plain text goes to onTextSend. A null text becomes an
            // empty string.
            if (mode == InputMode.SUPER_COMMENT_SELECTED) {
                // If no super comment is stored, nothing is sent, even though the button was
                // already disabled.
                selectedSuperComment?.let { gift ->
                    inputEventListener?.onSuperCommentSend(
                        binding.liveViewingInputText.text?.toString() ?: "",
                        gift
                    )
                }
            } else {
                inputEventListener?.onTextSend(binding.liveViewingInputText.text?.toString() ?: "")
            }
        }

        binding.liveViewingInputText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus switches to TEXT, except in the two super-comment modes, so that a
                // pending super comment is not dropped. Losing focus changes nothing.
                if (mode != InputMode.SUPER_COMMENT && mode != InputMode.SUPER_COMMENT_SELECTED) {
                    mode = InputMode.TEXT
                }
            } else {
                //nothing to do
            }
        }

        binding.liveViewingInputLike.setOnClickListener {
            inputEventListener?.onLike()
        }

        // The suggested-gift grid shows four items per row. It is filled by
        // searchSuggestedGiftsByInputText as the user types.
        binding.suggestedGiftPreviewLayout.layoutManager = GridLayoutManager(context, 4)

        binding.suggestedGiftPreviewLayout.adapter = LiveViewingInputGiftListAdapter().apply {
            setOnGiftClick {
                setSelectedGift(it)
            }
        }
        // Tapping the animated or static preview acts the same as tapping the preview send button.
        binding.lottiePreview.setOnClickListener {
            binding.previewStampSendBtn.performClick()
        }
        binding.stampPreview.setOnClickListener {
            binding.previewStampSendBtn.performClick()
        }
        // Sends the previewed gift, then clears the selection and hides the preview. Mode is left
        // unchanged, so the gift panel stays open for another pick. Nothing happens if no gift is
        // selected.
        binding.previewStampSendBtn.setOnSingleClickListener {
            selectedGift?.let {
                inputEventListener?.onGiftSelected(it)
                setSelectedGift(null)
                binding.liveViewingInputPreviewLayout.invisible()
            }
        }
        // Closes the gift panel completely: mode goes to NUTRAL and the selection and preview are
        // cleared. setSelectedSuperComment also clicks this to close the panel.
        binding.liveViewingInputGiftClose.setOnClickListener {
            mode = InputMode.NUTRAL
            setSelectedGift(null)
            binding.liveViewingInputPreviewLayout.invisible()
        }
        // Leaves the preview but keeps the gift panel open. In LANDSCAPE the stamp area is shown
        // again, because setSelectedGift hid it while the preview covered the same space.
        binding.btnPreViewClose.setOnClickListener {
            setSelectedGift(null)
            mode = InputMode.GIFT
            binding.liveViewingInputPreviewLayout.invisible()
            when (isPortrait) {
                LayoutType.LANDSCAPE -> {
                    mode = InputMode.GIFT
                    binding.liveViewingInputStampArea.visible()
                }
                else -> {}
            }
        }
        binding.liveViewingInputPointPurchase.setOnClickListener {
            inputEventListener?.onPointPurchase()
        }
        // Toggles the gift panel: GIFT goes to NUTRAL, and any other mode goes to GIFT.
        binding.liveViewingInputGift.setOnClickListener {
            mode = if (mode == InputMode.GIFT) {
                InputMode.NUTRAL
            } else {
                InputMode.GIFT
            }
        }
        // Toggles the super-comment point picker. Leaving it goes to TEXT rather than NUTRAL, so
        // the typed text is kept.
        binding.liveViewingInputSuperCommentButton.setOnClickListener {
            mode = if (mode == InputMode.SUPER_COMMENT) {
                InputMode.TEXT
            } else {
                InputMode.SUPER_COMMENT
            }
        }
        binding.liveViewingInputPreviewLayout.setOnClickListener {
            // 背面のビューにタッチイベントが渡らないように消費させるだけ
        }

        binding.anonymousTipsLayout.setBackgroundColorRes(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_black_surface_alpha_black50)
        // Needed once at startup, because the mode observer fires only on a change and mode
        // already starts as INIT.
        refrectMode()
    }

    /**
     * Runs whenever isGiftAvailable or isSuperCommentAvailable changes value. With both available,
     * the gift page comes first and the super-comment page second. With neither available, the
     * pager gets no pages.
     */
    fun setUpGiftList() {
        val lifecycleOwner = (context as? AppCompatActivity)
        val list = if (isGiftAvailable and isSuperCommentAvailable) {
            listOf(inputGiftStampView, inputSuperCommentView)
        } else if (isGiftAvailable) {
            listOf(inputGiftStampView)
        } else if (isSuperCommentAvailable) {
            listOf(inputSuperCommentView)
        } else {
            mutableListOf()
        }

        // A new adapter each time, so the pager reflects the current page list.
        binding.liveViewingInputStampViewPager.adapter = object : CustomViewPagerAdapter(list) {}
        // The previous mediator is detached before a new one binds the same TabLayout and
        // ViewPager, so only one mediator keeps their tabs in sync.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.liveViewingInputStampTab, binding.liveViewingInputStampViewPager) { tab, position ->
            if (isGiftAvailable and isSuperCommentAvailable) {
                tab.text = if (position == 0) {
                    context.getString(jp.co.dravenex.fanicon.coreres.R.string.common_superstampshort)
                } else {
                    context.getString(jp.co.dravenex.fanicon.coreres.R.string.live_labelsupercomment)
                }
            } else if (isGiftAvailable) {
                tab.text = context.getString(jp.co.dravenex.fanicon.coreres.R.string.common_superstampshort)
            } else if (isSuperCommentAvailable) {
                tab.text = context.getString(jp.co.dravenex.fanicon.coreres.R.string.live_labelsupercomment)
            } else {
                tab.text = ""
            }
        }.apply { attach() }
        refrectMode()
    }

    /**
     * Current TabLayoutMediator. It is replaced on every setUpGiftList call.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Super comment chosen in the picker. It is read by the send button in SUPER_COMMENT_SELECTED
     * mode and cleared by the cancel button.
     */
    private var selectedSuperComment: GiftItemEntity? = null

    /**
     * Passing null clears both the selection and the double-tap memory and touches no views. A
     * gift opens the preview, or sends at once when it repeats the last tapped gift.
     */
    private fun setSelectedGift(gift: GiftItemEntity?) {
        selectedGift = gift
        if (gift == null) {
            previousSelectStamp = null
            return
        }

        val selectSendBtn = binding.previewStampSendBtn
        // Enables the send button and colours it before the repeat check, so a repeated tap can go
        // through performClick.
        selectSendBtn.isEnabled = true
        selectSendBtn.setBackgroundColor(selectSendBtn.context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_blue_accent_blue))
        // Second tap on the same gift id: sending through the button runs onGiftSelected and then
        // setSelectedGift(null), which also resets previousSelectStamp.
        if (previousSelectStamp?.id == gift.id) {
            binding.previewStampSendBtn.performClick()
            return
        }
        previousSelectStamp = gift

        binding.liveViewingInputPreviewLayout.visible()
        // In LANDSCAPE the preview fills the same region as the stamp area, so the stamp area is
        // hidden while previewing.
        if (isPortrait == LayoutType.LANDSCAPE) {
            binding.liveViewingInputStampArea.gone()
        }

        val lottieUrl = gift.i18nOverlayAnimationUrl
        // Gifts with an overlay animation URL preview as a Lottie animation. All others show the
        // static image.
        if (lottieUrl != null) {
            binding.stampPreview.invisible()
            val lottiePreview = binding.lottiePreview
            // The send button stays disabled until the composition has loaded, so an animated gift
            // cannot be sent before its preview exists.
            binding.previewStampSendBtn.setEnabled(false)
            LottieCompositionFactory.fromUrl(lottiePreview.context, lottieUrl)
                .addFailureListener {
                    // Ignores failures for a gift that is no longer selected. For the current
                    // gift, the selection is dropped and the button keeps its disabled look.
                    if (selectedGift !== gift) return@addFailureListener
                    previousSelectStamp = null
                    selectedGift = null
                    lottiePreview.gone()
                    binding.previewStampSendBtn.setBackgroundColor(lottiePreview.context.getColor(R.color.buttonDisableCover))
                }
                .addListener {
                    // Ignores loads that finish after another gift was picked or the selection was
                    // cleared. Otherwise it plays the animation and enables sending.
                    if (selectedGift !== gift) return@addListener
                    lottiePreview.setAnimationFromUrl(lottieUrl)
                    lottiePreview.visible()
                    lottiePreview.playAnimation()
                    binding.previewStampSendBtn.setEnabled(true)
                    binding.previewStampSendBtn.setBackgroundColor(binding.previewStampSendBtn.context
                        .getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_blue_accent_blue))
                }
            hideKeyboard()
            return
        }

        binding.lottiePreview.gone()
        binding.stampPreview.visible()
        // Static path: hides any animation view and loads the gift image.
        binding.stampPreview.loadFitCenterImage(gift.i18nImageUrl)
        hideKeyboard()
    }

    /**
     * The choice is stored first, even when no listener is set. Null just clears it and returns,
     * which is how the cancel button uses it.
     */
    private fun setSelectedSuperComment(superComment: GiftItemEntity?) {
        selectedSuperComment = superComment
        if (superComment == null) {
            return
        }
        val listener = inputEventListener ?: return
        // The listener decides whether the super comment may be used. Returning false keeps the
        // bar out of SUPER_COMMENT_SELECTED mode.
        if (listener.onSuperCommentSelected(superComment)) {
            // The text is saved because the close click below sets mode to NUTRAL, and NUTRAL
            // clears the input field. It is restored right after.
            val text = binding.liveViewingInputText.text
            binding.liveViewingInputGiftClose.performClick()
            binding.liveViewingInputText.setText(text)
            // Switching mode here shows the send and cancel buttons, swaps in the super-comment
            // text watcher and opens the keyboard.
            mode = InputMode.SUPER_COMMENT_SELECTED
            binding.liveViewingInputSelectedPoint.root.visible()
            binding.liveViewingInputSelectedPoint.apply {
                backgroundCover.visible()
                // The point badge and the input background take the colour from giftColorByPoint.
                // Text and hint colours come from the same entity.
                lyContent.setBackgroundColor(superComment.giftColorByPoint())
                pt.text = String.format(root.context.getString(jp.co.dravenex.fanicon.coreres.R.string.point_lower_case), superComment.point)
                pt.setTextColor(Color.WHITE)
                imgChecked.visibility = View.GONE
            }
            binding.liveViewingInputTextWrapper.setBackgroundColor(superComment.giftColorByPoint())
            binding.liveViewingInputText.apply {
                setTextColor(superComment.giftPointTextColor())
                setHintTextColor(
                    superComment.giftInputHintTextColor(this@LiveViewingInputView.context)
                )
            }
        } else {
            // Refused: the point picker goes back to TEXT, and any other mode to NUTRAL.
            mode = if (mode == InputMode.SUPER_COMMENT) {
                InputMode.TEXT
            } else {
                InputMode.NUTRAL
            }
        }
    }

    /**
     * Every branch sets the full visible state for its mode, not just the difference from the
     * previous mode. Each view's visibility, colours, constraints and text watchers are set
     * explicitly so that any mode can follow any other.
     */
    internal fun refrectMode() {
        Log.d("refrectMode", "refrectMode: " + this.mode)
        // Cleared on every call. Only the GIFT branch attaches a new listener, so tapping
        // closeViewSpace does nothing in other modes.
        binding.closeViewSpace.setOnClickListener(null)
        when (mode) {
            // INIT clears the text, shows the like button, and shows the gift button if either
            // gifts or super comments are available. It hides every panel, removes both text
            // watchers, drops focus and closes the keyboard.
            InputMode.INIT -> {
                binding.liveViewingInputText.text = null
                binding.liveViewingInputGift.isVisible(isGiftAvailable or isSuperCommentAvailable)
                binding.liveViewingInputLike.visible()
                binding.liveInputMainContainer.visible()
                binding.liveInputMainContainer.setBackgroundResource(jp.co.dravenex.fanicon.live.R.drawable.bg_live_viewing_input)
                binding.liveViewingInputTextWrapper.setBackgroundColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.transparent))
                binding.liveViewingInputText.setTextColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_white))
                binding.liveViewingInputText.setHintTextColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_white_surface_alpha_white50))
                binding.liveViewingInputSelectedPoint.root.gone()

                binding.liveViewingInputStampArea.invisible()
                binding.liveViewingInputGiftListBottom.invisible()
                binding.liveViewingInputPreviewLayout.invisible()
                binding.liveViewingInputSend.isEnabled = false
                binding.liveViewingInputSend.gone()
                binding.liveViewingInputSuperCommentButton.gone()
                binding.liveInputSuperCommentPointLayout.gone()
                binding.liveViewingInputSuperCommentCancelButton.gone()

                // With both watchers removed, clearing the text above cannot trigger another mode
                // change.
                binding.liveViewingInputText.removeTextChangedListener(inputTextWatcher)
                binding.liveViewingInputText.removeTextChangedListener(whenSuperCommentInputTextWatcher)
                binding.liveViewingInputText.clearFocus()

                binding.closeViewSpace.gone()
                hideKeyboard()
            }
            // TEXT shows the send button and the suggestion grid, and shows the super-comment
            // button only when super comments are available. The send button is enabled only when
            // there is already text.
            InputMode.TEXT -> {
                binding.suggestedGiftPreviewLayout.visible()
                binding.liveViewingInputSend.visible()
                binding.liveViewingInputSuperCommentButton.isVisible(isSuperCommentAvailable)
                binding.liveViewingInputStampArea.invisible()
                binding.liveViewingInputGiftListBottom.invisible()
                binding.liveViewingInputPreviewLayout.invisible()
                binding.liveViewingInputLike.gone()
                binding.liveViewingInputGift.gone()
                binding.liveInputSuperCommentPointLayout.gone()
                binding.liveViewingInputSelectedPoint.root.gone()
                binding.liveViewingInputSuperCommentCancelButton.gone()
                binding.liveViewingInputSend.isEnabled = binding.liveViewingInputText.text.isNotNullAndEmpty()

                binding.liveInputMainContainer.setBackgroundColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_black))
                binding.liveViewingInputTextWrapper.setBackgroundColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_white_surface_alpha_white10))
                binding.liveViewingInputText.setTextColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_white))
                binding.liveViewingInputText.setHintTextColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_white_surface_alpha_white50))

                val mainConstraint = binding.mainContainer
                val set = ConstraintSet()
                set.clone(mainConstraint)
                // Places the gift preview directly above the suggestion grid, so a suggested gift
                // previews above it.
                set.connect(binding.liveViewingInputPreviewLayout.id, ConstraintSet.BOTTOM, binding.suggestedGiftPreviewLayout.id, ConstraintSet.TOP, 0)
                set.applyTo(mainConstraint)

                binding.liveViewingInputText.removeTextChangedListener(whenSuperCommentInputTextWatcher)
                // Only the plain-text watcher is active in TEXT mode. It drives suggestions and
                // falls back to INIT when the field is emptied.
                binding.liveViewingInputText.addTextChangedListener(inputTextWatcher)
            }
            // NUTRAL has the same view setup as INIT.
            InputMode.NUTRAL -> {
                binding.liveViewingInputText.text = null
                binding.liveViewingInputGift.isVisible(isGiftAvailable or isSuperCommentAvailable)
                binding.liveViewingInputLike.visible()
                binding.liveInputMainContainer.visible()
                binding.liveInputMainContainer.setBackgroundResource(jp.co.dravenex.fanicon.live.R.drawable.bg_live_viewing_input)
                binding.liveViewingInputTextWrapper.setBackgroundColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.transparent))
                binding.liveViewingInputText.setTextColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_white))
                binding.liveViewingInputText.setHintTextColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_white_surface_alpha_white50))
                binding.liveViewingInputSelectedPoint.root.gone()

                binding.liveViewingInputStampArea.invisible()
                binding.liveViewingInputGiftListBottom.invisible()
                binding.liveViewingInputPreviewLayout.invisible()
                binding.liveViewingInputSend.isEnabled = false
                binding.liveViewingInputSend.gone()
                binding.liveViewingInputSuperCommentButton.gone()
                binding.liveInputSuperCommentPointLayout.gone()
                binding.liveViewingInputSuperCommentCancelButton.gone()

                binding.liveViewingInputText.removeTextChangedListener(inputTextWatcher)
                binding.liveViewingInputText.removeTextChangedListener(whenSuperCommentInputTextWatcher)
                binding.liveViewingInputText.clearFocus()

                binding.closeViewSpace.gone()
                hideKeyboard()
            }
            // SUPER_COMMENT_SELECTED hides suggestions, likes and gifts, shows send and cancel,
            // and focuses the field with the keyboard open.
            InputMode.SUPER_COMMENT_SELECTED -> {
                binding.suggestedGiftPreviewLayout.gone()
                binding.liveInputSuperCommentPointLayout.gone()
                binding.liveViewingInputSend.visible()
                binding.liveViewingInputSend.isEnabled = binding.liveViewingInputText.text.isNullOrEmpty().not()
                binding.liveViewingInputLike.gone()
                binding.liveViewingInputGift.gone()
                // Makes the whole input bar visible.
                visible()
                binding.liveViewingInputSuperCommentButton.gone()
                binding.liveViewingInputSuperCommentCancelButton.visible()

                // Cancel returns to TEXT if text was typed, otherwise to NUTRAL. The selection is
                // cleared only after the mode change.
                binding.liveViewingInputSuperCommentCancelButton.setOnClickListener {
                    if (binding.liveViewingInputText.text.isNullOrEmpty()) {
                        mode = InputMode.NUTRAL
                    } else {
                        mode = InputMode.TEXT
                    }
                    setSelectedSuperComment(null)
                }

                binding.liveInputMainContainer.setBackgroundColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_black))

                // Moves the cursor to the end of the text restored by setSelectedSuperComment.
                binding.liveViewingInputText.setSelection(binding.liveViewingInputText.text.length)
                binding.liveViewingInputText.removeTextChangedListener(inputTextWatcher)
                // The super-comment watcher only toggles the send button. Emptying the field here
                // keeps the mode, unlike the plain-text watcher.
                binding.liveViewingInputText.addTextChangedListener(whenSuperCommentInputTextWatcher)
                binding.liveViewingInputText.requestFocus()
                binding.liveViewingInputText.showKeyboard()
            }
            // SUPER_COMMENT shows the point picker above the gift list bottom and removes both
            // text watchers.
            InputMode.SUPER_COMMENT -> {
                binding.liveInputSuperCommentPointLayout.visible()
                binding.liveViewingInputGiftListBottom.visible()
                binding.liveViewingInputSend.visible()
                binding.liveViewingInputLike.gone()
                binding.liveViewingInputGift.gone()
                binding.suggestedGiftPreviewLayout.gone()
                binding.liveViewingInputGiftClose.gone()
                binding.liveViewingInputSuperCommentCancelButton.gone()

                val mainConstraint = binding.mainContainer
                val set = ConstraintSet()
                set.clone(mainConstraint)
                // Stacks the gift list bottom on top of the main input container, and the point
                // picker on top of that.
                set.connect(binding.liveViewingInputGiftListBottom.id, ConstraintSet.BOTTOM, binding.liveInputMainContainer.id, ConstraintSet.TOP, 0)
                set.connect(jp.co.dravenex.fanicon.live.R.id.live_input_super_comment_point_layout, ConstraintSet.BOTTOM, binding.liveViewingInputGiftListBottom.id, ConstraintSet.TOP, 0)
                set.applyTo(mainConstraint)

                binding.liveViewingInputText.removeTextChangedListener(inputTextWatcher)
                binding.liveViewingInputText.removeTextChangedListener(whenSuperCommentInputTextWatcher)
            }
            // GIFT shows the stamp pager and tabs. The gift close button appears only in
            // LANDSCAPE.
            InputMode.GIFT -> {
                binding.liveViewingInputStampArea.visible()
                binding.liveViewingInputGiftListBottom.visible()

                if (isPortrait == LayoutType.LANDSCAPE) {
                    binding.liveViewingInputGiftClose.visible()
                } else {
                    binding.liveViewingInputGiftClose.gone()
                }

                binding.liveViewingInputPreviewLayout.invisible()

                binding.liveInputMainContainer.visible()

                val mainConstraint = binding.mainContainer
                val set = ConstraintSet()
                set.clone(mainConstraint)
                // Builds a bottom-up chain: gift list bottom at the container bottom, stamp area
                // above it, and the preview above the stamp area.
                set.connect(binding.liveViewingInputGiftListBottom.id, ConstraintSet.BOTTOM, binding.mainContainer.id, ConstraintSet.BOTTOM, 0)
                set.connect(binding.liveViewingInputStampArea.id, ConstraintSet.BOTTOM, binding.liveViewingInputGiftListBottom.id, ConstraintSet.TOP, 0)
                set.connect(binding.liveViewingInputPreviewLayout.id, ConstraintSet.BOTTOM, binding.liveViewingInputStampArea.id, ConstraintSet.TOP, 0)
                set.applyTo(mainConstraint)

                binding.liveViewingInputText.removeTextChangedListener(inputTextWatcher)
                binding.liveViewingInputText.removeTextChangedListener(whenSuperCommentInputTextWatcher)

                binding.closeViewSpace.visible()
                binding.closeViewSpace.setOnClickListener {
                    // Guards against the panel having been left before the tap arrives. Otherwise
                    // a tap outside the panel closes it and clears any selected gift.
                    if (mode != InputMode.GIFT && mode != InputMode.SUPER_COMMENT)
                        return@setOnClickListener
                    mode = InputMode.NUTRAL
                    setSelectedGift(null)
                }
                hideKeyboard()
            }
        }
    }

    // キーボードを強制的に閉じる
    fun hideKeyboard() {
        binding.liveViewingInputText.hideKeyboard(false)
        // Also restores the input container's default background, replacing the black background
        // that TEXT and super-comment modes set.
        binding.liveInputMainContainer.setBackgroundResource(jp.co.dravenex.fanicon.live.R.drawable.bg_live_viewing_input)
    }

    /**
     * Returns the bar to INIT: text cleared, panels closed and keyboard hidden.
     */
    fun reset() {
        mode = InputMode.INIT
    }

    fun setInputEventListener(listener: LiveInputEventListener?) {
        inputEventListener = listener
    }

    /**
     * True only in GIFT mode. The super-comment point picker mode does not count.
     */
    val isGiftShowing: Boolean
        get() = mode == InputMode.GIFT

    /**
     * The mode is set first so the pager is visible, then the first tab (the gift page when gifts
     * are available) is selected.
     */
    fun showGift() {
        mode = InputMode.GIFT
        binding.liveViewingInputStampTab.getTabAt(0)?.select()
    }

    /**
     * Opens the pager on the second tab. That tab exists only when both gifts and super comments
     * are available. Otherwise getTabAt returns null and the current tab stays.
     */
    fun showSuperComment() {
        mode = InputMode.GIFT
        binding.liveViewingInputStampTab.getTabAt(1)?.select()
    }

    fun hideGift() {
        mode = InputMode.NUTRAL
    }
    // 以下、リスナーの設定

    private val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.liveViewingInputSend.isEnabled = !s.isNullOrEmpty()
            if ((isPortrait == LayoutType.PORTRAIT || isPortrait == LayoutType.LANDSCAPE_TO_PORTRAIT) && isGiftAvailable) {
                searchSuggestedGiftsByInputText(s.toString())
            }
            // An emptied field drops focus and goes to INIT. INIT removes this watcher, so no
            // further callbacks follow from the cleared text.
            if (s.isNullOrEmpty()) {
                clearFocus()
                mode = InputMode.INIT
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private val whenSuperCommentInputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.liveViewingInputSend.isEnabled = !s.isNullOrEmpty()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Matches are case-sensitive substrings of i18nTitle. For example, "cake" finds "cheesecake"
     * but not "Cake". Empty text or a disabled gift button empties the grid.
     */
    private fun searchSuggestedGiftsByInputText(text: String) {
        if (text.isEmpty() || !binding.liveViewingInputGift.isEnabled) {
            (binding.suggestedGiftPreviewLayout.adapter as? LiveViewingInputGiftListAdapter)?.update(emptyList())
        } else {
            val hitGifts = gifts.filter { it.i18nTitle.contains(text) }
            (binding.suggestedGiftPreviewLayout.adapter as? LiveViewingInputGiftListAdapter)?.update(hitGifts)
        }
    }

    /**
     * Sets only the layout type, with no relayout. False maps to LANDSCAPE, the same value that
     * setPortrait uses.
     */
    fun setIsPortrait(isPortrait: Boolean) {
        if (isPortrait) {
            this.isPortrait = LayoutType.PORTRAIT
        } else {
            this.isPortrait = LayoutType.LANDSCAPE
        }
    }

    /**
     * Null is ignored and leaves the current gifts, while an empty list clears them. The internal
     * list is refilled before being handed to the gift page.
     */
    fun setGifts(gifts: List<GiftItemEntity>?) {
        if (gifts == null) {
            return
        }
        this.gifts.clear()
        this.gifts.addAll(gifts)
        inputGiftStampView.setGiftSet(this.gifts)
    }

    /**
     * Null is ignored. Both pickers receive the same list.
     */
    fun superCommentList(list: List<GiftItemEntity>?) {
        if (list == null) {
            return
        }
        this.superCommentList.clear()
        this.superCommentList.addAll(list)
        inputSuperCommentView.setSuperCommentList(this.superCommentList)
        inputSuperCommentViewForInput.setSuperCommentList(this.superCommentList)
        // Emptied before re-adding, so repeated calls do not add the picker to a container where
        // it already has a parent.
        binding.liveInputSuperCommentPointList.removeAllViews()
        binding.liveInputSuperCommentPointList.addView(inputSuperCommentViewForInput)
    }

    /**
     * Disables both buttons together. A disabled gift button also stops text suggestions in
     * searchSuggestedGiftsByInputText.
     */
    fun setGiftButtonEnabled(enable: Boolean) {
        binding.liveViewingInputGift.isEnabled = enable
        binding.liveViewingInputSuperCommentButton.isEnabled = enable
    }

    /**
     * True maps to LANDSCAPE_TO_PORTRAIT, not PORTRAIT, then the constraints are re-applied for
     * that orientation right away.
     */
    fun setPortrait(isPortrait: Boolean) {
        if (isPortrait) {
            this.isPortrait = LayoutType.LANDSCAPE_TO_PORTRAIT
        } else {
            this.isPortrait = LayoutType.LANDSCAPE
        }
        adjustLayoutForOrientation()
    }

    /**
     * Clones the current constraints, edits the gift area for the orientation and applies them.
     * Any exception is logged and swallowed, so a failure leaves whatever was already applied.
     */
    private fun adjustLayoutForOrientation() {
        try {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.mainContainer)

            if (isPortrait == LayoutType.LANDSCAPE_TO_PORTRAIT) {
                adjustForPortraitLayout(constraintSet)
            } else {
                adjustForLandscapeLayout(constraintSet)
            }

            constraintSet.applyTo(binding.mainContainer)
        } catch (e: Exception) {
            Log.e(
                "LiveViewingInputView",
                "Error adjusting layout: ${e.message}",
                e
            )
        }
    }

    /**
     * The gift area spans the full container. Inside it, the stamp area sits above the gift list
     * bottom with a 1:1.5 ratio, and the preview sits above the stamp area.
     */
    private fun adjustForPortraitLayout(constraintSet: ConstraintSet) {
        constraintSet.constrainPercentWidth(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, 1f)

        // Target id 0 is ConstraintSet.PARENT_ID, so each edge is pinned to the container.
        constraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)
        constraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, ConstraintSet.START, 0, ConstraintSet.START, 0)
        constraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, ConstraintSet.END, 0, ConstraintSet.END, 0)
        constraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, 0)

        val giftConstraintSet = ConstraintSet()
        giftConstraintSet.clone(binding.liveViewingInputGiftArea)

        // Top constraints are cleared so the stamp area and the preview hang from their bottom
        // anchors instead of stretching to the top.
        giftConstraintSet.clear(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, ConstraintSet.TOP)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, ConstraintSet.START, 0, ConstraintSet.START, 0)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, ConstraintSet.END, 0, ConstraintSet.END, 0)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, ConstraintSet.BOTTOM, jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_list_bottom, ConstraintSet.TOP, 0)
        giftConstraintSet.setDimensionRatio(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, "W,1:1.5")

        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_preview_layout, ConstraintSet.START, 0, ConstraintSet.START, 0)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_preview_layout, ConstraintSet.END, 0, ConstraintSet.END, 0)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_preview_layout, ConstraintSet.BOTTOM, jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, ConstraintSet.TOP, 0)
        giftConstraintSet.clear(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_preview_layout, ConstraintSet.TOP)

        giftConstraintSet.clear(jp.co.dravenex.fanicon.live.R.id.live_input_super_comment_point_layout, ConstraintSet.TOP)
        giftConstraintSet.setDimensionRatio(jp.co.dravenex.fanicon.live.R.id.live_input_super_comment_point_layout, "H,1:1")

        giftConstraintSet.applyTo(binding.liveViewingInputGiftArea)

        val previewLayoutParams = binding.liveViewingInputPreviewLayout.layoutParams
        // Portrait uses a fixed-height preview with a 120.px image box. Landscape lets the preview
        // fill its constraints.
        previewLayoutParams.height = 220.px
        binding.liveViewingInputPreviewLayout.layoutParams = previewLayoutParams

        val previewImageContainerParams = binding.previewImageContainer.layoutParams
        previewImageContainerParams.height = 120.px
        previewImageContainerParams.width = 120.px
        (previewImageContainerParams as MarginLayoutParams).setMargins(0, 16.px, 0, 0)
        binding.previewImageContainer.layoutParams = previewImageContainerParams

        binding.btnPreViewClose.setImageResource(R.drawable.ic_close)
        // In portrait the gift close button is hidden, and the preview close icon is a close mark
        // rather than a back arrow.
        binding.liveViewingInputGiftClose.invisible()
    }

    /**
     * The gift area takes half the container width on the start side, with END cleared and
     * horizontal bias 0.
     */
    private fun adjustForLandscapeLayout(constraintSet: ConstraintSet) {
        constraintSet.constrainPercentWidth(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, 0.50f)
        constraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)
        constraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, ConstraintSet.START, 0, ConstraintSet.START, 0)
        constraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, 0)
        constraintSet.clear(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, ConstraintSet.END)
        constraintSet.setHorizontalBias(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, 0f)

        val giftConstraintSet = ConstraintSet()
        giftConstraintSet.clone(binding.liveViewingInputGiftArea)

        // The preview and the stamp area both fill the whole gift area, which is why
        // setSelectedGift hides the stamp area while previewing in LANDSCAPE.
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_preview_layout, ConstraintSet.START, 0, ConstraintSet.START, 0)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_preview_layout, ConstraintSet.END, 0, ConstraintSet.END, 0)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_preview_layout, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_preview_layout, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, 0)

        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, 0)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, ConstraintSet.START, 0, ConstraintSet.START, 0)
        giftConstraintSet.connect(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, ConstraintSet.END, 0, ConstraintSet.END, 0)
        // Null removes the portrait aspect ratio so the stamp area fills its constraints.
        giftConstraintSet.setDimensionRatio(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, null)

        giftConstraintSet.applyTo(binding.liveViewingInputGiftArea)

        val previewLayoutParams = binding.liveViewingInputPreviewLayout.layoutParams
        // A height of 0 means match constraints, so the preview stretches between the top and
        // bottom anchors set above.
        previewLayoutParams.height = 0
        binding.liveViewingInputPreviewLayout.layoutParams = previewLayoutParams

        val previewImageContainerParams = binding.previewImageContainer.layoutParams
        previewImageContainerParams.height = 134.px
        previewImageContainerParams.width = 134.px
        (previewImageContainerParams as MarginLayoutParams).setMargins(0, 50.px, 0, 0)
        binding.previewImageContainer.layoutParams = previewImageContainerParams

        binding.btnPreViewClose.setImageResource(jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_arrow_back)
        // In landscape, a back arrow on the preview returns to the stamp grid, and the gift close
        // button stays visible to close the whole panel.
        binding.liveViewingInputGiftClose.visible()
    }

    /**
     * Pager adapter over views that already exist. Each position has its own view type, so
     * onCreateViewHolder wraps the view at that index.
     */
    open inner class CustomViewPagerAdapter(var list: List<View>) : RecyclerView.Adapter<CustomViewPagerAdapter.CustomViewHolder>() {
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
            val view = list[viewType]
            return CustomViewHolder(view)
        }

        /**
         * Nothing to bind, because each page view is built and filled through its own setters.
         */
        override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        }

        override fun getItemCount() = list.size

        inner class CustomViewHolder (view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * Created on each attach and detached on detach.
     */
    private var keyboardVisibilityListener: KeyboardVisibilityListener? = null

    // Points are observed only for fans. distinctUntilChanged skips repeated values, and the
    // subscription is made on attach and cleared on detach.
    private fun subscribePoint() {
        // Fan status is checked once per attach. A later change takes effect only on the next
        // attach.
        if (App.commonStore.isFan()) {
            App.commonStore.state
                .map { it.fanState.fanclubSessionState.point }
                .distinctUntilChanged()
                .subscribe { binding.setPoint(it) }
                .addTo(disposable)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes before the activity lookup, so points are observed even when no activity is
        // found and keyboard tracking is skipped.
        subscribePoint()
        val activity = context.getActivity() ?: return
        val rootView = activity.window.decorView
        keyboardVisibilityListener = KeyboardVisibilityListener(rootView) { visible ->
            val editText = binding.liveViewingInputText
            if (visible) {
                // When the keyboard opens, the field may grow to inputTextMaxLines lines and gains
                // vertical padding. It switches to TEXT unless a super comment flow is active.
                editText.maxLines = inputTextMaxLines
                editText.setPadding(0, 12.px, 0, 12.px)

                if (mode != InputMode.SUPER_COMMENT && mode != InputMode.SUPER_COMMENT_SELECTED) {
                    mode = InputMode.TEXT
                }
            } else {
                // When the keyboard closes, the field goes back to 4 lines and no padding. An
                // empty field outside SUPER_COMMENT_SELECTED resets to INIT.
                editText.maxLines = 4
                editText.setPadding(0, 0, 0, 0)
                if (binding.liveViewingInputText.text.isNullOrEmpty() && mode != InputMode.SUPER_COMMENT_SELECTED) {
                    mode = InputMode.INIT
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        keyboardVisibilityListener?.detach()
        keyboardVisibilityListener = null

        // clear() disposes the subscription but keeps the CompositeDisposable usable, so
        // subscribePoint can add to it after a re-attach.
        disposable.clear()

        // The listener is dropped on detach, so it must be set again through setInputEventListener
        // after re-attaching.
        inputEventListener = null
        super.onDetachedFromWindow()
    }
}
