/*
 * Turns a QR string and a fanclub name, read from saved navigation arguments, into a QR bitmap
 * that a dialog observes through a state flow. On creation it checks the string, marks the state
 * as loading, encodes it on the injected dispatcher, and ends in either the failed or the
 * generated state. retryGenerateQRCode repeats only the encoding step. The three copy helpers each
 * set isLoading, isFailed and qrBitmap together, so a state never shows a bitmap alongside a
 * failure or a spinner.
 */
package jp.co.dravenex.fanicon.mypage.qr

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class QRCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    logManager: LogManager,
    @Dispatcher(dispatcher = FaniconDispatchers.Default) private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val logger: Logger by lazy { logManager.create(QRCodeViewModel::class.java) }
    /**
     * A missing argument becomes an empty string, which isQrValid rejects, so the dialog goes
     * straight to the failed state.
     */
    private val qrCode: String = savedStateHandle["arg_qr_code"] ?: ""
    private val fanclubName: String = savedStateHandle["arg_fanclub_name"] ?: ""
    /**
     * The state starts as loading so the dialog can show progress before the init coroutine has
     * run.
     */
    private val _uiModel = MutableStateFlow(
        QRCodeDialog.UiModel(isLoading = true, fanclubName = fanclubName)
    )
    val uiModel: StateFlow<QRCodeDialog.UiModel> = _uiModel.asStateFlow()

    init {
        logger.d("Init: qrCode=($qrCode), fanclubName=($fanclubName)")
        viewModelScope.launch {
            // An invalid code skips encoding entirely and leaves the state at failed.
            if (qrCode.isQrValid().not()) {
                _uiModel.update { it.failed() }
                return@launch
            }
            _uiModel.update { it.loading() }
            val qrBitmap = generateQRCode()
            if (qrBitmap == null) {
                _uiModel.update { it.failed() }
            } else {
                _uiModel.update { it.generated(qrBitmap) }
            }
        }
    }

    fun retryGenerateQRCode() {
        logger.d("Retrying QR code generation")
        // Loading is set before the coroutine launches, so any earlier bitmap or failure is
        // cleared at once.
        _uiModel.update { it.loading() }
        viewModelScope.launch {
            val qrBitmap = generateQRCode()
            if (qrBitmap == null) {
                _uiModel.update { it.failed() }
            } else {
                _uiModel.update { it.generated(qrBitmap) }
            }
        }
    }

    private fun QRCodeDialog.UiModel.loading() = copy(isLoading = true, isFailed = false, qrBitmap = null)

    private fun QRCodeDialog.UiModel.failed() = copy(isLoading = false, isFailed = true, qrBitmap = null)

    private fun QRCodeDialog.UiModel.generated(qrBitmap: Bitmap) = copy(isLoading = false, isFailed = false, qrBitmap = qrBitmap)

    /**
     * Encoding runs on the injected Default dispatcher. Any exception is logged and turned into
     * null, so callers only need to check for null.
     */
    private suspend fun generateQRCode(): Bitmap? = withContext(dispatcher) {
        return@withContext try {
            // Produces a 400 by 400 pixel image.
            BarcodeEncoder().encodeBitmap(qrCode, BarcodeFormat.QR_CODE, 400, 400)
        } catch (e: Exception) {
            logger.e("Failed to generate QR code", e)
            null
        }
    }

    /**
     * This only checks that the string is non-empty, so any other string is passed to the encoder.
     */
    private fun String.isQrValid(): Boolean = isNotEmpty()

}
