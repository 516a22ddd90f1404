/*
 * Stores a flat, persistable copy of the app's configuration and converts it to and from the
 * AppInfo model. AppInfoEntity holds the app type as a plain Int, and the other fields as a flag,
 * strings and mostly nullable URLs. toModel turns that Int back into an AppType by comparing it
 * with each enum constant's id. toEntity writes the constant's id back out. Every other field is
 * copied by name without change in both directions, so a model field and its entity field must
 * keep the same type and nullability.
 */
package jp.co.dravenex.fanicon.core.data.database.entity

import jp.co.dravenex.fanicon.core.model.AppInfo

/**
 * Only id has a default value, so adding a property here without a default breaks the constructor
 * call in toEntity until that function passes it. Any field added to AppInfo also has to be added
 * to both mapping functions by hand. Of the strings, only googlePlayStoreUrl and loginLogoUrl are
 * non-null. Every other URL may be null, and a null is carried through to the model unchanged.
 */
data class AppInfoEntity(
    val id: Int = 1,
    val appType: Int,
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
)

/**
 * Builds the model from stored data without any validation. The only value that gets translated
 * rather than copied is appType. Null URLs stay null, and empty strings are passed through as they
 * are.
 */
public fun AppInfoEntity.toModel(): AppInfo {
    // id is not passed to AppInfo, so the entity's key never reaches the model.
    return AppInfo(
        appType = when (appType) {
            // The conditions are checked from top to bottom against each constant's id property
            // using equality. If two constants ever shared an id, the earlier branch would always
            // win for that value.
            AppInfo.AppType.MAIN.id -> AppInfo.AppType.MAIN
            // When the stored Int matches INDIVIDUAL's id, the result is INDIVIDUAL, no matter
            // what ids the other constants have.
            AppInfo.AppType.INDIVIDUAL.id -> AppInfo.AppType.INDIVIDUAL
            // An Int that matches none of the three ids falls through to MAIN instead of throwing
            // an error. Because of that, loading such a stored value and saving it again with
            // toEntity replaces the original number with MAIN's id. The unknown value is therefore
            // lost on a round trip.
            AppInfo.AppType.OFFICE.id -> AppInfo.AppType.OFFICE
            else -> AppInfo.AppType.MAIN
        },
        enableTwitterLogin = enableTwitterLogin,
        iconName = iconName,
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

/**
 * Stores the enum as its id. For that reason, changing an AppType's id changes how rows that were
 * saved earlier are read back by toModel.
 */
public fun AppInfo.toEntity(): AppInfoEntity {
    // id is left out, so every entity built here gets the default id of 1, whatever id the entity
    // the model came from had.
    return AppInfoEntity(
        appType = appType.id,
        enableTwitterLogin = enableTwitterLogin,
        iconName = iconName,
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
