/*
 * Shows a reply message in a popup dialog built from the arguments that show stores.
 * onCreateDialog inflates the reply layout once and hands its root to the AlertDialog, and
 * onCreateView returns that same root. The window is sized after the first layout pass, and a
 * scale-in animation plays when the view is created. Clicks on the message body or the
 * go-to-original action are forwarded, with the stored model, to the parent fragment when it
 * implements Listener.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.reply

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.co.dravenex.fanicon.core.ui.R
import jp.co.dravenex.fanicon.core.ui.component.groupchat.util.OnDebounceClickListener
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewReplyBinding

class GroupChatReplyDialog : DialogFragment() {
    /**
     * The tallest the dialog may grow: 500dp in pixels, which is 1500px at a density of 3.
     */
    private val maxHeight by lazy(LazyThreadSafetyMode.NONE) {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            500f,
            resources.displayMetrics
        )
    }
    /**
     * Read lazily on the first body click, from the string that show stores; null when the
     * argument is absent.
     */
    private val uiZone by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(UI_ZONE)
    }

    /**
     * Set in onCreateDialog and read by onCreateView and onViewCreated, so the dialog has to be
     * created before the view.
     */
    private var model: GroupChatReplyUiModel? = null
    private var binding: GroupchatViewReplyBinding? = null
    private var replyView: GroupChatReplyView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Android 13 and later use the typed getParcelable; older versions fall back to the
        // deprecated untyped call.
        model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(REPLY_MODEL, GroupChatReplyUiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(REPLY_MODEL)
        }

        model?.let { model ->
            binding = GroupchatViewReplyBinding.inflate(layoutInflater).apply {
                // create may return null, in which case nothing is rendered and the click
                // listeners in onViewCreated are never attached.
                replyView = GroupChatReplyView.create(this, model)?.apply {
                    render(model)
                }
            }

            val dialog = AlertDialog.Builder(requireContext(), R.style.GroupChatReplyDialog)
                .setView(binding?.root)
                .setCancelable(true)
                .create()

            dialog.window?.attributes?.windowAnimations = R.style.GroupChatReplyDialogAnimation

            binding?.root?.let { calculateSizeByContent(dialog, it) }
            return dialog
        }

        // With no model there is nothing to show, so the fragment stops acting as a dialog and
        // dismisses itself. It still returns a bare cancelable Dialog because this method must
        // return one.
        setShowsDialog(false)
        dismiss()
        return Dialog(requireContext()).apply {
            setCancelable(true)
        }
    }

    private fun calculateSizeByContent(alertDialog: AlertDialog, view: View) {
        var isDialogResized = false
        // The listener stays registered, but the flag limits resizing to the first layout pass,
        // when the content already has a measured height.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            if (!isDialogResized) {
                val displayMetrics = requireContext().resources.displayMetrics
                val displaySize = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

                // The width is 90% of the screen width, so a screen 1080px wide gives 972px.
                val viewWidth = (displaySize.width() * 0.9).toInt()
                // Content taller than maxHeight is clamped to that height; otherwise the window
                // wraps its content.
                val viewHeight = if (view.measuredHeight > maxHeight) {
                    maxHeight.toInt()
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }

                alertDialog.window?.setLayout(viewWidth, viewHeight)
                isDialogResized = true
            }
        }
    }

    /**
     * Returns the root the dialog already holds, so onViewCreated animates that view; it is null
     * when no model was found.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scaleUp(view)
        binding?.btnClose?.setOnClickListener {
            dismiss()
        }
        // Close works even without a model; the reply click handlers need a model and are skipped
        // otherwise.
        val replyUiModel = model ?: return
        replyView?.setOnMessageBodyClickListener(OnDebounceClickListener { v ->
            val listener = parentFragment as? Listener ?: return@OnDebounceClickListener
            listener.onMessageBodyClick(replyUiModel, uiZone)
        })
        replyView?.setOnGoToOriginalMessageClickListener(OnDebounceClickListener { v ->
            val listener = parentFragment as? Listener ?: return@OnDebounceClickListener
            listener.onGoToOriginalMessageClick(replyUiModel)
            // Only this action closes the dialog after notifying the listener; a body click leaves
            // it open.
            dismiss()
        })
    }

    /**
     * Grows the view from zero to full size on both axes over 250ms.
     */
    private fun scaleUp(view: View) {
        val scaleUpAnimator = AnimatorSet()
        val scaleDown = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.0f)
        val scaleDown2 = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.0f)

        scaleUpAnimator.playTogether(scaleDown2, scaleDown)
        scaleUpAnimator.duration = 250
        scaleUpAnimator.start()
    }

    interface Listener {
        fun onMessageBodyClick(model: GroupChatReplyUiModel, uiZone: String?)
        fun onGoToOriginalMessageClick(model: GroupChatReplyUiModel)
    }

    companion object {
        private const val REPLY_MODEL = "replyUiModel"
        private const val UI_ZONE = "ui_zone"
        const val TAG = "GroupChatReplyDialog"

        fun show(
            fragmentManager: FragmentManager,
            replyUiModel: GroupChatReplyUiModel,
            uiZone: String
        ) {
            GroupChatReplyDialog()
                .apply {
                    // These keys must match the ones read in onCreateDialog and by uiZone.
                    arguments = Bundle().apply {
                        putParcelable(REPLY_MODEL, replyUiModel)
                        putString(UI_ZONE, uiZone)
                    }
                }.show(fragmentManager, TAG)
        }
    }
}
