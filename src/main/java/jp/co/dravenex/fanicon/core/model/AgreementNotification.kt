/*
 * A plain value holder for one agreement notice, with the agreement type kept as a raw Int.
 */
package jp.co.dravenex.fanicon.core.model

data class AgreementNotification(
    val id: Int,
    val appId: Int,
    val agreementType: Int,
    val title: String,
    val content: String,
    val agreementName: String,
    val version: String,
)
