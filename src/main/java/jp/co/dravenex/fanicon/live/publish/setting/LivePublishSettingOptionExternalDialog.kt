/*
 * Dialog fragment that reports toggles of the default-type switch and links an account to the
 * session's fanclub through TwitterAuthClient sign-in. It binds the current user from the common
 * store. A tap on the no-account row starts authorize. A successful result that carries both token
 * and secret goes to LivePublishViewModel.connectTwitter. Sign-in only finishes if
 * onActivityResult is forwarded to the same client. Implementing TwitterConnect lets
 * TwitterConnect.searchFragment find this fragment in the activity's fragment tree.
 */
package jp.co.dravenex.fanicon.live.publish.setting

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import java.lang.ref.WeakReference
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.LivePublishSettingOptionExternalDialogBinding
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel
import jp.co.dravenex.fanicon.util.android.extension.getActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class LivePublishSettingOptionExternalDialog(
    private val listener: OnChangedListener? = null
) : DialogFragment(), TwitterConnect {
    /**
     * Created lazily and kept for the fragment's life, so authorize and the later onActivityResult
     * use the same client.
     */
    private val twitterAuthClient: TwitterAuthClient by lazy { TwitterAuthClient() }

    public interface OnChangedListener {
        fun onChanged(isExternal: Boolean)
    }

    /**
     * Scoped to the host activity, so this dialog and that activity's other fragments share one
     * instance.
     */
    internal val viewModel: LivePublishViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.live_publish_setting_option_external_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view has no data binding, nothing below is wired and the dialog shows the bare
        // layout.
        val binding = DataBindingUtil.bind<LivePublishSettingOptionExternalDialogBinding>(view) ?: return

        // The emitted value is only a trigger, and the user is read again from currentState, so
        // the binding shows the store's latest user. Because the fragment itself is the owner,
        // updates stop when the fragment is destroyed.
        App.commonStore.state.flatMap { it.user.flatten() }.toLiveData().observe(this) {
            val state = App.commonStore.currentState
            binding.user = state?.user
        }

        // Every checked change is reported, so the caller receives each toggle and not just the
        // final value. A dialog the fragment manager made again has no listener to report to.
        binding.livePublishOptionTypeDefaultChecked.setOnCheckedChangeListener { _, checked ->
            listener?.onChanged(checked)
        }

        binding.livePublishOptionTypeTwitterNoAccount.setDebounceOnClickListener {
            twitterAuthClient.authorize(
                activity,
                object : Callback<TwitterSession>() {
                    override fun success(result: Result<TwitterSession>?) {
                        // A null result is handled as a failed connection, and only a toast is
                        // shown.
                        if (result == null) {
                            context.showToast(jp.co.dravenex.fanicon.coreres.R.string.failure_connect_twitter)
                        } else {
                            // A token or secret that is missing leads to a prompt. OK opens the
                            // app's store page through the web content handler, and cancel does
                            // nothing.
                            if (result.data?.authToken?.token == null || result.data.authToken.secret == null) {
                                // The weak reference keeps the alert's OK handler from holding the
                                // activity alive. If the activity has already been collected, OK
                                // does nothing.
                                val wActivity = WeakReference<FragmentActivity?>(context?.getActivity())
                                AlertDialog.Builder(requireContext())
                                    .setMessage(jp.co.dravenex.fanicon.coreres.R.string.login_xlogin_update_alert)
                                    .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.common_ok) { _, _ ->
                                        wActivity.get()?.let { targetActivity ->
                                            targetActivity.faniconWebContentHandler()
                                                ?.openWebContent(
                                                    targetActivity,
                                                    "https://play.google.com/store/apps/details?id=com.twitter.android"
                                                )
                                        }
                                    }
                                    .setNegativeButton(jp.co.dravenex.fanicon.coreres.R.string.common_cancel) { _, _ -> }
                                    .create()
                                    .show()
                            } else {
                                // Without a signed-in session, a successful sign-in is dropped
                                // silently.
                                val state = App.commonStore.currentState
                                state?.session?.let {
                                    viewModel.connectTwitter(
                                        it.fanclub.id,
                                        result.data
                                    )
                                }
                            }
                        }
                    }

                    // Sign-in failures are ignored, with no toast and no state change.
                    override fun failure(exception: TwitterException?) {
                    }
                }
            )
        }
    }

    /**
     * A plain Dialog with the PopupDialog style replaces the default one, and the layout from
     * onCreateView fills it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), jp.co.dravenex.fanicon.core.R.style.PopupDialog)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val metrics = resources.displayMetrics
        dialog?.window?.apply {
            // The width is 75% of the screen width, truncated, so 1080 px gives 810 px. The height
            // stays as set by the style.
            attributes?.width = (metrics.widthPixels * 0.75).toInt()
            setAttributes(attributes)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded here because the authorize callback only fires after
        // TwitterAuthClient receives the activity result.
        twitterAuthClient.onActivityResult(requestCode, resultCode, data)
    }
}
