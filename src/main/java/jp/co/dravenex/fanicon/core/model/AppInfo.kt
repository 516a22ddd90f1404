/*
 * Holds one immutable set of app settings: an app type, a Twitter login switch, an icon name and
 * many page URLs. It has no logic of its own, so callers build an instance and read its fields
 * directly.
 */
package jp.co.dravenex.fanicon.core.model

/**
 * As a data class, equals, hashCode and copy() cover every constructor field, so two instances
 * differ if any single URL differs. Besides appType and the flag, only googlePlayStoreUrl and
 * loginLogoUrl are non-null, so readers must handle null for every other URL.
 */
data class AppInfo(
    val appType: AppType,
    val enableTwitterLogin: Boolean,
    val iconName: String?,
    val googlePlayStoreUrl: String,
    val loginLogoUrl: String,
    val loginLogoDarkModeUrl: String?,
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
    val anonymousSuperStampUrl: String?
) {
    // Each constant carries an explicit integer id. Here each id equals the constant's ordinal,
    // but id is a separate value, so reordering constants leaves the ids unchanged. This enum has
    // no lookup from an id back to a constant.
    enum class AppType(val id: Int) {
        MAIN(0),
        INDIVIDUAL(1),
        OFFICE(2),
    }
}
