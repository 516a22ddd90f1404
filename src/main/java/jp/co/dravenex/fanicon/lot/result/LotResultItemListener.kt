/*
 * Button callbacks for a lot result item; only the URL and collection callbacks take an argument.
 */
package jp.co.dravenex.fanicon.lot.result

interface LotResultItemListener {
    fun onClickUrlButton(url: String?)

    fun onClickRetryButton()

    fun onClickDownloadButton()

    fun onClickExchangeButton()

    fun onClickRegisterDeliveryInfoButton()

    fun onClickCollectionButton(lotId: Int?)
}
