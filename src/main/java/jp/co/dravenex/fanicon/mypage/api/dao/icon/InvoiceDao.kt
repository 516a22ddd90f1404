/*
 * Forwards invoice PDF downloads and invoice-month lookups to a service proxy built once per
 * instance, returning the service's results with no mapping or scheduling.
 */
package jp.co.dravenex.fanicon.mypage.api.dao.icon

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.mypage.api.service.icon.InvoiceService

class InvoiceDao {
    private val apiService = FaniconApiClient.client.create(InvoiceService::class.java)

    fun downloadInvoicePdf(
        fanclubId: Int,
        month: String,
    ) = apiService.downloadInvoicePdf(fanclubId, month)

    fun fetchInvoiceMonth(
        fanclubId: Int,
    ) = apiService.fetchInvoiceMonth(fanclubId)
}
