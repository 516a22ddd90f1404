/*
 * Loads the fan club's invoice months as soon as the ViewModel is created, and on request
 * downloads one month's invoice PDF into the device's Download folder. Both requests set the
 * shared isLoading flag before they start and clear it on every outcome. Any failure is reported
 * as the same network-error string resource. The saved file's Uri is emitted once through
 * pdfDownloadedUri. All subscriptions are held in one CompositeDisposable, which is disposed when
 * the ViewModel is cleared.
 */
package jp.co.dravenex.fanicon.mypage.icon

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import jp.co.dravenex.fanicon.core.util.FileUtil
import jp.co.dravenex.fanicon.core.util.SingleLiveEvent
import jp.co.dravenex.fanicon.coreres.R

class IconInvoiceMonthSelectViewModel(private val fanclubId: Int) : ViewModel() {
    private val repository by lazy {
        IconInvoiceMonthSelectRepository()
    }
    private val disposable = CompositeDisposable()

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorMsg = SingleLiveEvent<Int>()
    val errorMsg: LiveData<Int> = _errorMsg

    private val _months = MutableLiveData<List<Int>>()
    val months: LiveData<List<Int>> = _months

    private val _pdfDownloadedUri = SingleLiveEvent<Uri>()
    val pdfDownloadedUri: LiveData<Uri> = _pdfDownloadedUri

    /**
     * The month fetch starts during construction, so the view sees the loading state at once;
     * callbacks are moved to the main thread.
     */
    init {
        _isLoading.postValue(true)
        repository.fetchInvoiceMonth(fanclubId).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { months ->
                _months.postValue(months)
                _isLoading.postValue(false)
            },
            { _ ->
                _isLoading.postValue(false)
                _errorMsg.postValue(R.string.common_networkerror)
            }
        ).addTo(disposable)
    }

    fun downloadInvoice(month: Int, context: Context) {
        _isLoading.postValue(true)
        // The month is sent as its decimal text, for example 4 becomes "4".
        repository.downloadInvoicePdf(fanclubId, month.toString()).subscribe({
            handleDownloadedPdf(context, month, it)
        }, {
            _isLoading.postValue(false)
            _errorMsg.postValue(R.string.common_networkerror)
        }).addTo(disposable)
    }

    private fun handleDownloadedPdf(context: Context, month: Int, resultToDownload: ByteArray) {
        // An empty response is treated like a failed download: nothing is written and the error is
        // emitted.
        if (resultToDownload.isNotEmpty()) {
            val uri = FileUtil.saveFileToDownloadFolderFromByteArray(
                context,
                resultToDownload,
                "application/pdf",
                "$month.pdf"
            )
            // A null Uri means saving failed, which is reported with the same network-error
            // message.
            if (uri != null) {
                _pdfDownloadedUri.postValue(uri)
            } else {
                _errorMsg.postValue(R.string.common_networkerror)
            }
        } else {
            _errorMsg.postValue(R.string.common_networkerror)
        }
        // Loading is cleared after every handled outcome, whether success, empty data or a save
        // failure.
        _isLoading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending requests, so their callbacks no longer post to the LiveData
        // after the ViewModel is gone.
        disposable.dispose()
    }
}
