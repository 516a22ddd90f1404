/*
 * Holds one application's settings: an app type code, the term used for an icon, required store
 * and login-logo URLs, a Twitter login flag and many optional page URLs. Its only behaviour
 * resolves that term for display, using a Context to read string resources.
 */
package jp.co.dravenex.fanicon.core.entity

import android.content.Context
import jp.co.dravenex.fanicon.coreres.R

/**
 * As a data class it gets value equality and copy; only appType has a default, so every other
 * property must be passed, with the nullable ones given explicitly, even if null.
 */
@Deprecated("Replace by AppInfo from :core:model")
data class ApplicationEntity(
    val appType: Int = 0,
    val iconTerm: String?,
    val googlePlayStoreUrl: String,
    val loginLogoUrl: String,
    val loginLogoDarkModeUrl: String?,
    val enableTwitterLogin: Boolean,
    val communityGuideLineUrl: String?,
    val settingMailAddressUrl: String?,
    val settingPasswordUrl: String?,
    val settingProfileUrl: String?,
    val settingDeliveryInfoUrl: String?,
    val settingCreditCardUrl: String?,
    val settingRefundUrl: String?,
    val muteAccountListUrl: String?,
    val getInviteCodeUrl: String?,
    val inputInviteCodeUrl: String?,
    val supportPageUrl: String?,
    val termsOfServiceUrl: String?,
    val privacyPoliciesUrl: String?,
    val privacyShareUrl: String?,
    val cookiePolicyUrl: String?,
    val infoUrl: String?,
    val communitySearchSupportPageUrl: String?,
    val iconForgotLoginUrl: String?,
    val fancommunityListUrl: String?,
    val fancommunityListFAQUrl: String?,
    val switchFaniconAccountUrl: String?,
    val passwordResetUrl: String?,
    val forgetIDInquiryUrl: String?,
    val scratchManagementScreenUrl: String?,
    val aboutScratchForIconUserUrl: String?,
    val aboutShopForIconUsersUrl: String?,
    val aboutTicketForIconUsersUrl: String?,
    val aboutPostingRequirementsForIconUserUrl: String?,
    val scratchFaqUrl: String?,
    val liveStreamingFaqUrl: String?,
    val multicastFaqUrl: String?,
    val mediaIconFaqUrl: String?,
    val mediaFanFaqUrl: String?,
    val unsubscribeFaqUrl: String?,
    val personalInfoUrl: String?,
    val twitterIntegrationUrl: String?,
    val liveStreamingTwitterUrl: String?,
    val aboutTimelineUrl: String?,
    val aboutPrivateChatUrl: String?,
    val aboutTopicUrl: String?,
    val aboutGroupChatUrl: String?,
    val aboutMyPageUrl: String?,
    val changePlanUrl: String?,
    val anonymousSuperStampUrl: String?,
) {
    // The default Japanese term is replaced by the localized resource string.
    fun getIconTerm(context: Context): String? {
        // The match is exact string equality against the fixed escaped literal; a null iconTerm or
        // any other value falls through and is returned unchanged.
        return if (iconTerm == "\u30a2\u30a4\u30b3\u30f3") {
            // The resource comes from the core resource module's R, so the result follows the
            // Context's current locale.
            context.getString(R.string.icon)
        } else iconTerm
    }
}
