package jp.co.dravenex.fanicon.core.data.appconfig.dto

import jp.co.dravenex.fanicon.core.model.AppInfo
import jp.co.dravenex.fanicon.core.model.AppInfo.AppType

/**
 * Maps the network DTO to the domain model field by field. Two pairs differ in name:
 * loginLogoDarkModeUrl feeds loginDarkModeLogoUrl, and googlePlayStoreUrl feeds
 * googlePlayStroreUrl. Renaming either side means updating this mapping.
 */
fun AppInfoDTO.asDomainModel(): AppInfo {
    return AppInfo(
            appType = when (appType) {
                // The raw appType is matched against each enum's id, not its name. An id not
                // listed here, such as a new server-side type, falls back to MAIN instead of
                // failing, so a new AppType also needs a branch here.
                AppType.MAIN.id -> AppType.MAIN
                AppType.INDIVIDUAL.id -> AppType.INDIVIDUAL
                AppType.OFFICE.id -> AppType.OFFICE
                else -> AppType.MAIN
            },
            enableTwitterLogin = enableTwitterLogin,
            iconTerm = iconTerm,
            googlePlayStroreUrl = googlePlayStoreUrl,
            loginLogoUrl = loginLogoUrl,
            loginDarkModeLogoUrl = loginLogoDarkModeUrl,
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
