/*
 * Shows a popup dialog with three actions. One opens a web page through the app's web content
 * handler, one logs out and then navigates to the fan club list, and one closes the dialog. Each
 * button uses setDebounceOnClickListener. No state is kept beyond the binding, which is set in
 * onCreateView before any click can happen.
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
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveGuestNotIconDialogBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class MultihostLiveGuestNotIconDialog : DialogFragment() {
    init {
        // setStyle runs in the constructor, so the popup style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.PopupDialog)
    }

    private lateinit var binding: MultihostLiveGuestNotIconDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MultihostLiveGuestNotIconDialogBinding.inflate(inflater, container, false)

        binding.openCommunityButton.setDebounceOnClickListener {
            // Nothing happens if the fragment has no activity at the time of the click, or if
            // faniconWebContentHandler returns null.
            activity?.let { activity ->
                val contentHandler = activity.faniconWebContentHandler()
                contentHandler?.openWebContent(
                    activity,
                    "https://app.example/icon",
                    null,
                    true,
                    false
                )
            }
        }

        binding.logoutButton.setDebounceOnClickListener {
            // Both actions go to the shared App.commonStore in one dispatch in SEQUENTIAL mode,
            // with the logout action first. The dialog is not dismissed here.
            App.commonStore.dispatch(
                BaseStore.DispatchMode.SEQUENTIAL,
                SessionActionCreator.createLogoutAction(),

                // ログアウト後、ファンクラブ一覧画面へ遷移する
                CommonEventActionCreator.createGoToFanclubListAction(true)
            )
        }

        binding.closeButton.setDebounceOnClickListener {
            // Only this dialog closes, and no store action is dispatched.
            dismiss()
        }

        return binding.root
    }
}
