/*
 * Immutable snapshot of a membership's cancellation state: expiry date and offset, trial and
 * auto-renew flags, Stripe flag, plan level and Android product id, with both membership number
 * fields merged into one string.
 */
package jp.co.dravenex.fanicon.fan.entity

import java.util.Date

data class CancelStatusEntity(
    val shouldOpen: Boolean,
    val expiresDate: Date,
    val expiresDateOffset: Int,
    /**
     * @deprecated Use fanclubMembershipNo
     */
    @Deprecated(message = "Use fanclubMembershipNo")
    val fanclubMemberNo: Int?,
    /**
     * @deprecated Use fanclubMembershipNo
     */
    @Deprecated(message = "Use fanclubMembershipNo")
    val fanclubMemberNoStr: String?,
    val isAutoRenewCanceled: Boolean,
    val isTrialPeriod: Boolean,
    val isStripe: Boolean,
    val planLevel: Int,
    val androidProductId: String?
) {
    /**
     * Prefers the string field, else stringifies the Int; e.g. null and 42 gives "42".
     */
    val fanclubMembershipNo: String
        get() = fanclubMemberNoStr ?: fanclubMemberNo.toString()
}
