/*
 * Asks the user for an age range in a popup that cannot be cancelled, then saves the answer on the
 * server. The dialog hosts a SelectAgeRangeFragment and listens to it. A selection shows the
 * progress bar, sends the age type with the fanclub id, app id and Android device type on the IO
 * dispatcher, then dismisses, calls the caller's callback and can open PointPurchaseDialog.
 * Callers go through the companion show, which fills in the arguments and the callback before
 * display.
 */
package jp.co.dravenex.fanicon.billing.point

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import jp.co.dravenex.fanicon.billing.R
import jp.co.dravenex.fanicon.core.api.dao.AccountDao
import jp.co.dravenex.fanicon.core.api.service.AccountService
import jp.co.dravenex.fanicon.core.model.DeviceTypes
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmAgeDialog : DialogFragment(), ConfirmAgeDialogListener {

    /**
     * Set only by the companion show and kept outside the arguments bundle; while it is null,
     * nobody is told the chosen range.
     */
    private var onSelfHandelAgeConfirmed: ((AgeRange) -> Unit)? = null

    init {
        // setStyle has to run before onCreateDialog, so the shared popup style is applied at
        // construction.
        setStyle(STYLE_NORMAL, jp.co.dravenex.fanicon.core.R.style.PopupDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.confirm_age_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null only when there are no arguments; a bundle without the key gives 0, which
        // is still passed to the child.
        val fanclubId = arguments?.getInt("fanclubId")

        childFragmentManager.beginTransaction()
            .apply {
                add(R.id.confirm_age_dialog_container,
                    SelectAgeRangeFragment()
                        .apply {
                            if (fanclubId != null) {
                                this.arguments = Bundle().apply { putInt("fanclubId", fanclubId) }
                            }
                            // Sends the child's selection and close events back to
                            // onSelectAgeRange and onCloseButtonClick here.
                            this.setListener(this@ConfirmAgeDialog)
                        })
            }
            .commit()
    }

    private fun showLoading(isLoading: Boolean) {
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()

        // Outside taps and the back key cannot close it, so it ends only through the close button
        // or a finished selection.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        // The width is three quarters of the screen width, truncated, so 1080 px gives 810 px; the
        // height wraps the content.
        dialog?.window?.let { window ->
            val attributes = dialog?.window?.attributes?.also { params ->
                params.width =
                    (displayMetrics.widthPixels * 0.75).toInt()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window.attributes = attributes
        }
    }

    override fun onSelectAgeRange(ageRange: AgeRange) {
        showLoading(true)
        viewLifecycleOwner.lifecycleScope.launch {

            // These early returns fire only when the arguments bundle itself is null; a missing
            // key reads as 0 instead.
            val fanclubId = arguments?.getInt("fanclubId") ?: return@launch
            val appId = arguments?.getInt("appId") ?: return@launch
            val showPointPurchaseDialog =
                arguments?.getBoolean("showPointPurchaseDialog", false) ?: false

            // Suspends until the update call returns; the steps below run only if it completes
            // without throwing.
            withContext(Dispatchers.IO) {
                AccountDao().updateUserAgeConfirm(
                    AccountService.UserAgeConfirmRequest(
                        ageType = ageRange.ageType,
                        fanclubId = fanclubId,
                        appId = appId,
                        deviceType = DeviceTypes.ANDROID.id
                    )
                )
            }

            showLoading(false)

            // Order: dismiss, then report the range, then, if requested, open the purchase dialog
            // on the manager that hosted this one.
            dismiss()
            onSelfHandelAgeConfirmed?.invoke(ageRange)
            if (showPointPurchaseDialog) {
                showPointPurchaseDialog()
            }
        }
    }

    override fun onCloseButtonClick() {
        dismiss()
    }

    private fun showPointPurchaseDialog() {
        PointPurchaseDialog.instance(arguments?.getInt("fanclubId"))
            .show(requireFragmentManager())
    }

    companion object {
        /**
         * The callback is stored on the instance, the flag and ids go into the arguments, and the
         * dialog is shown under a fixed tag.
         */
        fun show(
            fragmentManager: FragmentManager, fanclubId: Int, appId: Int,
            showPointPurchaseDialog: Boolean = false,
            onSelfHandelAgeConfirmed: ((AgeRange) -> Unit)
        ) {
            val dialog = ConfirmAgeDialog()
            dialog.onSelfHandelAgeConfirmed = onSelfHandelAgeConfirmed
            dialog.arguments = Bundle().apply {
                putBoolean("showPointPurchaseDialog", showPointPurchaseDialog)
                putInt("fanclubId", fanclubId)
                putInt("appId", appId)
            }

            dialog.show(fragmentManager, "confirm_age_dialog")
        }
    }
}
