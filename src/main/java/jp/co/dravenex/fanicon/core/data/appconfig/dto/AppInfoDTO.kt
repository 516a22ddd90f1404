/*
 * Decodes the app-configuration payload with kotlinx.serialization and converts it into the
 * AppInfo domain model. In AppInfoDTO, enableTwitterLogin, googlePlayStoreUrl and loginLogoUrl
 * have no defaults, so a payload missing any of them fails to decode instead of producing a
 * partial object. appType falls back to 0 when the server omits it. asDomainModel is the only
 * place here that turns the integer appType into an AppType, and every other field is copied
 * unchanged, so nulls and unchecked URL strings reach the domain model exactly as received.
 * asDomainModel is defined on a non-null AppInfoDTO, so the nullable app field of
 * AppInfoResponseDTO must be checked for null before mapping.
 */
package jp.co.dravenex.fanicon.core.data.appconfig.dto

import jp.co.dravenex.fanicon.core.model.AppInfo
import jp.co.dravenex.fanicon.core.model.AppInfo.AppType
import kotlinx.serialization.Serializable

/**
 * The "app" object of GET app, named as the server sends it (the legacy ApplicationEntity reads
 * the same names). Absent URLs decode as null.
 */
@Serializable
data class AppInfoDTO(
    val appType: Int = 0,
    val enableTwitterLogin: Boolean,
    val iconTerm: String? = null,
    val googlePlayStoreUrl: String,
    val loginLogoUrl: String,
    val loginLogoDarkModeUrl: String? = null,
    val communityGuideLineUrl: String? = null,
    val settingMailAddressUrl: String? = null,
    val settingPasswordUrl: String? = null,
    val settingProfileUrl: String? = null,
    val settingDeliveryInfoUrl: String? = null,
    val settingCreditCardUrl: String? = null,
    val settingRefundUrl: String? = null,
    val muteAccountListUrl: String? = null,
    val getInviteCodeUrl: String? = null,
    val inputInviteCodeUrl: String? = null,
    val supportPageUrl: String? = null,
    val termsOfServiceUrl: String? = null,
    val privacyPoliciesUrl: String? = null,
    val privacyShareUrl: String? = null,
    val cookiePolicyUrl: String? = null,
    val infoUrl: String? = null,
    val communitySearchSupportPageUrl: String? = null,
    val iconForgotLoginUrl: String? = null,
    val fancommunityListUrl: String? = null,
    val fancommunityListFAQUrl: String? = null,
    val switchFaniconAccountUrl: String? = null,
    val passwordResetUrl: String? = null,
    val forgetIDInquiryUrl: String? = null,
    val scratchManagementScreenUrl: String? = null,
    val aboutScratchForIconUserUrl: String? = null,
    val aboutShopForIconUsersUrl: String? = null,
    val aboutTicketForIconUsersUrl: String? = null,
    val aboutPostingRequirementsForIconUserUrl: String? = null,
    val scratchFaqUrl: String? = null,
    val liveStreamingFaqUrl: String? = null,
    val multicastFaqUrl: String? = null,
    val mediaIconFaqUrl: String? = null,
    val mediaFanFaqUrl: String? = null,
    val unsubscribeFaqUrl: String? = null,
    val personalInfoUrl: String? = null,
    val twitterIntegrationUrl: String? = null,
    val liveStreamingTwitterUrl: String? = null,
    val aboutTimelineUrl: String? = null,
    val aboutPrivateChatUrl: String? = null,
    val aboutTopicUrl: String? = null,
    val aboutGroupChatUrl: String? = null,
    val aboutMyPageUrl: String? = null,
    val changePlanUrl: String? = null,
    val anonymousSuperStampUrl: String? = null,
)

/**
 * Maps the network DTO to the domain model field by field. One pair differs in name: iconTerm
 * feeds iconName. Renaming either side means updating this mapping.
 */
fun AppInfoDTO.asDomainModel(): AppInfo {
    // Named arguments make this call independent of the order of AppInfo's constructor parameters.
    // A new AppInfo parameter without a default still has to be supplied here before this
    // compiles. Only appType is transformed; the other values pass straight through, so a field
    // that decoded as null stays null in AppInfo.
    return AppInfo(
            appType = when (appType) {
                // The when compares the raw integer with each AppType's id in turn and takes the
                // first branch that matches. For example, a server value equal to INDIVIDUAL.id
                // yields INDIVIDUAL, while a value matching none of the three ids ends at else and
                // becomes MAIN rather than raising an error.
                AppType.MAIN.id -> AppType.MAIN
                // This branch is reached only when the value differs from MAIN.id, because MAIN's
                // branch is tested first.
                AppType.INDIVIDUAL.id -> AppType.INDIVIDUAL
                // A new AppType entry is never produced by this mapping until it gets its own
                // branch here; without one, its id maps to MAIN.
                AppType.OFFICE.id -> AppType.OFFICE
                else -> AppType.MAIN
            },
            enableTwitterLogin = enableTwitterLogin,
            iconName = iconTerm,
            googlePlayStoreUrl = googlePlayStoreUrl,
            loginLogoUrl = loginLogoUrl,
            loginLogoDarkModeUrl = loginLogoDarkModeUrl,
            communityGuideLineUrl = communityGuideLineUrl,
            settingMailAddressUrl = settingMailAddressUrl,
            settingPasswordUrl = settingPasswordUrl,
            settingProfileUrl = settingProfileUrl,
            settingDeliveryInfoUrl = settingDeliveryInfoUrl,
            settingCreditCardUrl = settingCreditCardUrl,
            settingRefundUrl = settingRefundUrl,
            muteAccountListUrl = muteAccountListUrl,
            getInviteCodeUrl = getInviteCodeUrl,
            inputInviteCodeUrl = inputInviteCodeUrl,
            supportPageUrl = supportPageUrl,
            termsOfServiceUrl = termsOfServiceUrl,
            privacyPoliciesUrl = privacyPoliciesUrl,
            privacyShareUrl = privacyShareUrl,
            cookiePolicyUrl = cookiePolicyUrl,
            infoUrl = infoUrl,
            communitySearchSupportPageUrl = communitySearchSupportPageUrl,
            iconForgotLoginUrl = iconForgotLoginUrl,
            fancommunityListUrl = fancommunityListUrl,
            fancommunityListFAQUrl = fancommunityListFAQUrl,
            switchFaniconAccountUrl = switchFaniconAccountUrl,
            passwordResetUrl = passwordResetUrl,
            forgetIDInquiryUrl = forgetIDInquiryUrl,
            scratchManagementScreenUrl = scratchManagementScreenUrl,
            aboutScratchForIconUserUrl = aboutScratchForIconUserUrl,
            aboutShopForIconUsersUrl = aboutShopForIconUsersUrl,
            aboutTicketForIconUsersUrl = aboutTicketForIconUsersUrl,
            aboutPostingRequirementsForIconUserUrl = aboutPostingRequirementsForIconUserUrl,
            scratchFaqUrl = scratchFaqUrl,
            liveStreamingFaqUrl = liveStreamingFaqUrl,
            multicastFaqUrl = multicastFaqUrl,
            mediaIconFaqUrl = mediaIconFaqUrl,
            mediaFanFaqUrl = mediaFanFaqUrl,
            unsubscribeFaqUrl = unsubscribeFaqUrl,
            personalInfoUrl = personalInfoUrl,
            twitterIntegrationUrl = twitterIntegrationUrl,
            liveStreamingTwitterUrl = liveStreamingTwitterUrl,
            aboutTimelineUrl = aboutTimelineUrl,
            aboutPrivateChatUrl = aboutPrivateChatUrl,
            aboutTopicUrl = aboutTopicUrl,
            aboutGroupChatUrl = aboutGroupChatUrl,
            aboutMyPageUrl = aboutMyPageUrl,
            changePlanUrl = changePlanUrl,
            anonymousSuperStampUrl = anonymousSuperStampUrl
    )
}
