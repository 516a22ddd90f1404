/*
 * Shows a full-screen confirmation dialog for a power tap of a given type. It is created through
 * start, which stores the send and cancel callbacks on the instance and passes the type, fanclub
 * id and app id as arguments. onViewCreated reads those arguments and shows the editable
 * like-count layout for PT5000 or the fixed layout for other types, then wires the send and close
 * buttons. Sending first compares the current point sum with the type's point cost. A shortfall
 * opens the point purchase dialog and leaves this one open; otherwise the callback gets a like
 * count and the dialog dismisses.
 */
package jp.co.dravenex.fanicon.scene.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.transition.Fade
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.showKeyboard
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.scene.databinding.ScenePowerTapConfirmDialogBinding
import jp.co.dravenex.fanicon.scene.util.Const

/**
 * The defaults give the no-argument constructor that the fragment manager uses to recreate the dialog.
 */
class ScenePowerTapConfirmDialog(
    private val userAgeRange: AgeRange = AgeRange.UNDEFINED,
    private val onSelfHandelAgeConfirmed: (AgeRange) -> Unit = {},
) : DialogFragment() {

    // Set by start after construction rather than through arguments, so in a dialog the fragment
    // manager rebuilds these stay null and the safe calls skip them.
    private var onClickForPowerTap: ((Int) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    init {
        setStyle(STYLE_NORMAL, R.style.PopupDialog)
        // Back presses and outside taps do not close the dialog; only the close button and the
        // send path call dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(jp.co.dravenex.fanicon.scene.R.layout.scene_power_tap_confirm_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ScenePowerTapConfirmDialogBinding.bind(view) ?: return
        val type = arguments?.getSerializable("type") as? Const.PowerTapType ?: return
        // getInt gives 0 for an absent key, so fanclubId and appId only stop setup here when
        // arguments itself is null.
        val fanclubId = arguments?.getInt("fanclubId") ?: return
        val appId = arguments?.getInt("appId") ?: return
        binding.type = type

        // This watcher is added before the PT5000 initial text is set below, so that text already
        // drives the button and colour state.
        binding.likeCountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text counts as 0, which disables the button and greys the
                // send text and heart; "" or "abc" disables it, "12" enables it.
                val likeCount = try {
                    s.toString().toInt()
                } catch (e: NumberFormatException) {
                    0
                }
                binding.powerTapButton.isEnabled = likeCount != 0
                binding.sendText.setTextColor(if (likeCount == 0) Color.parseColor("#B3555555") else Color.WHITE)
                if (likeCount > 0) {
                    binding.heartIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                } else {
                    binding.heartIcon.setColorFilter(Color.parseColor("#B3555555"), PorterDuff.Mode.MULTIPLY)
                }
            }
        })

        if (type == Const.PowerTapType.PT5000) {
            binding.likeCountEdit.setText(Const.PowerTapType.PT5000.likeCount.toString())
            // This watcher resets any value above 5000 to the PT5000 like count and moves the
            // cursor to the end. The setText call re-enters this watcher with a value that no
            // longer exceeds 5000, so it does not loop; typing 50001 resets the field.
            binding.likeCountEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val likeCount = try {
                        s.toString().toInt()
                    } catch (e: NumberFormatException) {
                        0
                    }
                    if (likeCount > 5000) {
                        binding.likeCountEdit.setText(Const.PowerTapType.PT5000.likeCount.toString())
                        binding.likeCountEdit.setSelection(binding.likeCountEdit.text.length)
                    }
                }
            })
            binding.sceneNormalPowerTapDialogLayout.visible()
            binding.sceneSuperPowerTapDialogLayout.gone()

            binding.likeCountEdit.requestFocus()
            // The keyboard is shown 500 ms after the focus request, posted on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.likeCountEdit.showKeyboard()
            }, 500)
        } else {
            binding.sceneNormalPowerTapDialogLayout.gone()
            binding.sceneSuperPowerTapDialogLayout.visible()
        }
        binding.sendText.text = requireActivity().getString(jp.co.dravenex.fanicon.coreres.R.string.timeline_powertapbuttonpost, type.point)
        binding.powerTapButton.setOnClickListener {
            // Without a current state or session point, the tap does nothing and the dialog stays
            // open.
            val state = App.commonStore.currentState ?: return@setOnClickListener
            val point = state.fanState?.fanclubSessionState?.point ?: return@setOnClickListener
            // For example, a sum of 3000 against a type costing 5000 opens the purchase dialog as
            // a child of this one, and this dialog stays open for another try.
            if (point.sum < type.point) {
                PointPurchaseDialog.showLackingPointDialog(requireContext(), childFragmentManager, userAgeRange, fanclubId, appId, onSelfHandelAgeConfirmed)
                return@setOnClickListener
            }
            if (type == Const.PowerTapType.PT5000){
                // Only a positive typed count reaches the callback; 0 or unparsable input
                // dismisses without calling it.
                val inputLikeCount = try {
                    binding.likeCountEdit.text.toString().toInt()
                } catch (e: NumberFormatException) {
                    0
                }
                if(inputLikeCount > 0) {
                    onClickForPowerTap?.invoke(inputLikeCount)
                }
            } else {
                // Types other than PT5000 send PT50000's fixed like count and ignore the text
                // field.
                onClickForPowerTap?.invoke(Const.PowerTapType.PT50000.likeCount)
            }
            dismiss()
        }
        binding.powerTapClose.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart because the dialog window exists by then; it stretches the dialog
        // to fill the screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDestroyView() {
        // Dropping the callbacks releases whatever they capture once the view is gone.
        onClickForPowerTap = null
        onCancel = null
        super.onDestroyView()
    }

    companion object {
        fun start(
            fragmentManager: FragmentManager?,
            type: Const.PowerTapType,
            userAgeRange: AgeRange,
            fanclubId: Int,
            appId: Int,
            cancelCallback: (() -> Unit)?,
            execCallback: (Int) -> Unit,
            onSelfHandelAgeConfirmed: (AgeRange) -> Unit,
        ) {
            if (fragmentManager?.findFragmentByTag(TAG) != null) {
                // 2重起動防止
                return
            }
            // A null fragment manager makes the whole call a no-op.
            val transaction = fragmentManager?.beginTransaction() ?: return
            val powerTapConfirmDialog = ScenePowerTapConfirmDialog(userAgeRange, onSelfHandelAgeConfirmed)
            powerTapConfirmDialog.onClickForPowerTap = execCallback
            powerTapConfirmDialog.onCancel = cancelCallback
            powerTapConfirmDialog.arguments = Bundle().also {
                it.putSerializable("type", type)
                it.putInt("fanclubId", fanclubId)
                it.putInt("appId", appId)
            }
            powerTapConfirmDialog.enterTransition = Fade()
            powerTapConfirmDialog.exitTransition = Fade()
            // The instance is added under TAG, which is the tag the duplicate check above looks
            // up.
            transaction.add(powerTapConfirmDialog, TAG).commit()
        }

        private const val TAG = "scene_power_tap_confirm_dialog"
    }
}
