/*
 * Declares Retrofit endpoints for a fanclub's invoices. One endpoint returns the months that have
 * invoices inside the shared response envelope, and the other fetches a PDF for one month as a raw
 * body.
 */
package jp.co.dravenex.fanicon.mypage.api.service.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoiceService {
    @GET("icon/fanclubs/{fanclubId}/invoiceMonth")
    fun fetchInvoiceMonth(@Path("fanclubId") fanclubId: Int): Single<InvoiceMonthResponse>

    /**
     * A null date leaves out the month query. Wrapping the body in Response lets callers read the
     * status and headers, and a non-2xx reply is not raised as a Single error.
     */
    @GET("icon/fanclubs/{fanclubId}/downloadInvoicePdf")
    fun downloadInvoicePdf(@Path("fanclubId") fanclubId: Int,
                           @Query("month") date: String?): Single<Response<ResponseBody>>

    data class InvoiceMonthResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val months: List<Int>
    ) : BaseApiResponse
}
