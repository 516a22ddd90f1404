/*
 * Shows a popup for a user who is not logged in, offering to open a community web page, go to
 * login, or close. All three buttons use debounced listeners, and the login path goes through the
 * app-wide store rather than through this dialog.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveNotLoginDialogBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class MultihostLiveNotLoginDialog : DialogFragment() {

    init {
        // Set in init so the style is already in place when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.PopupDialog)
    }

    private lateinit var binding: MultihostLiveNotLoginDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MultihostLiveNotLoginDialogBinding.inflate(inflater, container, false)
        binding.openCommunityButton.setDebounceOnClickListener {
            // Nothing happens if the fragment has no activity or the activity yields no web
            // content handler.
            activity?.let { context ->
                val webContentHandler = context.faniconWebContentHandler() ?: return@let
                webContentHandler.openWebContent(
                    context,
                    "https://web.example/icon",
                    isSessionRequired = true
                )
            }
        }
        binding.loginButton.setDebounceOnClickListener {
            // The dialog stays open after this dispatch; only the close button dismisses it.
            App.commonStore.dispatch(
                CommonEventActionCreator.createGoToLoginAction(
                    needSkip = true,
                    openIconLoginPage = true
                )
            )
        }
        binding.closeButton.setDebounceOnClickListener {
            this.dismiss()
        }

        return binding.root
    }
}
