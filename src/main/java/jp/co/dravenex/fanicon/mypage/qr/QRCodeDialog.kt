/*
 * Shows a fanclub QR code in a dialog fragment, rendering each UiModel emitted by QRCodeViewModel
 * through data binding, with close and retry buttons. While the view is shown it forces the
 * activity window's screen brightness to maximum, saving the previous value in originalBrightness.
 * It puts that value back on pause and on view destruction. The QR text and fanclub name are
 * passed in an arguments bundle under the companion keys.
 */
package jp.co.dravenex.fanicon.mypage.qr

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.mypage.databinding.DialogQrCodeBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * QRコード表示ダイアログ
 */
@AndroidEntryPoint
class QRCodeDialog : Hilt_QRCodeDialog() {

    private val viewModel : QRCodeViewModel by viewModels()

    private lateinit var binding: DialogQrCodeBinding

    data class UiModel(
        val isLoading: Boolean = true,
        val isFailed: Boolean = false,
        val fanclubName: String = "",
        val qrBitmap: Bitmap? = null
    ) {
        /**
         * Returns null while no bitmap is present, so the bound view has no drawable during
         * loading or after failure.
         */
        fun getQrDrawable(context: Context): Drawable? {
            return qrBitmap?.let {
                BitmapDrawable(context.resources, it)
            }
        }
    }

    // 初期値を-1にする
    private var originalBrightness = -1f

    /**
     * The binding is inflated here because this callback runs before onCreateView, which returns
     * the same root; the lateinit binding would throw if this order changed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogQrCodeBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(requireContext(), R.style.FaniconDialog_Dialog_Basic)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setMaxBrightness()

        binding.lifecycleOwner = viewLifecycleOwner

        binding.closeButton.setDebounceOnClickListener {
            dismiss()
        }

        binding.retryButton.setDebounceOnClickListener {
            viewModel.retryGenerateQRCode()
        }

        // collectLatest runs in the view lifecycle scope, so collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiModel.collectLatest { uiModel ->
                binding.model = uiModel
            }
        }
    }

    override fun onDestroyView() {
        restoreOriginalBrightness()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // 復帰時に元の明るさを保存し直してから最大にする
        restoreOriginalBrightness()
        setMaxBrightness()
    }

    override fun onPause() {
        super.onPause()
        // バックグラウンドに移った際にも元の明るさに戻す
        restoreOriginalBrightness()
    }

    /**
     * QRコード表示のために明るさを最大にする
     */
    private fun setMaxBrightness() {
        activity?.window?.let { window ->
            val params = window.attributes
            // This is overwritten on every call, which is why callers must restore before setting
            // again.
            originalBrightness = params.screenBrightness
            params.screenBrightness = 1.0f
            window.attributes = params
        }
    }

    /**
     * 元の明るさに戻す
     */
    private fun restoreOriginalBrightness() {
        activity?.window?.let { window ->
            val params = window.attributes
            // A negative value, either the initial -1 or an unset window override, becomes
            // BRIGHTNESS_OVERRIDE_NONE, which hands brightness back to the system setting.
            params.screenBrightness = if (originalBrightness >= 0) {
                originalBrightness
            } else {
                WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
            window.attributes = params
        }
    }

    companion object {
        const val ARG_QR_CODE = "arg_qr_code"
        const val ARG_FANCLUB_NAME = "arg_fanclub_name"
        
        fun newInstance(qrCode: String, fanclubName: String): QRCodeDialog {
            return QRCodeDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_QR_CODE, qrCode)
                    putString(ARG_FANCLUB_NAME, fanclubName)
                }
            }
        }
    }
}
