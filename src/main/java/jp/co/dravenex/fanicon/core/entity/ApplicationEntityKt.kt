/*
 * Maps an ApplicationEntity onto the AppInfo domain model. appType is matched against each
 * AppInfo.AppType id to select the enum entry. Every other argument copies the same-named property
 * unchanged, except iconTerm, which becomes iconName. JvmName fixes the class name that Java
 * callers see to ApplicationEntityKt.
 */
@file:JvmName("ApplicationEntityKt")

package jp.co.dravenex.fanicon.core.entity

import jp.co.dravenex.fanicon.core.model.AppInfo

/**
 * Every AppInfo parameter without a default must be passed here, so adding a property to
 * ApplicationEntity does not reach AppInfo until an argument is added.
 */
fun ApplicationEntity.toDomainModel() = AppInfo(
    appType = when (appType) {
        // Branches are checked in order, so if two AppType ids were equal, the earlier entry would
        // win. Any value matching none of the three ids falls back to MAIN instead of failing.
        AppInfo.AppType.MAIN.id -> AppInfo.AppType.MAIN
        AppInfo.AppType.INDIVIDUAL.id -> AppInfo.AppType.INDIVIDUAL
        AppInfo.AppType.OFFICE.id -> AppInfo.AppType.OFFICE
        else -> AppInfo.AppType.MAIN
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
    anonymousSuperStampUrl = anonymousSuperStampUrl,
)
