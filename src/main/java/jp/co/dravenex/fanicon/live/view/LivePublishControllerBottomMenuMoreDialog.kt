/*
 * Bottom sheet with more controller settings for a live broadcast. Two switches show and toggle
 * the speech and gift-pop values of the activity-scoped LivePublishViewModel, and each flip logs
 * one click event. The ViewModel is shared with the host activity, so the toggles change the same
 * controller setting that the activity observes. A close button dismisses the sheet.
 */
package jp.co.dravenex.fanicon.live.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.dravenex.fanicon.core.analytics.api.event.LiveClickEvent
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.LiveControllerBottomMenuMoreDialogBinding
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel

class LivePublishControllerBottomMenuMoreDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    private lateinit var binding: LiveControllerBottomMenuMoreDialogBinding
    private val viewModel: LivePublishViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LiveControllerBottomMenuMoreDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ListActionDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val modalDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once shown, the sheet container wraps its content and the peek height is set to the full
        // device display height, so the whole content appears on opening instead of a partial
        // peek.
        modalDialog.setOnShowListener { dialog: DialogInterface ->
            val layout = (dialog as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return@setOnShowListener
            layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val height = Resources.getSystem().displayMetrics.heightPixels
            BottomSheetBehavior.from(layout).peekHeight = height
        }
        return modalDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 読み上げ制御
        binding.livePublishChatReadingSwitch.isChecked = viewModel.controllerSetting.value?.speech == true
        // The listener ignores the checked value and only calls toggleSpeech, so the switch and
        // the setting stay in step only if they matched at attach time. isChecked is assigned
        // before attaching, from speech with null treated as off, so opening the sheet does not
        // toggle.
        binding.livePublishChatReadingSwitch.setOnCheckedChangeListener { _, _ ->
            viewModel.toggleSpeech()
            viewModel.addEventLog(
                LiveClickEvent(
                    "読み上げ",
                    LiveClickEvent.Status.Live
                )
            )
        }

        // ギフト演出
        binding.livePublishGiftAnimationSwitch.isChecked = viewModel.controllerSetting.value?.enableGiftPop == true
        // Same pattern as speech: the switch starts from enableGiftPop with null treated as off,
        // and each flip calls toggleGiftPop and logs one click event.
        binding.livePublishGiftAnimationSwitch.setOnCheckedChangeListener { _, _ ->
            viewModel.toggleGiftPop()
            viewModel.addEventLog(
                LiveClickEvent(
                    "画面演出",
                    LiveClickEvent.Status.Live
                )
            )
        }

        // 閉じる
        binding.livePublishBottomMenuDialogClose.setOnClickListener {
            dismiss()
        }
    }
}
