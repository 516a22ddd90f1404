/*
 * Shows a popup dialog in the PopupDialog style whose content is a fixed layout. onCreateView
 * inflates the binding and returns its root, which the fragment then places in the dialog.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveFullDialogBinding

class MultihostLiveFullDialog : DialogFragment() {
    init {
        // setStyle runs in the constructor, so the style is set before the fragment builds its
        // dialog.
        setStyle(STYLE_NORMAL, R.style.PopupDialog)
    }

    private lateinit var binding: MultihostLiveFullDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        binding = MultihostLiveFullDialogBinding.inflate(inflater, container, false)

        val state = App.commonStore.currentState
        if (state != null) {
            val session = state.session
            if (session != null && session.user != null) {
                return binding.root
            }
        }

        return binding.root
    }
}
