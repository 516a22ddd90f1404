/*
 * Shows a popup, styled like the other guest dialogs, whose only action is a close button that
 * dismisses it.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveNotReadyDialogBinding

class MultihostLiveNotReadyDialog : DialogFragment() {

    init {
        setStyle(STYLE_NORMAL, R.style.PopupDialog)
    }

    private lateinit var binding: MultihostLiveNotReadyDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MultihostLiveNotReadyDialogBinding.inflate(inflater, container, false)

        // A plain click listener, so unlike the not-login dialog, repeated taps are not debounced.
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }
}
