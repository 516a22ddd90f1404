/*
 * Implements a chat input bar as a custom ConstraintLayout: a text field, send, stamp, camera,
 * voice, keyboard and timestamp buttons, a stamp/gift pager, a points display and a reply badge.
 * Everything on screen is driven by the single `mode` property, whose observable delegate re-runs
 * the `reflect*` helpers on every assignment, so click handlers, the TextWatcher and the public
 * setters only move `mode` and never touch visibility directly. User actions leave the view as
 * `.send()` events tagged with `page`, which is read once from the XML attribute in `init` and
 * fixes the button set and theme. Rx subscriptions to `App.commonStore` are made in `init` and
 * disposed on detach, while the keyboard listener is created on each attach.
 */
package jp.co.dravenex.fanicon.core.view.input2

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.databinding.FaniconInputBinding
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.PurchasePointEvent
import jp.co.dravenex.fanicon.core.util.extend.selectSendImage
import jp.co.dravenex.fanicon.core.util.extend.selectSendImageAndVideo
import jp.co.dravenex.fanicon.core.util.extend.selectSendVoice
import jp.co.dravenex.fanicon.core.util.extend.getMediaRecorder
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.resizeImage
import jp.co.dravenex.fanicon.core.util.extend.toImageFile
import jp.co.dravenex.fanicon.core.util.extend.toVideoFile
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.util.extend.showKeyboard
import jp.co.dravenex.fanicon.core.util.extend.hideKeyboard
import jp.co.dravenex.fanicon.core.view.IconPostVoiceChooserDialog
import jp.co.dravenex.fanicon.core.view.input.FaniconInputClearReplyTarget
import jp.co.dravenex.fanicon.core.view.input.FaniconInputClickReplyContainerEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputClickStampButtonEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputLackPointEvnet
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectStampEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendStampEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendTextEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendVideoEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendVoiceEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputUpdateTextEvent
import jp.co.dravenex.fanicon.core.view.input.VoiceRecordDialog
import jp.co.dravenex.fanicon.coreres.R as coreR
import jp.co.dravenex.fanicon.util.android.extension.getActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.util.android.keyboard.KeyboardVisibilityListener
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaniconInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the selected item's id and its point cost; `handleClickSendButton` compares `points`
     * against the fan's point sum.
     */
    internal data class CurrentSelectedItem(val id: Int, val points: Int)

    /**
     * Input states that select which controls are visible and enabled; the `*_TEXT` variants mean
     * typing while a stamp, gift or image context is kept, and the `*_SELECT` variants mean a
     * picked item awaits sending.
     */
    internal enum class InputMode {
        INIT,
        NUTRAL,
        TEXT,
        IMAGE_SELECT,
        IMAGE_TEXT,
        STAMP,
        STAMP_SELECT,
        STAMP_TEXT,
        GIFT,
        GIFT_TEXT,
        GIFT_SELECT,
        REPLY,
        REPLY_AND_IMAGE_SELECT,
        ANONYMOUS_GIFT
    }

    /**
     * Per-page color resource sets applied in `initView`; `page` selects the entry, and pages
     * without an entry keep the default colors.
     */
    enum class InputThemeAttrIds(
        @ColorRes val textBackground: Int,
        @ColorRes val textPlaceHolder: Int,
        @ColorRes val text: Int,
        @ColorRes val buttonInactive: Int,
        @ColorRes val buttonNormal: Int,
        @ColorRes val border: Int
    ) {
        SCENE(
            textBackground = R.color.background_color_background,
            textPlaceHolder = R.color.texticons_color_default_onsurface_secondary,
            text = R.color.texticons_color_default_onsurface_primary,
            buttonInactive = R.color.texticons_color_default_onsurface_secondary,
            buttonNormal = R.color.texticons_color_default_onsurface_primary,
            border = R.color.border_color_default_boder
        ),
        GROUPCHAT(
            textBackground = R.color.background_color_background,
            textPlaceHolder = R.color.texticons_color_default_onsurface_secondary,
            text = R.color.texticons_color_default_onsurface_primary,
            buttonInactive = R.color.texticons_color_default_onsurface_secondary,
            buttonNormal = R.color.texticons_color_default_onsurface_primary,
            border = R.color.texticons_color_default_onsurface_secondary
        ),
        TALK(
            textBackground = R.color.background_color_background,
            textPlaceHolder = R.color.texticons_color_default_onsurface_secondary,
            text = R.color.texticons_color_default_onsurface_primary,
            buttonInactive = R.color.texticons_color_default_onsurface_secondary,
            buttonNormal = R.color.texticons_color_default_onsurface_primary,
            border = R.color.texticons_color_default_onsurface_secondary
        ),
        TOPIC(
            textBackground = R.color.background_color_background,
            textPlaceHolder = R.color.texticons_color_default_onsurface_secondary,
            text = R.color.texticons_color_default_onsurface_primary,
            buttonInactive = R.color.texticons_color_default_onsurface_secondary,
            buttonNormal = R.color.texticons_color_default_onsurface_primary,
            border = R.color.texticons_color_default_onsurface_tertiary
        ),
    }

    /**
     * Chosen from `page` and the user role in `init`: `FULL` shows the voice button, while
     * `STAMP_INACTIVE` hides the stamp button and keeps the send button visible in idle modes.
     */
    private enum class InputType {
        NORMAL,
        STAMP_INACTIVE,
        FULL
    }

    /**
     * Inflated with attach-to-root true, so the layout's children become direct children of this
     * view.
     */
    internal val binding = FaniconInputBinding.inflate(LayoutInflater.from(context), this, true)

    private var normalColor = ContextCompat.getColor(context, R.color.texticons_color_default_onsurface_primary)
    private var activeColor = ContextCompat.getColor(context, R.color.texticons_color_accent_onsurface_accent_blue)
    /**
     * Disabled-state tint until `initView` replaces it, together with `normalColor`, with the page
     * theme's colors.
     */
    private var inactiveColor = Color.GRAY

    /**
     * Last picked image; `selectMedia` sets it and keeps the previous value when the picker yields
     * nothing.
     */
    internal var imageUri: Uri? = null
    /**
     * Set only by the TALK media picker; the non-TALK picker clears it.
     */
    internal var videoUri: Uri? = null

    /**
     * `Delegates.observable` invokes the callback on every assignment, even when the value is
     * unchanged, so assigning the current mode still re-applies the layout. The initial INIT value
     * does not fire it, which is why `initView` calls both helpers itself.
     */
    internal var mode: InputMode by Delegates.observable(InputMode.INIT) { _, _, newValue ->
        reflectVisibility(newValue)
        reflectInputTextColors(newValue)
    }
    /**
     * Starts at id 0 with cost 0, so a gift send passes the point check until another value is
     * assigned.
     */
    internal var currentItem: CurrentSelectedItem = CurrentSelectedItem(
        0,
        0
    )
    /**
     * A stamp chosen in the picker for this page; while it is non-null the send button sends this
     * stamp instead of text.
     */
    internal var keepStampEvent: FaniconInputSelectStampEvent? = null

    internal val page: Const.InputPage
    private val inputType: InputType
    private val rootJob = Job()
    private val compositeDisposable = CompositeDisposable()
    private var keyboardVisibilityListener: KeyboardVisibilityListener? = null

    var timestampProvider: (() -> String?)? = null

    /**
     * Lines that fit in 40 % of the screen height; for example a 2000 px screen with a 50 px line
     * height gives 2000 × 0.4 / 50 = 16 lines. Lazy, because the text paint is only read once the
     * keyboard first appears.
     */
    private val maxLines: Int by lazy(LazyThreadSafetyMode.NONE) {
        val inputText = binding.faniconInputText
        val fontMetrics = inputText.paint.fontMetrics
        // Line height from the font metrics: descent minus the negative ascent plus the extra
        // leading.
        val oneLineHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading
        ((resources.displayMetrics.heightPixels * 0.4f) / oneLineHeight).toInt()
    }

    var isTimestampButtonEnabled: Boolean = true
        set(value) {
            field = value
            // Reads back the field just assigned; GONE removes the button from layout instead of
            // leaving a gap.
            binding.timestampButton.visibility = if (isTimestampButtonEnabled) View.VISIBLE else View.GONE
        }

    internal var isAnonymousGiftEnabled = false

    /**
     * Registered on each attach because `onDetachedFromWindow` detaches the listener and drops it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a host activity there is no decor view to watch, so the text field keeps its
        // current line limit.
        val activity = context.getActivity() ?: return
        keyboardVisibilityListener = KeyboardVisibilityListener(activity.window.decorView) {
            // When the keyboard is up the field may grow to `maxLines`; when it hides, the field
            // shrinks back to 4 lines.
            if (it) {
                binding.faniconInputText.maxLines = maxLines
            } else {
                binding.faniconInputText.maxLines = 4
            }
        }
    }

    /**
     * Ties the stamp-selection subscription to the given lifecycle on the main dispatcher; calling
     * it again adds another subscription.
     */
    fun setFragmentViewLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        EventBus.subscribeToEvent<FaniconInputSelectStampEvent>(lifecycleOwner, Dispatchers.Main) { event ->
            if (event.page != page) return@subscribeToEvent
            keepStampEvent = event
            // Mode changes after the event is stored, so the STAMP_SELECT layout and a later send
            // both see the chosen stamp.
            mode = InputMode.STAMP_SELECT
        }
    }

    fun setTimestamp(timestamp: String) {
        insertTimestamp(timestamp)
    }

    /**
     * Inserts "timestamp " colored with the accent at the cursor; for example text "hello" with
     * the cursor at 2 and timestamp "1:23" gives "he1:23 llo" with the cursor moved to 2 + 5 = 7.
     */
    private fun insertTimestamp(timestamp: String) {
        // An empty timestamp would insert a lone colored space, so it is dropped.
        if (timestamp.isEmpty()) return
        val baseText = "$timestamp "
        val prefix = SpannableStringBuilder(baseText).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.texticons_color_accent_onsurface_accent_blue
                    )
                ),
                0,
                baseText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // A copy of the current text, so the inserted spans are built before the field is replaced
        // in one assignment.
        val content = SpannableStringBuilder(binding.faniconInputText.text ?: "")
        val selectionStart = binding.faniconInputText.selectionStart
        // selectionStart is negative when the field has no selection, which takes the append
        // branch.
        if (selectionStart >= 0) {
            val newText = content.insert(selectionStart, prefix)
            // Replacing the text fires the TextWatcher, which sends an update event and
            // re-evaluates `mode`.
            binding.faniconInputText.text = newText
            // Clamped so that `setSelection` never receives an index past the end of the new text.
            val newSelection = (selectionStart + prefix.length).coerceAtMost(newText.length)
            binding.faniconInputText.setSelection(newSelection)
        } else {
            binding.faniconInputText.text = content.append(prefix)
            binding.faniconInputText.setSelection(prefix.length)
        }
    }

    init {
        // In the layout editor no attributes, store or listeners are available, so only fixed
        // defaults are set.
        if (!isInEditMode) {
            val ta = context.obtainStyledAttributes(
                attrs,
                jp.co.dravenex.fanicon.core.R.styleable.FaniconInputView,
                defStyleAttr,
                0
            )
            // The `page` attribute is read as an int, defaulting to -1 when absent, and mapped by
            // `Const.InputPage.valueOf`.
            page = Const.InputPage.valueOf(ta.getInt(jp.co.dravenex.fanicon.core.R.styleable.FaniconInputView_page, -1))
            // TypedArray instances are pooled and must be recycled once read.
            ta.recycle()

            inputType = when(page) {
                // On TALK, fans get the NORMAL set and every other user gets FULL, which adds the
                // voice button.
                Const.InputPage.TALK -> if (App.commonStore.isFan()) InputType.NORMAL else InputType.FULL
                Const.InputPage.SCENE, Const.InputPage.TOPIC -> InputType.STAMP_INACTIVE
                else -> InputType.NORMAL
            }

            // Must run after `page` and `inputType` are assigned, because the reflect helpers it
            // calls read both.
            initView()

        } else {
            page = Const.InputPage.ANONYMOUS
            inputType = InputType.NORMAL
        }
    }

    private fun initView() {
        // Two-state tint: the first matching state wins, so a disabled button uses `inactiveColor`
        // and any other state falls through to the empty set and `activeColor`. The colors are
        // copied in at this moment.
        binding.faniconInputSend.drawable.setTintList(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(
                    inactiveColor,
                    activeColor
                )
            )
        )
        binding.faniconInputStamp.drawable.setTint(normalColor)
        binding.faniconInputCamera.drawable.setTint(normalColor)
        binding.faniconInputVoice.drawable.setTint(normalColor)
        // Applies the INIT layout, which the observable delegate does not do for its initial
        // value.
        reflectVisibility(mode)
        reflectInputTextColors(mode)

        // Tapping the field keeps the current gift, stamp, image or reply context but moves it to
        // its typing variant; any other mode becomes TEXT or NUTRAL depending on whether the field
        // holds text.
        binding.faniconInputText.setDebounceOnClickListener {
            mode = when {
                mode in arrayOf(InputMode.GIFT, InputMode.GIFT_TEXT, InputMode.GIFT_SELECT) -> InputMode.GIFT_TEXT
                mode in arrayOf(InputMode.STAMP, InputMode.STAMP_TEXT, InputMode.STAMP_SELECT) -> InputMode.STAMP_TEXT
                mode in arrayOf(InputMode.IMAGE_SELECT, InputMode.IMAGE_TEXT) -> InputMode.IMAGE_TEXT
                mode == InputMode.REPLY -> InputMode.REPLY
                mode == InputMode.REPLY_AND_IMAGE_SELECT -> InputMode.REPLY_AND_IMAGE_SELECT
                else -> if (!binding.faniconInputText.text.isNullOrEmpty()) {
                    InputMode.TEXT
                } else {
                    InputMode.NUTRAL
                }
            }
        }
        // The click event is sent before the page gate in `handleClickStampButton`, so it goes out
        // even when the group-chat handler refuses.
        binding.faniconInputStamp.setDebounceOnClickListener {
            FaniconInputClickStampButtonEvent(page).send()
            handleClickStampButton()
        }

        // Drops back to NUTRAL first so that any open stamp panel closes before the voice chooser
        // appears.
        binding.faniconInputVoice.setDebounceOnClickListener {
            mode = InputMode.NUTRAL
            selectVoice()
        }
        // A 500 ms debounce guards against opening the picker twice; on GROUPCHAT the picker opens
        // only when the group-chat handler returns true.
        binding.faniconInputCamera.setDebounceOnClickListener(500) {
            if (page == Const.InputPage.GROUPCHAT) {
                if (!groupChatInputHandler()) return@setDebounceOnClickListener
            }
            selectMedia()
        }

        // Shows the keyboard and moves a picker mode to its typing variant; modes not listed keep
        // their value.
        binding.faniconInputKeyboard.setDebounceOnClickListener {
            binding.faniconInputText.showKeyboard()
            when {
                mode == InputMode.GIFT_SELECT -> mode = InputMode.GIFT_TEXT
                mode == InputMode.STAMP_SELECT -> mode = InputMode.STAMP_TEXT
                mode == InputMode.IMAGE_SELECT -> mode = InputMode.IMAGE_TEXT
                mode == InputMode.STAMP -> mode = InputMode.STAMP_TEXT
            }
        }

        binding.faniconInputReplyClose.setDebounceOnClickListener {
            FaniconInputClearReplyTarget(page).send()
        }
        binding.faniconInputReplyBadge.setDebounceOnClickListener {
            FaniconInputClickReplyContainerEvent(page).send()
        }

        binding.faniconInputPointPurchase.setDebounceOnClickListener {
            PurchasePointEvent.send()
        }

        binding.faniconInputSend.setDebounceOnClickListener {
            handleClickSendButton()
        }

        binding.timestampButton.setDebounceOnClickListener {
            val timestamp = timestampProvider?.invoke()
            if (!timestamp.isNullOrEmpty()) {
                insertTimestamp(timestamp)
            }
        }

        // On GROUPCHAT, focus is dropped again when the group-chat handler refuses, so the
        // keyboard cannot be used to type there.
        binding.faniconInputText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (page == Const.InputPage.GROUPCHAT) {
                    if (!groupChatInputHandler()) {
                        view.clearFocus()
                    }
                }
            }
        }

        binding.faniconInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit first announces the new text, then recomputes `mode`; any edit in the
            // gift, stamp or image contexts enables send even if the text becomes empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                FaniconInputUpdateTextEvent(s?.toString(), page).send()
                when {
                    mode in arrayOf(
                        InputMode.GIFT,
                        InputMode.GIFT_TEXT,
                        InputMode.GIFT_SELECT
                    ) -> {
                        binding.faniconInputSend.isEnabled = true
                        mode = InputMode.GIFT_TEXT
                    }
                    mode in arrayOf(
                        InputMode.STAMP,
                        InputMode.STAMP_TEXT,
                        InputMode.STAMP_SELECT
                    ) -> {
                        binding.faniconInputSend.isEnabled = true
                        mode = InputMode.STAMP_TEXT
                    }
                    mode in arrayOf(
                        InputMode.IMAGE_SELECT,
                        InputMode.IMAGE_TEXT
                    ) -> {
                        binding.faniconInputSend.isEnabled = true
                        mode = InputMode.IMAGE_TEXT
                    }
                    mode in arrayOf(
                        InputMode.REPLY,
                        InputMode.REPLY_AND_IMAGE_SELECT,
                    ) -> {
                        // In reply modes `mode` is left unchanged and only the send button follows
                        // whether text is present.
                        binding.faniconInputSend.isEnabled = !(s == null || s.isEmpty())
                    }
                    mode == InputMode.ANONYMOUS_GIFT -> {
                        binding.faniconInputSend.isEnabled = true
                        // Reassigning the same value still fires the observable, which re-applies
                        // the ANONYMOUS_GIFT layout.
                        mode = InputMode.ANONYMOUS_GIFT
                    }
                    else -> {
                        // Plain text: a non-empty field means TEXT with send enabled; clearing it
                        // returns to NUTRAL with send disabled.
                        if (s != null && s.isNotEmpty()) {
                            binding.faniconInputSend.isEnabled = true
                            mode = InputMode.TEXT
                        } else {
                            binding.faniconInputSend.isEnabled = false
                            mode = InputMode.NUTRAL
                        }
                    }
                }
            }
        })

        // TabLayoutのAdapterの設定
        Observable.combineLatest(
            App.commonStore.state.flatMap { it.plan.flatten() },
            App.commonStore.state.flatMap { it.fanclub.flatten() },
        ) { plan, fanclub -> plan to fanclub }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each distinct plan/fanclub pair rebuilds the pager adapter and re-attaches the
                // tab mediator.
                val plan = it.first
                val fanclub = it.second
                // Owners never see the super stamp tab, except in group chat.
                val shouldHideSuperStamp = fanclub.isOwner == true && page != Const.InputPage.GROUPCHAT
                // Example: an owner on TALK gives `shouldHideSuperStamp` true, so tab 0 holds a
                // group-stamp page and carries the stamp label.
                val hideSuperStamp = !plan.giftEnabled(page) || shouldHideSuperStamp
                (context.getActivity() as? AppCompatActivity)?.let { activity ->
                    val adapter = object : FragmentStateAdapter(activity) {
                        // Always three pages; the tab titles below follow the same positions.
                        override fun getItemCount(): Int = 3
                        override fun createFragment(position: Int): Fragment {
                            // Group chat fills all three positions with the anonymous gift page.
                            return if (page == Const.InputPage.GROUPCHAT) {
                                AnonymousGiftFragment()
                            } else {
                                when (position) {
                                    0 -> {
                                        if (hideSuperStamp) {
                                            GroupStampFragment()
                                        } else {
                                            SuperStampFragment()
                                        }
                                    }

                                    1 -> {
                                        GroupStampFragment()
                                    }

                                    2 -> {
                                        FanImageGiftFragment()
                                    }

                                    else -> {
                                        // Unreachable while `getItemCount` returns 3.
                                        throw IllegalStateException()
                                    }
                                }
                            }
                        }
                    }
                    // The adapter is set only when the host is an AppCompatActivity, since
                    // FragmentStateAdapter needs a FragmentActivity.
                    binding.faniconInputContainerStampPager.adapter = adapter
                }
                TabLayoutMediator(
                    binding.faniconInputContainerStampTab,
                    binding.faniconInputContainerStampPager
                ) { tab, pos ->
                    tab.text = if (pos == 0 && !hideSuperStamp) {
                        // Only position 0 gets the super stamp label, and only when it is shown;
                        // every other tab gets the generic stamp label.
                        context.getString(coreR.string.common_superstampshort)
                    } else {
                        context.getString(coreR.string.groupchat_tabbarstamp)
                    }
                }.attach()
                // Points are shown to non-owners, or on group chat, and only when the plan allows
                // gifts on this page and the super stamp is shown.
                binding.faniconInputPointContainer.isVisible(
                    (fanclub.isOwner != true || page == Const.InputPage.GROUPCHAT) && plan.giftEnabled(page) && !hideSuperStamp,
                    true
                )
                // The gift-for-icon strip is shown only to the fanclub owner.
                binding.faniconInputGiftForIcon.isVisible(fanclub.isOwner == true)
            }, {
                // Errors are only logged; after an error this subscription stops receiving
                // updates.
                debugLog(simpleName(), it.message ?: "error")
            }).addTo(compositeDisposable)

        // The role is checked once here, so a user who becomes a fan later gets no points
        // subscription from this view.
        if (App.commonStore.isFan()) {
            val point = App.commonStore.state.map { it.fanState.fanclubSessionState.point }
                .distinctUntilChanged()
            point.subscribe {
                // Each distinct point value is pushed into the binding for the points label.
                binding.point = it
            }.addTo(compositeDisposable)
        }

        // set color
        val background = context.getColor(R.color.surface_color_default_surface_primary)
        // The gift strip gets the same background as the bar.
        setBackgroundColor(background)
        binding.faniconInputGiftForIcon.setBackgroundColor(background)

        // SCENE, TOPIC, TALK and GROUPCHAT have themes; other pages keep the GRAY/primary
        // defaults.
        val themeAttrId = when (page) {
            Const.InputPage.SCENE -> InputThemeAttrIds.SCENE
            Const.InputPage.TOPIC -> InputThemeAttrIds.TOPIC
            Const.InputPage.TALK -> InputThemeAttrIds.TALK
            Const.InputPage.GROUPCHAT -> InputThemeAttrIds.GROUPCHAT
            else -> null
        }
        if (themeAttrId != null) {
            // Resolve the theme colors; the border color is resolved but not applied
            val (textBackgroundId, textPlaceHolderId, textId, buttonInActiveId, buttonNormalId) = listOf(
                context.getColor(themeAttrId.textBackground),
                context.getColor(themeAttrId.textPlaceHolder),
                context.getColor(themeAttrId.text),
                context.getColor(themeAttrId.buttonInactive),
                context.getColor(themeAttrId.buttonNormal),
                context.getColor(themeAttrId.border)
            )

            // The resolved values are ARGB colors, not resource ids, despite their names.
            binding.faniconInputTextWrapper.setBackgroundColor(textBackgroundId)

            // set text color
            binding.faniconInputText.setHintTextColor(textPlaceHolderId)

            // set point title color
            binding.faniconInputPointTitle.setTextColor(textId)
            // The same text color is applied to both point labels and the gift strip.
            binding.faniconInputPoint.setTextColor(textId)
            binding.faniconInputGiftForIcon.setTextColor(textId)

            // set button
            inactiveColor = buttonInActiveId
            normalColor = buttonNormalId

            // Camera tint: theme inactive color when disabled, theme normal color otherwise.
            DrawableCompat.setTintList(
                binding.faniconInputCamera.drawable,
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf()
                    ),
                    intArrayOf(
                        inactiveColor,
                        normalColor
                    )
                )
            )

            // set tab color
            binding.faniconInputContainerStampTab.setTabTextColors(
                inactiveColor,
                normalColor
            )

            // Toggling enabled off and on forces a drawable state refresh so the new tint list is
            // applied immediately.
            binding.faniconInputCamera.isEnabled = false
            binding.faniconInputCamera.isEnabled = true
        } else {
            // set tab color
            binding.faniconInputContainerStampTab.setTabTextColors(
                inactiveColor,
                normalColor
            )
        }

        // Re-runs the layout so the helpers use the theme colors assigned above.
        reflectVisibility(mode)
        reflectInputTextColors(mode)
    }

    /**
     * Replaces any earlier listener, since a TextView holds only one editor action listener.
     */
    fun setImeActionListener(listener: TextView.OnEditorActionListener) {
        binding.faniconInputText.setOnEditorActionListener(listener)
    }

    /**
     * Returns after sending exactly one event: a kept stamp wins over everything, otherwise a text
     * event is sent, with gift modes first checking the fan's points.
     */
    internal fun handleClickSendButton() {
        context.analytics()?.logEvent(ClickEvent("送信 | グルチャ"))
        if (keepStampEvent != null) {
            // `mode` is not reset here, so the stamp stays kept until `reset()` clears it.
            FaniconInputSendStampEvent(keepStampEvent!!.stamp, keepStampEvent!!.page).send()
            return
        }
        when (mode) {
            InputMode.GIFT_TEXT, InputMode.GIFT_SELECT, InputMode.ANONYMOUS_GIFT -> {
                if (App.commonStore.isFan()) {
                    // When the fan's point state is null the `let` is skipped and the text event
                    // below is sent without a check.
                    App.commonStore.currentState?.fanState?.fanclubSessionState?.point?.let {
                        // Example: a point sum of 100 against an item costing 300 sends the
                        // lack-of-points event and nothing else.
                        if (it.sum < currentItem.points) {
                            FaniconInputLackPointEvnet(page).send()
                            return
                        } else {
                            // The text event carries an empty string rather than the field's
                            // content.
                            FaniconInputSendTextEvent(page, "").send()
                            return
                        }
                    }
                }
                FaniconInputSendTextEvent(page, "").send()
                return
            }

            else -> {
                FaniconInputSendTextEvent(page, "").send()
            }
        }
    }

    /**
     * Opens the stamp panel; GIFT_TEXT becomes ANONYMOUS_GIFT or GIFT depending on the
     * anonymous-gift flag, and every other mode becomes STAMP.
     */
    internal fun handleClickStampButton() {
        if (page == Const.InputPage.GROUPCHAT) {
            // Group chat stays where it is when the handler refuses.
            if (!groupChatInputHandler()) return
        }
        mode = when (mode) {
            InputMode.GIFT_TEXT -> if (isAnonymousGiftEnabled) InputMode.ANONYMOUS_GIFT else InputMode.GIFT
            InputMode.IMAGE_SELECT, InputMode.IMAGE_TEXT -> InputMode.STAMP
            else -> InputMode.STAMP
        }
        // Jumps to the first tab without animation each time the panel opens.
        binding.faniconInputContainerStampPager.setCurrentItem(
            0,
            false
        )
    }

    /**
     * The keyboard listener comes back on the next attach, but the disposed Rx subscriptions from
     * `init` do not.
     */
    override fun onDetachedFromWindow() {
        keyboardVisibilityListener?.detach()
        keyboardVisibilityListener = null

        // A disposed CompositeDisposable disposes anything added later, so `initView`
        // subscriptions must not be re-added to it.
        compositeDisposable.dispose()
        rootJob.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Returns false after collapsing any non-idle mode to NUTRAL, and true when the bar was
     * already INIT or NUTRAL.
     */
    fun onBackPressed(): Boolean {
        // `and` is the non-short-circuit Boolean operator; both sides are plain comparisons.
        return if ((mode != InputMode.INIT) and (mode != InputMode.NUTRAL)) {
            mode = InputMode.NUTRAL
            false
        } else {
            true
        }
    }

    /**
     * Stores the flag, then toggles the mode: STAMP, GIFT_SELECT and GIFT_TEXT go to
     * ANONYMOUS_GIFT, and ANONYMOUS_GIFT goes back to GIFT_SELECT, whatever `enable` is; other
     * modes are unchanged.
     */
    fun setAnonymousGiftInputMode(enable: Boolean) {
        isAnonymousGiftEnabled = enable
        if (mode == InputMode.STAMP || mode == InputMode.GIFT_SELECT || mode == InputMode.GIFT_TEXT) {
            mode = InputMode.ANONYMOUS_GIFT
        } else if (mode == InputMode.ANONYMOUS_GIFT) {
            mode = InputMode.GIFT_SELECT
        }
    }

    /**
     * Image-only picker for callers; returns early without touching `imageUri` when there is no
     * AppCompatActivity or no result.
     */
    fun selectSendImage() {
        (context.getActivity() as? AppCompatActivity)?.let { activity ->
            val file = activity.selectSendImage() ?: return
            this.imageUri = file
        }
    }

    /**
     * TALK allows image or video and stores both parts of the pair; other pages allow images only
     * and clear any earlier video.
     */
    private fun selectMedia() {
        if (page == Const.InputPage.TALK) {
            val activity = context.getActivity() as? AppCompatActivity ?: return
            val pair = activity.selectSendImageAndVideo() ?: return
            imageUri = pair.first
            videoUri = pair.second
        } else {
            val activity = context.getActivity() as? AppCompatActivity ?: return
            val file = activity.selectSendImage() ?: return
            this.imageUri = file
            this.videoUri = null
        }
    }

    /**
     * Only an icon user on TALK gets the chooser; the context itself must be an AppCompatActivity,
     * not just wrap one.
     */
    private fun selectVoice() {
        if (page == Const.InputPage.TALK && App.commonStore.isIcon()) {
            (context as? AppCompatActivity)?.let { activity ->
                IconPostVoiceChooserDialog()
                    .setCallback { isVoiceRecording ->
                        if (isVoiceRecording) {
                            // The recorder dialog opens only when a media recorder can be
                            // obtained.
                            activity.getMediaRecorder()?.let {
                                VoiceRecordDialog().apply {
                                    // The listener is given this view so the recording can be
                                    // passed back to it.
                                    voiceRecordListener = VoiceRecordedListener(this@FaniconInputView)
                                    show(activity.supportFragmentManager, "record_voice")
                                }
                            }
                        } else {
                            // Picks an existing voice file instead of recording one.
                            activity.selectSendVoice()
                        }
                    }
                    .show(activity.supportFragmentManager, "icon_input_select_voice")
            }
        }
    }

    /**
     * The MIME lookup runs on the Default dispatcher in its own scope; the returned Job is the
     * handle for cancelling it.
     */
    fun onSelectedMedia(uri: Uri): Job {
        return CoroutineScope(Dispatchers.Default).launch {
            val type = context.contentResolver.getType(uri)
            // A null MIME type counts as not an image, so unknown content goes down the video
            // path.
            val isImage = type?.startsWith("image/") ?: false
            if (isImage) {
                // Both branches switch to Main, since the handlers send UI events and read the
                // context.
                withContext(Dispatchers.Main) {
                    onSelectedImageMedia(uri)
                }
            } else {
                withContext(Dispatchers.Main) {
                    onSelectedVideoMedia(uri)
                }
            }
        }
    }

    /**
     * A null from either file conversion or resizing drops the selection without an event.
     */
    internal fun onSelectedImageMedia(uri: Uri) {
        val file = uri.toImageFile(context) ?: return
        val image = file.first.resizeImage(null, file.second) ?: return
        FaniconInputSelectImageEvent(
            image,
            page
        ).send()
    }

    internal fun onSelectedVoiceMedia(file: File) {
        FaniconInputSendVoiceEvent(
            file,
            page
        ).send()
    }

    /**
     * A null from the video conversion drops the selection without an event.
     */
    internal fun onSelectedVideoMedia(uri: Uri) {
        val file = uri.toVideoFile(context) ?: return
        FaniconInputSendVideoEvent(
            file,
            page
        ).send()
    }

    /**
     * Each helper handles one control; all of them use `when` over every InputMode value, so a new
     * mode has to be added to each of them.
     */
    internal fun reflectVisibility(mode: InputMode) {
        reflectModeForText(mode)
        reflectModeForSend(mode)
        reflectModeForStamp(mode)
        reflectModeForGift(mode)
        reflectModeForCamera(mode)
        reflectModeForVoice(mode)
        reflectModeForKeyboard(mode)
    }

    /**
     * Gift modes keep whatever text colors are set; every other mode resets text to primary and
     * hint to secondary.
     */
    internal fun reflectInputTextColors(mode: InputMode) {
        when(mode) {
            InputMode.GIFT_TEXT, InputMode.GIFT_SELECT, InputMode.GIFT -> {
                // Gift modes keep the current text colors
            }

            else -> {
                binding.faniconInputText.setTextColor(context.getColor(R.color.texticons_color_default_onsurface_primary))
                binding.faniconInputText.setHintTextColor(context.getColor(R.color.texticons_color_default_onsurface_secondary))
            }
        }

    }

    private fun reflectModeForText(mode: InputMode) {
        when (mode) {
            // Clearing the text fires the TextWatcher, which can move `mode` on to NUTRAL while
            // this INIT pass is still running.
            InputMode.INIT -> {
                binding.faniconInputText.text = null
                binding.faniconInputText.isEnabled = true
                binding.faniconInputText.hint = context.getString(coreR.string.live_labelcomment)
            }

            InputMode.NUTRAL,
            InputMode.TEXT,
            InputMode.IMAGE_SELECT,
            InputMode.IMAGE_TEXT,
            InputMode.STAMP_SELECT,
            InputMode.STAMP_TEXT,
            InputMode.GIFT_SELECT,
            InputMode.GIFT_TEXT,
            InputMode.REPLY,
            InputMode.REPLY_AND_IMAGE_SELECT -> {
                binding.faniconInputText.isEnabled = true
                binding.faniconInputText.hint = context.getString(coreR.string.live_labelcomment)
            }

            // Anonymous gifts carry no text, so the field is emptied, disabled and given the
            // anonymous placeholder.
            InputMode.ANONYMOUS_GIFT -> {
                binding.faniconInputText.hideKeyboard()
                binding.faniconInputText.isEnabled = false
                binding.faniconInputText.text?.clear()
                binding.faniconInputText.hint = context.getString(coreR.string.anonymous_groupchatplaceholder)
            }

            InputMode.STAMP,
            InputMode.GIFT -> {
                binding.faniconInputText.isEnabled = true
                binding.faniconInputText.hint = context.getString(coreR.string.live_labelcomment)
                // The picker replaces the keyboard while the field stays enabled for a tap back
                // into typing.
                binding.faniconInputText.hideKeyboard()
            }
        }
    }

    private fun reflectModeForSend(mode: InputMode) {
        when (mode) {
            InputMode.INIT, InputMode.NUTRAL -> {
                binding.faniconInputSend.isEnabled = false
                // In idle modes send is disabled, and it stays visible only for STAMP_INACTIVE
                // pages.
                binding.faniconInputSend.isVisible(inputType == InputType.STAMP_INACTIVE, true)
            }

            InputMode.TEXT, InputMode.REPLY_AND_IMAGE_SELECT -> {
                binding.faniconInputSend.visible()
                // Enabled only when the field holds at least one character; a null text counts as
                // empty.
                binding.faniconInputSend.isEnabled = binding.faniconInputText.text?.length?.let { it > 0 } ?: false
            }

            InputMode.IMAGE_SELECT,
            InputMode.IMAGE_TEXT,
            InputMode.STAMP_SELECT,
            InputMode.STAMP_TEXT,
            InputMode.GIFT_SELECT,
            InputMode.GIFT_TEXT,
            InputMode.ANONYMOUS_GIFT -> {
                // A picked item can be sent with or without text, so send is always enabled in
                // these modes.
                binding.faniconInputSend.isEnabled = true
                binding.faniconInputSend.visible()
            }

            InputMode.REPLY -> {
                // Only visibility is set; the TextWatcher decides whether send is enabled in reply
                // mode.
                binding.faniconInputSend.visible()
            }

            InputMode.STAMP,
            InputMode.GIFT -> {
                // While a picker is open without a selection there is nothing to send, so the
                // button is removed.
                binding.faniconInputSend.gone()
            }
        }
    }

    private fun reflectModeForStamp(mode: InputMode) {
        // Only GROUPCHAT and TALK have a stamp button; other pages hide it and never open the
        // stamp panel from here.
        if (page != Const.InputPage.GROUPCHAT && page != Const.InputPage.TALK) {
            binding.faniconInputStamp.gone()
            return
        }

        when (mode) {
            InputMode.INIT,
            InputMode.NUTRAL,
            InputMode.TEXT -> {
                showStampSelectView(false)
                // Pages marked STAMP_INACTIVE keep the button hidden even when idle.
                binding.faniconInputStamp.isVisible(inputType != InputType.STAMP_INACTIVE, true)
                binding.faniconInputStamp.drawable.setTint(normalColor)
                binding.faniconInputStamp.isEnabled = true
            }

            InputMode.GIFT,
            InputMode.ANONYMOUS_GIFT,
            InputMode.GIFT_SELECT,
            InputMode.STAMP,
            InputMode.STAMP_SELECT -> {
                // The panel replaces the button while it is open.
                binding.faniconInputStamp.gone()
                showStampSelectView(true)
            }

            InputMode.GIFT_TEXT,
            InputMode.STAMP_TEXT,
            InputMode.IMAGE_SELECT,
            InputMode.IMAGE_TEXT -> {
                binding.faniconInputStamp.visible()
                binding.faniconInputStamp.drawable.setTint(normalColor)
                binding.faniconInputStamp.isEnabled = true
                showStampSelectView(false)
            }

            InputMode.REPLY,
            InputMode.REPLY_AND_IMAGE_SELECT -> {
                // Replies close the panel and hide the button but leave it enabled and tinted for
                // when the reply ends.
                showStampSelectView(false)
                binding.faniconInputStamp.gone()
                binding.faniconInputStamp.drawable.setTint(normalColor)
                binding.faniconInputStamp.isEnabled = true
            }
        }
    }

    private fun reflectModeForGift(mode: InputMode) {
        when (mode) {
            InputMode.GIFT_TEXT, InputMode.GIFT_SELECT, InputMode.GIFT, InputMode.ANONYMOUS_GIFT -> {
                // TALK never shows the gift preview, even in gift modes.
                if (page != Const.InputPage.TALK) {
                    binding.faniconInputGiftImage.visible()
                    binding.faniconInputGiftImageSpace.visible()
                    binding.faniconInputGiftBackground.visible()
                }
            }

            InputMode.INIT, InputMode.NUTRAL,
            InputMode.STAMP,
            InputMode.STAMP_TEXT,
            InputMode.STAMP_SELECT,
            InputMode.TEXT,
            InputMode.IMAGE_SELECT,
            InputMode.IMAGE_TEXT,
            InputMode.REPLY,
            InputMode.REPLY_AND_IMAGE_SELECT -> {
                // Image and background become INVISIBLE and keep their space, while the spacer
                // becomes GONE and releases its space.
                binding.faniconInputGiftImage.invisible()
                binding.faniconInputGiftImageSpace.gone()
                binding.faniconInputGiftBackground.invisible()
            }
        }
    }

    private fun reflectModeForCamera(mode: InputMode) {
        when (mode) {
            InputMode.INIT,
            InputMode.NUTRAL,
            InputMode.TEXT,
            InputMode.STAMP,
            InputMode.STAMP_TEXT,
            InputMode.STAMP_SELECT,
            InputMode.GIFT,
            InputMode.GIFT_TEXT,
            InputMode.GIFT_SELECT,
            InputMode.ANONYMOUS_GIFT,
            InputMode.REPLY_AND_IMAGE_SELECT -> {
                binding.faniconInputCamera.isEnabled = true
                binding.faniconInputCamera.visible()
            }

            InputMode.IMAGE_SELECT,
            InputMode.IMAGE_TEXT -> {
                // An image is already attached, so the camera stays visible but disabled.
                binding.faniconInputCamera.isEnabled = false
                binding.faniconInputCamera.visible()
            }

            InputMode.REPLY -> {
                // Group chat allows attaching an image to a reply; other pages disable the camera
                // and leave its visibility as it was.
                if (page == Const.InputPage.GROUPCHAT) {
                    binding.faniconInputCamera.isEnabled = true
                    binding.faniconInputCamera.visible()
                } else {
                    binding.faniconInputCamera.isEnabled = false
                }
            }
        }
    }

    private fun reflectModeForVoice(mode: InputMode) {
        when (mode) {
            InputMode.STAMP,
            InputMode.INIT,
            InputMode.NUTRAL -> {
                // The voice button is shown only for FULL input; its tint and enabled state are
                // set either way.
                binding.faniconInputVoice.isVisible(inputType == InputType.FULL, true)
                binding.faniconInputVoice.drawable.setTint(normalColor)
                binding.faniconInputVoice.isEnabled = true
                binding.faniconInputVoice.drawable.setTint(normalColor)
            }

            InputMode.IMAGE_SELECT,
            InputMode.IMAGE_TEXT,
            InputMode.TEXT -> {
                binding.faniconInputVoice.gone()
                binding.faniconInputVoice.drawable.setTint(normalColor)
            }

            // These modes leave the voice button exactly as the previous mode left it.
            InputMode.GIFT_TEXT,
            InputMode.GIFT_SELECT,
            InputMode.ANONYMOUS_GIFT,
            InputMode.GIFT,
            InputMode.STAMP_TEXT,
            InputMode.STAMP_SELECT,
            InputMode.REPLY_AND_IMAGE_SELECT,
            InputMode.REPLY -> {

            }
        }
    }

    private fun reflectModeForKeyboard(mode: InputMode) {
        when (mode) {
            InputMode.INIT,
            InputMode.NUTRAL,
            InputMode.TEXT,
            InputMode.STAMP_TEXT,
            InputMode.IMAGE_SELECT,
            InputMode.IMAGE_TEXT,
            InputMode.GIFT_TEXT,
            InputMode.ANONYMOUS_GIFT,
            InputMode.REPLY,
            InputMode.REPLY_AND_IMAGE_SELECT -> {
                binding.faniconInputKeyboard.isEnabled = false
                binding.faniconInputKeyboard.gone()
            }

            // The keyboard button appears only while a picker covers the keyboard, to switch back
            // to typing.
            InputMode.STAMP,
            InputMode.STAMP_SELECT,
            InputMode.GIFT,
            InputMode.GIFT_SELECT -> {
                binding.faniconInputKeyboard.isEnabled = true
                binding.faniconInputKeyboard.visible()
            }
        }
    }

    /**
     * Opens or collapses the stamp/gift pager; the layout params are reassigned because changing
     * the height field alone does not request a new layout.
     */
    private fun showStampSelectView(show: Boolean) {
        if (show) {
            // 260 dp in pixels, e.g. 780 px at density 3.0.
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 260f, resources.displayMetrics)
            binding.faniconInputContainerStamp.layoutParams.also {
                it.height = height.toInt()
                binding.faniconInputContainerStamp.layoutParams = it
            }
            binding.faniconInputContainerStamp.visible()
        } else {
            binding.faniconInputStamp.drawable.setTint(normalColor)
            binding.faniconInputContainerStamp.layoutParams.also {
                // Height 0 together with INVISIBLE collapses the panel without removing it from
                // the view tree.
                it.height = 0
                binding.faniconInputContainerStamp.layoutParams = it
            }
            binding.faniconInputContainerStamp.invisible()
        }
    }

    /**
     * Returns to INIT, which empties the field, and forgets the kept stamp so the next send is
     * text again.
     */
    fun reset() {
        mode = InputMode.INIT
        keepStampEvent = null
    }

    /**
     * Passes straight through to the shared dialog helper with the image media type.
     */
    fun showSendImageConfirmDialog(
        activity: Activity,
        image: File,
        onSend: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        Dialog.showSendImageConfirmDialog(
            activity,
            Const.MediaType.IMAGE,
            image,
            onSend,
            onCancel
        )
    }

    /**
     * Setting a reply target on group chat needs the handler's approval, while clearing one never
     * does; the mode then becomes REPLY, TEXT or NUTRAL.
     */
    fun setReplyTarget(user: UserEntity?) {
        if (page == Const.InputPage.GROUPCHAT && user != null) {
            if (!groupChatInputHandler()) {
                return
            }
        }
        // The bound user drives the reply badge in the layout.
        binding.user = user
        mode = when {
            user != null -> InputMode.REPLY
            !binding.faniconInputText.text.isNullOrEmpty() -> InputMode.TEXT
            else -> InputMode.NUTRAL
        }
    }

    // グルチャの返信先反映
    fun setGroupChatReplyTarget(replyUser: UserEntity?) {
        // Every call is gated by the handler, including the one that clears the target.
        if (!groupChatInputHandler()) {
            return
        }

        // The badge user is always cleared here; group chat keeps only the reply mode.
        binding.user = null

        // Example: picking a reply target while an image is selected gives REPLY_AND_IMAGE_SELECT;
        // clearing it later gives IMAGE_SELECT with an empty field or IMAGE_TEXT with text.
        if (replyUser != null) {
            mode = when {
                mode in arrayOf(InputMode.IMAGE_SELECT, InputMode.IMAGE_TEXT) -> {
                    InputMode.REPLY_AND_IMAGE_SELECT
                }

                else -> {
                    InputMode.REPLY
                }
            }
        } else if (mode == InputMode.REPLY_AND_IMAGE_SELECT && binding.faniconInputText.text.isNullOrEmpty()) {
            mode = InputMode.IMAGE_SELECT
        } else {
            mode = if (mode == InputMode.REPLY_AND_IMAGE_SELECT) {
                InputMode.IMAGE_TEXT
            } else {
                if (!binding.faniconInputText.text.isNullOrEmpty()) {
                    InputMode.TEXT
                } else {
                    InputMode.NUTRAL
                }
            }
        }
    }

    fun sendClearReplyTarget() {
        FaniconInputClearReplyTarget(page).send()
    }

    fun hideKeyboard() {
        // Closes an open stamp panel before hiding the keyboard; other modes are left as they are.
        if(mode == InputMode.STAMP) {
            mode = InputMode.NUTRAL
        }
        binding.faniconInputText.hideKeyboard(false)
    }

    /**
     * Declared after `init`, so it is assigned only after `initView` has run; it is called only
     * from listeners and setters, never during construction. By default it lets every action
     * through.
     */
    private var groupChatInputHandler: () -> Boolean = { true }

    /**
     * The handler returns false to block a group-chat action; each call replaces the previous
     * handler.
     */
    fun setGroupChatActionHandler(handler: () -> Boolean) {
        this.groupChatInputHandler = handler
    }
}
