/*
 * Lets the user pick a month, downloads that month's invoice PDF through
 * IconInvoiceMonthSelectViewModel and announces the result with a notification. The dialog builds
 * the view model from the fanclubId argument and observes its LiveData. Loading toggles a modal
 * indicator, an error shows a toast and closes the dialog, the month list fills the spinner, and a
 * downloaded URI triggers the notification. The spinner writes the raw month into selectedMonth,
 * which the download button passes to the view model.
 */
package jp.co.dravenex.fanicon.mypage.icon

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import jp.co.dravenex.fanicon.core.util.DateTimeUtil
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.mypage.databinding.IconInvoiceMonthSelectDialogFragmentBinding

class IconInvoiceMonthSelectDialog : DialogFragment() {
    private lateinit var viewModel: IconInvoiceMonthSelectViewModel

    private var progressDialog: Dialog? = null

    /**
     * Holds the raw yyyyMM value from the view model's list, not the displayed label. It stays
     * null until the spinner reports a selection.
     */
    var selectedMonth: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: IconInvoiceMonthSelectDialogFragmentBinding =
            IconInvoiceMonthSelectDialogFragmentBinding.inflate(LayoutInflater.from(requireContext()))

        // The dialog is 75% of the screen width, so a 1080-pixel-wide display gives 810 pixels.
        // The width is applied below in setContentView.
        val dialogWidth = (requireActivity().resources.displayMetrics.widthPixels * 0.75).toInt()

        // Bundle.getInt returns 0 for a missing key, so -1 is used only when the dialog has no
        // arguments at all.
        val defaultFanclubId =
            this.arguments?.getInt("fanclubId")
                ?: -1
        viewModel = IconInvoiceMonthSelectViewModel(defaultFanclubId)
        viewModel.isLoading.observe(this) { loading ->
            if (loading) {
                progressDialog = jp.co.dravenex.fanicon.core.util.Dialog.showModalIndicator(requireActivity())
            } else {
                progressDialog?.dismiss()
            }
        }
        viewModel.errorMsg.observe(this) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            // Any error closes the dialog after the toast, so the user must reopen it to retry.
            dismiss()
        }

        viewModel.months.observe(this) { months ->
            binding.monthsSpinner.adapter = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                months.map {
                    // A month such as 202401 is parsed with the yyyyMM pattern and reformatted
                    // with the localized invoice date format. Only the label changes, so each list
                    // index still points to the same month.
                    DateTimeUtil.convertDateTimeFormat(
                        it.toLong(),
                        "yyyyMM",
                        getString(R.string.mypage_invoice_date_format)
                    )
                }
            )
            binding.monthsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes both the adapter and months, which match in length and
                    // order because each label was mapped one to one.
                    this@IconInvoiceMonthSelectDialog.selectedMonth = months[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        // From Android 10 on, the notification opens the downloaded PDF directly and grants read
        // access to its URI. On older versions it opens the system downloads list instead.
        viewModel.pdfDownloadedUri.observe(this) { uri ->
            val intent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    setDataAndType(uri, "application/pdf")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            } else {
                Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            }

            // Android 12 and later require a mutability flag on every PendingIntent, which
            // FLAG_IMMUTABLE provides.
            val onNotificationPendingIntent: PendingIntent =
                PendingIntent.getActivity(
                    requireContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE or
                            PendingIntent.FLAG_UPDATE_CURRENT
                )

            val channelId: String = getString(R.string.default_notification_channel_id)

            // Notification channels exist only from Android 8 on. Creating a channel whose ID
            // already exists does not add a second one, so repeating this on each download is
            // fine.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "download",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = getString(R.string.iconsettings_labeldownloadpayment)
                }

                val notificationManager =
                    requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                notificationManager.createNotificationChannel(channel)
            }

            val notification = NotificationCompat.Builder(requireContext(), channelId)
                .setSmallIcon(jp.co.dravenex.fanicon.core.R.drawable.ic_download)
                .setContentTitle(getString(R.string.iconsettings_labeldownloadpayment))
                .setColor(
                    ContextCompat.getColor(requireContext(), jp.co.dravenex.fanicon.core.R.color.brand_orange)
                )
                .setContentText(getString(R.string.mypage_invoice_download_finish))
                .setContentIntent(onNotificationPendingIntent)
                .setAutoCancel(true)
                .build()

            with(NotificationManagerCompat.from(requireContext())) {
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 on
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Posting with a fixed ID replaces any earlier download notification instead
                    // of stacking a new one.
                    notify(172, notification)
                }
            }

            // The toast and the dismissal happen even when the notification was not posted for
            // lack of permission.
            Toast.makeText(
                requireContext(),
                R.string.mypage_invoice_download_notification,
                Toast.LENGTH_LONG
            )
                .show()
            dismiss()

        }

        binding.download.setOnClickListener {
            // Clicks made before any month has been selected are ignored.
            this.selectedMonth?.let { month ->
                viewModel.downloadInvoice(month, it.context)
            }
        }

        val dialog = Dialog(requireActivity(), jp.co.dravenex.fanicon.core.R.style.PopupDialog)
        // A tap on the root layout that no child view handles closes the dialog.
        binding.root.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(
            binding.root,
            ViewGroup.LayoutParams(
                dialogWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        return dialog
    }


}
