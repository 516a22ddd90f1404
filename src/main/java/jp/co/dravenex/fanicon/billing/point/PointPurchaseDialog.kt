/*
 * Shows the point purchase screen in a popup sized from the screen, and sends users with an
 * undefined age through age confirmation first. The dialog hosts a PointPurchaseFragment and
 * listens to it. When a purchase starts it turns cancelability off; when the purchase finishes it
 * turns it back on and dismisses. The companion offers a show that branches on the age range, and
 * an insufficient-points alert whose positive button leads to that same show.
 */
package jp.co.dravenex.fanicon.billing.point

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.co.dravenex.fanicon.billing.R
import jp.co.dravenex.fanicon.billing.databinding.PointPurchaseDialogBinding
import jp.co.dravenex.fanicon.core.model.user.AgeRange

class PointPurchaseDialog : DialogFragment() {

    private lateinit var binding: PointPurchaseDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PointPurchaseDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key gives the -1 default, and takeIf turns it, or any negative id, into null,
        // so the child then gets null instead of an id.
        val fanclubId = arguments?.getInt("fanclubId", -1)?.takeIf { it >= 0 }

        childFragmentManager.beginTransaction()
            .apply {
                add(R.id.point_purchase_fragment_container,
                    PointPurchaseFragment.instance(fanclubId)
                        .apply {
                            this.setPointPurchaseListener(object :
                                PointPurchaseFragment.PointPurchaseListener() {
                                override fun onStartPurchase() {
                                    // Blocks back-key and outside-tap dismissal while a purchase
                                    // is in progress.
                                    this@PointPurchaseDialog.isCancelable = false
                                }

                                override fun onFinishPurchase() {
                                    // Makes the dialog cancelable again before closing it once the
                                    // purchase ends.
                                    this@PointPurchaseDialog.isCancelable = true
                                    dismiss()
                                }
                            })
                        })
            }
            .commit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        dialog?.window?.let { window ->
            val attributes = dialog?.window?.attributes?.also { params ->
                val isPortraitMode = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                // The short side is the screen width in portrait and the screen height otherwise,
                // scaled by 0.75 in portrait or 0.9 otherwise.
                val baseLength = if (isPortraitMode) displayMetrics.widthPixels else displayMetrics.heightPixels
                val divLength = (baseLength * if (isPortraitMode) 0.75 else 0.9).toInt()
                // The other side follows the golden ratio
                val reverseLength = (divLength * 1.618).toInt()

                // Portrait on a 1080 px wide screen gives 810 wide by 1310 high; landscape on a
                // 1080 px high screen gives 972 high by 1572 wide.
                if (isPortraitMode) {
                    params.width = divLength
                    params.height = reverseLength
                }
                else {
                    params.width = reverseLength
                    params.height = divLength
                }
            }
            window.attributes = attributes
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain Dialog with the shared popup style, where ConfirmAgeDialog uses setStyle
        // for the same theme.
        return Dialog(requireContext(), jp.co.dravenex.fanicon.core.R.style.PopupDialog)
    }

    fun show(fragmentManager: FragmentManager) {
        // Each showing starts cancelable, whatever state the purchase listener last set on this
        // instance.
        isCancelable = true
        show(fragmentManager, "point_purchase_dialog")
    }

    companion object {
        /**
         * A null id leaves the arguments unset, and onViewCreated then reads that as no fanclub.
         */
        internal fun instance(fanclubId: Int?): PointPurchaseDialog {
            return PointPurchaseDialog().apply {
                if (fanclubId != null) {
                    this.arguments = Bundle().apply {
                        putInt("fanclubId", fanclubId)
                    }
                }
            }
        }

        fun show(
            fragmentManager: FragmentManager, ageRange: AgeRange,
            fanclubId: Int, appId: Int, onSelfHandelAgeConfirmed: ((AgeRange) -> Unit)
        ) {
            // UNDEFINED goes to age confirmation with showPointPurchaseDialog set, so the purchase
            // dialog opens after the range is saved. Any other range opens the purchase dialog at
            // once, and the callback is never called.
            when (ageRange) {
                AgeRange.UNDEFINED -> {
                    ConfirmAgeDialog.show(
                        fragmentManager,
                        fanclubId,
                        appId,
                        showPointPurchaseDialog = true,
                        onSelfHandelAgeConfirmed = onSelfHandelAgeConfirmed)
                }
                else -> {
                    PointPurchaseDialog.instance(fanclubId).show(fragmentManager)
                }
            }
        }

        fun showLackingPointDialog(
            context: Context, fragmentManager: FragmentManager, ageRange: AgeRange,
            fanclubId: Int, appId: Int, onSelfHandelAgeConfirmed: ((AgeRange) -> Unit)
        ) {
            // The positive button runs the companion show with the same arguments; the negative
            // button only closes the alert.
            AlertDialog.Builder(context)
                .setTitle(jp.co.dravenex.fanicon.coreres.R.string.point_insufficient)
                .setMessage(jp.co.dravenex.fanicon.coreres.R.string.point_insufficientdescription)
                .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.point_topurchasescreen) { _, _ ->
                    show(
                        fragmentManager,
                        ageRange,
                        fanclubId,
                        appId, onSelfHandelAgeConfirmed
                    )
                }
                .setNegativeButton(jp.co.dravenex.fanicon.coreres.R.string.common_cancel) { _, _ -> }
                .show()
        }
    }
}
