/*
 * Shows a themed Material dialog that asks the user to agree to changed terms. It draws whatever
 * the component's model flow emits and passes taps, checkbox changes and cancellation back to the
 * component. The caller must set the component from outside. While the fragment is at least
 * STARTED, two collectors redraw the link line and the rest of the dialog from the same flow. A
 * tap on the link part of the label is told apart from other taps by a view tag that the span sets
 * and the view's click listener clears.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.co.dravenex.fanicon.feature.shared.databinding.DialogAgreementTermsChangeBinding
import jp.co.dravenex.fanicon.feature.shared.onboarding.AgreementTermsChangeComponent
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AgreementTermsChangeDialog : DialogFragment() {

    /**
     * Set by the caller and cleared in onDestroyView. Every use is a null-safe call, so while it
     * is null the model is never collected and user events are dropped silently.
     */
    var component: AgreementTermsChangeComponent? = null

    /**
     * Kept in a field so onStart can measure the same root view that is handed to the dialog
     * builder.
     */
    private var binding: DialogAgreementTermsChangeBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogContext =
            ContextThemeWrapper(
                requireContext(),
                jp.co.dravenex.fanicon.core.designsystem.R.style.FaniconTheme
            )
        val binding = DialogAgreementTermsChangeBinding.inflate(
            layoutInflater.cloneInContext(dialogContext)
        ).also { binding ->
            this.binding = binding
            // NOTE: root のタップを消費する
            binding.root.setOnClickListener { }
        }

        // Collection stops when the fragment drops below STARTED and restarts from the flow when
        // it returns. collectLatest abandons an unfinished redraw once a newer state arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Rebuilds the label on every model emission, because the mapped pair is not
                    // filtered for duplicates.
                    component?.model?.map { it.agreementName to it.agreementCheckDescription }?.collectLatest { (type, text) ->
                        val linkLabel = type.get(requireContext())
                        val linkedText = SpannableStringBuilder()
                            .apply {
                                append(linkLabel)
                                // Only the first linkLabel.length characters are clickable. For a
                                // five-character label followed by the description, only indices 0
                                // to 4 react as a link.
                                setSpan(
                                    object : ClickableSpan() {
                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            // NOTE: リンク部分に下線を付けない
                                            ds.isUnderlineText = false
                                        }

                                        // Called through LinkMovementMethod when the span is
                                        // tapped. It marks the view and then runs the view's own
                                        // click listener, so the link action goes through the same
                                        // debounced handler.
                                        override fun onClick(widget: View) {
                                            // NOTE: agreementName のクリックリスナーでリンク部分のクリックを判定するためのタグ
                                            widget.tag = LINKED_TEXT_CLICK_TAG
                                            widget.callOnClick()
                                        }
                                    },
                                    0, linkLabel.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }.append(text.get(requireContext()))
                        binding.agreementName.text = SpannedString(linkedText)
                    }
                }
                launch {
                    component?.model?.collectLatest { state ->
                        binding.apply {
                            title.text = state.agreementTitle.get(requireContext())
                            content.text = state.agreementContent.get(requireContext())
                            agreeButton.isEnabled = state.isAgreeButtonEnabled
                            agreementCheckbox.isClickable = state.isAgreeCheckEnabled
                            // Whenever checking is disabled, the box shows indeterminate whatever
                            // isAgreeChecked holds. Only an enabled check shows checked or
                            // unchecked.
                            agreementCheckbox.checkedState = when {
                                state.isAgreeCheckEnabled && state.isAgreeChecked -> {
                                    MaterialCheckBox.STATE_CHECKED
                                }
                                state.isAgreeCheckEnabled && !state.isAgreeChecked -> {
                                    MaterialCheckBox.STATE_UNCHECKED
                                }
                                else -> {
                                    MaterialCheckBox.STATE_INDETERMINATE
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.apply {
            agreeButton.setDebounceOnClickListener {
                component?.onAgree()
            }
            agreementCheckbox.setOnCheckedChangeListener { _, isChecked ->
                component?.onAgreeStateChanged(isChecked)
            }
            agreementName.setDebounceOnClickListener {
                // A tap outside the span leaves the tag unset and does nothing. The tag is cleared
                // afterwards so the next plain tap is not taken as a link tap.
                if (it.tag == LINKED_TEXT_CLICK_TAG) {
                    component?.onOpenAgreement()
                    it.tag = null
                }
            }
            // Without this movement method the ClickableSpan would receive no touches and
            // onOpenAgreement could never run.
            agreementName.movementMethod = LinkMovementMethod.getInstance()
        }

        // Because the dialog is cancelable, back presses and outside touches cancel it and reach
        // onCancel below.
        return MaterialAlertDialogBuilder(dialogContext)
            .setCancelable(true)
            .setView(binding.root)
            .create()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        val minWidth = resources.getDimensionPixelSize(
            jp.co.dravenex.fanicon.core.ui.R.dimen.fanicon_dialog_min_width
        )
        val maxWidth = resources.getDimensionPixelSize(
            jp.co.dravenex.fanicon.core.ui.R.dimen.fanicon_dialog_max_width
        )

        binding?.root?.let { view ->
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            window.setLayout(
                view.measuredWidth.coerceIn(minWidth, maxWidth),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Clears the window's own background, leaving only what the inflated layout draws.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reported only on cancellation. The agree path calls onAgree and does not pass through
        // here.
        component?.onCancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is recreated, the caller must set the component again, or the dialog
        // stays blank and ignores input.
        component = null
    }

    companion object {
        private const val LINKED_TEXT_CLICK_TAG = "linked_text_click_tag"
        fun newInstance(): AgreementTermsChangeDialog {
            return AgreementTermsChangeDialog()
        }
    }
}
