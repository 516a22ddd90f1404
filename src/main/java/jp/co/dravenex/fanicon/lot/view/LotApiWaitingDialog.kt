/*
 * Shows a waiting dialog built from the lot waiting layout with the core popup style, sized to
 * three quarters of the screen width and as tall as its content.
 */
package jp.co.dravenex.fanicon.lot.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.lot.databinding.LotApiWaitingDialogBinding

class LotApiWaitingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = LotApiWaitingDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // On a 1080-pixel-wide screen this is 810; toInt drops any fraction.
        val width = (resources.displayMetrics.widthPixels * 0.75).toInt()
        val dialog = Dialog(requireContext(), R.style.PopupDialog)
        dialog.setContentView(layout.root, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        return dialog
    }
}
