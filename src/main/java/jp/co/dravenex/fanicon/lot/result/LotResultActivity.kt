/*
 * Shows the result of a lot draw. It reads the lot, the drawn item and a retry flag from the
 * launching intent, binds them to the layout, and sends button taps to collection detail, delivery
 * info, web content, a retry result or an item download. Downloads run through
 * LotResultItemViewModel, whose uiState flow drives the progress bar and toasts. On Android 9 and
 * below, storage permission is requested first, and once it is granted the download button is
 * clicked again from code. Callers launch the screen with start, or build an intent with
 * startIntent.
 */
package jp.co.dravenex.fanicon.lot.result

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.transition.Slide
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.isPermissionGranted
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.setTextColorResource
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailActivity
import jp.co.dravenex.fanicon.lot.databinding.LotResultActivityBinding
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity
import jp.co.dravenex.fanicon.mypage.setting.DeliveryInfoActivity
import kotlinx.coroutines.launch
import jp.co.dravenex.fanicon.coreres.R as CoreR
import jp.co.dravenex.fanicon.core.designsystem.R as DesignR

class LotResultActivity : FaniconThemeActivity() {

    private lateinit var binding: LotResultActivityBinding
    private lateinit var viewModel: LotResultItemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enterTransition = Slide()
        window.exitTransition = Slide()
        binding = DataBindingUtil.setContentView(this, R.layout.lot_result_activity)

        val lot = intent.getParcelableExtra<LotEntity?>(LOT)
        val item = intent.getParcelableExtra<LotItemEntity?>(ITEM)
        // This key is a literal rather than a companion constant, so it must match the one written
        // in startIntent. Because start never writes it, screens opened that way get false.
        val retryable = intent.getBooleanExtra("retryable", false)

        // Without a session the method returns before anything is bound, so no data, listeners or
        // flow collection are set up.
        val session = App.commonStore.currentState?.session ?: return
        binding.lot = lot
        binding.item = item
        binding.retryable = retryable
        // The ViewModel is scoped to this activity, so download state survives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(LotResultItemViewModel::class.java)

        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.itemListener = object : LotResultItemListener {
            override fun onClickCollectionButton(lotId: Int?) {
                lotId ?: return
                LotCollectionDetailActivity.start(this@LotResultActivity, lotId)
            }

            // The lot id and isSerial=false go back as a RESULT_OK result. The result only reaches
            // a caller that started this screen for a result, such as one using the intent from
            // startIntent.
            override fun onClickRetryButton() {
                lot ?: return
                Intent().apply {
                    putExtra("lotId", lot.id)
                    putExtra("isSerial", false)
                    this@LotResultActivity.setResult(Activity.RESULT_OK, this)
                }
                this@LotResultActivity.finish()
            }

            override fun onClickRegisterDeliveryInfoButton() {
                this@LotResultActivity.goToSingle(DeliveryInfoActivity::class.java)
            }

            override fun onClickExchangeButton() {
                lot?.let {
                    // If faniconWebContentHandler returns null, the tap does nothing.
                    faniconWebContentHandler()?.openWebContent(
                        activity = this@LotResultActivity,
                        url = it.exchangeURL(Const.Server.domain, session.fanclub.id, it.id)
                    )
                }
            }

            override fun onClickDownloadButton() {
                item ?: return
                // Writing to shared storage needs the permission only up to Android 9
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (!isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The download is not started here. onRequestPermissionsResult resumes it
                        // by clicking the download button once the permission is granted.
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            Const.PermissionRequestCode.REQUEST_WRITE_MEDIA_PERMISSION.value
                        )
                        return
                    }
                    viewModel.handleDownloadButtonClick(this@LotResultActivity, item)
                } else {
                    // From Android 10 the download starts without any permission check.
                    viewModel.handleDownloadButtonClick(this@LotResultActivity, item)
                }
            }

            override fun onClickUrlButton(url: String?) {
                url ?: return
                faniconWebContentHandler()?.openWebContent(
                    activity = this@LotResultActivity,
                    url = url
                )
            }
        }

        // The label joins the plural string for a count of 1 with the lot's total points. For
        // example, 300 points gives the plural text followed by " 300 pt".
        binding.lotReExecButton.text = resources.getQuantityString(CoreR.plurals.scratch_labelremainingcount, 1, 1) + " " + lot?.totalPoints.toString() + " pt"
        // This replaces the close listener set earlier with one that does the same thing.
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Rank 1 text uses the static white color. Every other rank, and a missing item, use the
        // default on-surface primary color.
        if (item?.rank == 1) {
            binding.lotResultFragment.lotItemRank.setTextColorResource(DesignR.color.static_color_static_white)
        } else {
            binding.lotResultFragment.lotItemRank.setTextColorResource(DesignR.color.texticons_color_default_onsurface_primary)
        }

        // lifecycleScope cancels this collection when the activity is destroyed. It keeps
        // collecting while the activity is stopped.
        lifecycleScope.launch {
            viewModel.uiState.collect {
                when(it.downloadStatus) {
                    LotResultItemViewModel.DownloadStatus.START -> {
                        binding.progressBar.visible()
                    }
                    LotResultItemViewModel.DownloadStatus.DOWNLOADING -> {
                        binding.progressBar.visible()
                    }
                    LotResultItemViewModel.DownloadStatus.FINISH -> {
                        binding.progressBar.gone()
                        // Before Android 10 the toast names the public Downloads directory
                        // constant. From Android 10 it uses the path recorded by the ViewModel.
                        val path = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            Environment.DIRECTORY_DOWNLOADS
                        } else {
                            viewModel.downloadPath
                        }
                        showToast(String.format(getString(CoreR.string.download_finished_please_check_in_download_folder), path), true)
                    }
                    // A failed download shows the generic network error toast, whatever the actual
                    // cause.
                    LotResultItemViewModel.DownloadStatus.FAILED -> {
                        binding.progressBar.gone()
                        showToast(CoreR.string.common_networkerror, true)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The download resumes only for this request code with a single granted result. A denial
        // leaves the screen unchanged.
        if (requestCode == Const.PermissionRequestCode.REQUEST_WRITE_MEDIA_PERMISSION.value && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The button is found by id and clicked again, so onClickDownloadButton runs once more
            // and now passes the permission check.
            findViewById<MaterialButton>(R.id.download_button).performClick()
        }
    }

    companion object {
        /**
         * A null context launches nothing.
         */
        fun start(from: Context?, lot: LotEntity, item: LotItemEntity) {
            if (from == null) return
            from.goToSingle(LotResultActivity::class.java) {
                putExtra(LOT, lot)
                putExtra(ITEM, item)
            }
        }

        /**
         * With SINGLE_TOP, an instance already on top of the task is reused instead of stacked.
         * Here retryable defaults to true, unlike start.
         */
        fun startIntent(from: Activity, lot: LotEntity, item: LotItemEntity, retryable: Boolean = true): Intent {
            return Intent(from, LotResultActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(LOT, lot)
                putExtra(ITEM, item)
                putExtra("retryable", retryable)
            }
        }

        /**
         * These keys tie the extras written by start and startIntent to the reads in onCreate.
         */
        private const val LOT = "lot"
        private const val ITEM = "item"
    }
}
