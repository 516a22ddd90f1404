/*
 * Shows a full-screen countdown dialog whose length in seconds comes from a LotWaitingEntity that
 * create puts in the arguments. onViewCreated binds the layout and starts a CountDownTimer that
 * ticks every second and updates a progress bar and a text label. When the timer runs out, or the
 * given time is not positive, the dialog calls the activity-scoped view model with
 * SLEEP_TIME_IS_END and dismisses itself. The back key calls the view model with 0 instead, and
 * onDestroyView cancels the timer.
 */
package jp.co.dravenex.fanicon.lot.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.lot.databinding.LotWaitingDialogBinding
import jp.co.dravenex.fanicon.lot.entity.LotWaitingEntity
import jp.co.dravenex.fanicon.lot.top.open.LotDialogViewModel

class WaitingDialog : DialogFragment() {

    private var binding: LotWaitingDialogBinding? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Scoped to the host activity, so the activity and its other fragments share this view model
     * and see the same executeLotWaiting calls.
     */
    private val lotDialogViewModel: LotDialogViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is already in place when the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.PopupDialog)

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretches the window to full screen; this is done in onStart because the dialog and
            // its window exist only by then.
            it.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.setOnKeyListener { dialog, keyCode, event ->
                when (keyCode) {
                    // Back is consumed on both down and up, so it never cancels the dialog; the
                    // view model call fires only on ACTION_UP, once per press.
                    KeyEvent.KEYCODE_BACK -> {
                        if (event.action == KeyEvent.ACTION_UP) {
                            lotDialogViewModel.executeLotWaiting(0)
                        }
                        true
                    }
                    else -> false    // どれにも該当しない場合は処理が行われない
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(jp.co.dravenex.fanicon.lot.R.layout.lot_waiting_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DataBindingUtil.bind<LotWaitingDialogBinding>(view)?.let { binding ->

            this.binding = binding
            // If the arguments or the entity are absent, no timer starts and the dialog stays open
            // until it is dismissed elsewhere.
            arguments?.getParcelable<LotWaitingEntity>(KEY_RESULT)?.also {
                if (it.second > 0) {
                    // second is taken as seconds; for example, 180 gives a total of 180000 ms,
                    // with a tick every 1000 ms.
                    val originalTime = it.second * 1000L
                    countDownTimer = object : CountDownTimer(originalTime, 1000L) {

                        // dismissAllowingStateLoss is used because the timer can finish after the
                        // host has saved its state, where dismiss would throw.
                        override fun onFinish() {
                            binding.pbCountDown.progress = 0
                            lotDialogViewModel.executeLotWaiting(SLEEP_TIME_IS_END)
                            dismissAllowingStateLoss()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            val time = millisUntilFinished / 1000L
                            val waitTime = time / 60
                            val waitSecond = time % 60
                            // Example: with 125500 ms left of 180000, time is 125, waitTime is 2,
                            // waitSecond 5 is shown as "05", and progress is 69 percent.
                            val current = (millisUntilFinished.toDouble() / originalTime * 100).toInt()
                            binding.pbCountDown.progress = if (current < 0) 0 else current
                            if (waitTime > 0) {
                                binding.waitingSecond = getString(jp.co.dravenex.fanicon.coreres.R.string.lot_waiting_time, "$waitTime", if(waitSecond < 10) "0$waitSecond" else "$waitSecond")
                            } else {
                                binding.waitingSecond = getString(jp.co.dravenex.fanicon.coreres.R.string.common_seconds, waitSecond)
                            }
                        }
                    }.apply {
                        start()
                    }
                } else {
                    // A zero or negative time ends the wait at once, without a timer.
                    lotDialogViewModel.executeLotWaiting(SLEEP_TIME_IS_END)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        // Cancelling stops later onTick and onFinish calls, so the view model is not told the wait
        // ended and no dismiss is tried after the view is gone.
        countDownTimer?.let {
            it.cancel()
        }
        super.onDestroyView()
    }

    companion object {
        private const val KEY_RESULT = "result"
        private const val SLEEP_TIME_IS_END = -1

        fun create(result: LotWaitingEntity):WaitingDialog {
            return WaitingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_RESULT, result)
                }
            }
        }
    }
}
