/*
 * Wraps InvoiceDao calls for the invoice month dialog, subscribing each on the IO scheduler and
 * shaping the responses. Errors from the month list pass through to the caller. The PDF download
 * turns every failure into an empty byte array, so callers only need to check for emptiness.
 */
package jp.co.dravenex.fanicon.mypage.icon

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.mypage.api.dao.icon.InvoiceDao

class IconInvoiceMonthSelectRepository {
    /**
     * Created on first access and then shared by both methods.
     */
    private val invoiceDao: InvoiceDao by lazy {
        InvoiceDao()
    }

    fun fetchInvoiceMonth(fanclubId: Int): Single<List<Int>> {
        return invoiceDao.fetchInvoiceMonth(fanclubId)
            .map {
                it.months
            }.subscribeOn(Schedulers.io())
    }

    fun downloadInvoicePdf(fanclubId: Int, month: String): Single<ByteArray> {
        return invoiceDao.downloadInvoicePdf(fanclubId, month)
            .map {
                if (it.isSuccessful) {
                    // The whole body is read into memory, and a null body yields an empty array.
                    it.body()?.byteStream()?.let { stream ->
                        var bytes = stream.readBytes()
                        if (bytes.isNotEmpty()) {
                            // ng を含む JSON が返ってきた場合は空として扱う。
                            val ngResponse = try {
                                // When the body is not parseable JSON, the exception is caught and
                                // the bytes are returned unchanged.
                                Gson().fromJson(
                                    bytes.toString(Charsets.UTF_8),
                                    SimpleApiResponse::class.java
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            if (ngResponse?.ng != null) {
                                bytes = ByteArray(0)
                            }
                        } else {
                            bytes = ByteArray(0)
                        }
                        bytes
                    } ?: ByteArray(0)
                } else {
                    // Non-successful responses, and through onErrorReturnItem any upstream error
                    // such as a network failure, also produce an empty array instead of an error.
                    ByteArray(0)
                }
            }.onErrorReturnItem(ByteArray(0))
            .subscribeOn(Schedulers.io())
    }

}
