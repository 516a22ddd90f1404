/*
 * Builds a confirm dialog for power tapping that is 75% of the screen width. The "cardId" argument
 * falls back to 0 when there are no arguments. OK sends a PowerTapEvent for that card with the
 * SCENE_DETAIL position, then closes the dialog, and Cancel only closes it.
 */
package jp.co.dravenex.fanicon.scene.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.PowerTapEvent
import jp.co.dravenex.fanicon.scene.databinding.PowertapOnboardDialogBinding

// 連打表示時のダイアログ
// データとしてカードのIDを手渡される
class PowerTapOnBoardDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val viewBinding = PowertapOnboardDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // For example, a screen 1080 px wide gives a dialog 810 px wide.
        val dialogWidth = (requireActivity().resources.displayMetrics.widthPixels * 0.75).toInt()

        // データ取得
        val cardId = arguments?.getInt("cardId") ?: 0

        // The dialog can also be closed with back or an outside tap, and closing it that way sends
        // no event.
        isCancelable = true
        //ok ボタンの処理
        viewBinding.okButton.setOnClickListener {
            // 連打イベントを発行
            PowerTapEvent(cardId, Const.LikePosition.SCENE_DETAIL).send()
            dismiss()
        }

        // キャンセルボタン処理
        viewBinding.cancelButton.setOnClickListener {
            dismiss()
        }

        return Dialog(requireActivity(), R.style.PopupDialog).apply {
            // The width is applied through the layout params of the content view, and the height
            // wraps the content.
            setContentView(viewBinding.root, ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
