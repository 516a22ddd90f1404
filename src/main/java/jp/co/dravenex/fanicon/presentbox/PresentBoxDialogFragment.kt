/*
 * Builds the popup for one present, passed in the arguments under "present". It shows the
 * present's title in the receive label, and the hero image and owner avatar of the fanclub from
 * the common store's current session. Confirm opens PresentBoxWebviewActivity with a URL built
 * from the server domain, the present id and the fanclub id, then closes the dialog.
 */
package jp.co.dravenex.fanicon.presentbox

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.presentbox.databinding.PresentBoxDialogFragmentBinding
import jp.co.dravenex.fanicon.presentbox.entity.PresentEntity

class PresentBoxDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = PresentBoxDialogFragmentBinding.inflate(LayoutInflater.from(requireContext()))

        // The dialog is three quarters of the screen width, for example 810 pixels on a
        // 1080-pixel-wide display.
        val displayWidth = (resources.displayMetrics.widthPixels * 0.75).toInt()
        // A missing argument or one that is not a PresentEntity gives null, so the label shows an
        // empty title.
        val present = arguments?.getSerializable("present") as? PresentEntity

        val receiveText = resources.getString(
            CoreResR.string.present_labelreceive,
            (present?.title ?: "")
        )
        binding.title.setText(receiveText)

        val appState = App.commonStore.currentState
        val fanclub = appState?.fanState?.sessionState?.fanclub

        // Without a fanclub in the session, no images are loaded.
        fanclub?.let {
            Glide.with(requireContext()).load(it.heroImageUrl).into(binding.heroImage)
            Glide.with(requireContext()).load(it.owner.avatarUrl).into(binding.avatar)
        }

        // Falls back to -1 when the session has no fanclub, so the URL still gets a fanclubId
        // value.
        val fanclubId = App.commonStore.currentState?.fanState?.sessionState?.fanclub?.id ?: -1

        binding.confirmButton.setOnClickListener { view ->
            present?.let {
                PresentBoxWebviewActivity.start(
                    view.context,
                    "${Const.Server.domain}/web/present/${present.id}?fanclubId=$fanclubId",
                    present.presentType
                )
            }
            // The dialog closes even when no present was passed and nothing was opened.
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        val dialog = Dialog(requireActivity(), R.style.PopupDialog)
        // The width is fixed from the display, and the height follows the content.
        dialog.setContentView(binding.root, ViewGroup.LayoutParams(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT))

        return dialog
    }
}
