package jp.co.dravenex.fanicon.live.publish.setting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.LivePublishSettingOptionTypeDialogBinding

/**
 * Lets the user pick the default live type or Fanistream, reporting the choice through the
 * listener.
 */
class LivePublishSettingOptionTypeDialog(
    private val isFanistream: Boolean = false,
    private val listener: OnSelectedListener? = null
) : DialogFragment() {

    public interface OnSelectedListener {
        fun onSelected(isFanistream: Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.live_publish_setting_option_type_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<LivePublishSettingOptionTypeDialogBinding>(view) ?: return

        // The binding receives the current choice plus the session's fanclub; the fanclub is null
        // when there is no session. A dialog the fragment manager made again shows the default type.
        binding.isFanistream = isFanistream
        val state = App.commonStore.currentState
        binding.fanclub = state?.session?.fanclub
        // Each option reports its value first and then closes the dialog, so one tap makes exactly
        // one selection. A dialog the fragment manager made again has no listener to report to.
        binding.livePublishOptionTypeDefault.setOnClickListener {
            listener?.onSelected(false)
            dialog?.dismiss()
        }
        binding.livePublishOptionTypeFanistream.setOnClickListener {
            listener?.onSelected(true)
            dialog?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), jp.co.dravenex.fanicon.core.R.style.PopupDialog)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Width is 75% of the screen, e.g. 1080 px gives 810 px.
        val metrics = resources.displayMetrics
        dialog?.window?.apply {
            attributes?.width = (metrics.widthPixels * 0.75).toInt()
            setAttributes(attributes)
        }
    }
}
