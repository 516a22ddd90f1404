/*
 * Upgrades the schema from version 13 to 14 by rebuilding app_info without its recruitUrl column.
 * A copy table is created with the remaining columns and the rows are copied across. The old table
 * is then dropped and the copy takes the app_info name. The DeleteRecruitUrl spec's post-migration
 * hook runs last, against the rebuilt table.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import jp.co.dravenex.fanicon.core.data.database.automigration.DeleteRecruitUrl

class FaniconDatabase_AutoMigration_13_14_Impl : Migration(13, 14) {
    /**
     * Spec whose onPostMigrate is called exactly once, at the end of migrate; each migration
     * instance creates its own.
     */
    private val callback: AutoMigrationSpec = DeleteRecruitUrl()

    override fun migrate(connection: SQLiteConnection) {
        // The NOT NULL columns here (id, appType, enableTwitterLogin, googlePlayStoreUrl,
        // loginLogoUrl) are the same ones app_info was created with. Copied rows therefore satisfy
        // them, and id stays the single-column primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_app_info` (`id` INTEGER NOT NULL, `appType` INTEGER NOT NULL, `enableTwitterLogin` INTEGER NOT NULL, `iconName` TEXT, `googlePlayStoreUrl` TEXT NOT NULL, `loginLogoUrl` TEXT NOT NULL, `loginLogoDarkModeUrl` TEXT, `communityGuideLineUrl` TEXT, `settingMailAddressUrl` TEXT, `settingPasswordUrl` TEXT, `settingProfileUrl` TEXT, `settingDeliveryInfoUrl` TEXT, `settingCreditCardUrl` TEXT, `settingRefundUrl` TEXT, `muteAccountListUrl` TEXT, `getInviteCodeUrl` TEXT, `inputInviteCodeUrl` TEXT, `supportPageUrl` TEXT, `termsOfServiceUrl` TEXT, `privacyPoliciesUrl` TEXT, `privacyShareUrl` TEXT, `cookiePolicyUrl` TEXT, `infoUrl` TEXT, `communitySearchSupportPageUrl` TEXT, `iconForgotLoginUrl` TEXT, `fancommunityListUrl` TEXT, `fancommunityListFAQUrl` TEXT, `switchFaniconAccountUrl` TEXT, `passwordResetUrl` TEXT, `forgetIDInquiryUrl` TEXT, `scratchManagementScreenUrl` TEXT, `aboutScratchForIconUserUrl` TEXT, `aboutShopForIconUsersUrl` TEXT, `aboutTicketForIconUsersUrl` TEXT, `aboutPostingRequirementsForIconUserUrl` TEXT, `scratchFaqUrl` TEXT, PRIMARY KEY(`id`))")
        // Both column lists name the same columns in the same order, so each remaining value lands
        // in its matching column. recruitUrl appears in neither list, so its values are not
        // carried over.
        connection.execSQL("INSERT INTO `_new_app_info` (`id`,`appType`,`enableTwitterLogin`,`iconName`,`googlePlayStoreUrl`,`loginLogoUrl`,`loginLogoDarkModeUrl`,`communityGuideLineUrl`,`settingMailAddressUrl`,`settingPasswordUrl`,`settingProfileUrl`,`settingDeliveryInfoUrl`,`settingCreditCardUrl`,`settingRefundUrl`,`muteAccountListUrl`,`getInviteCodeUrl`,`inputInviteCodeUrl`,`supportPageUrl`,`termsOfServiceUrl`,`privacyPoliciesUrl`,`privacyShareUrl`,`cookiePolicyUrl`,`infoUrl`,`communitySearchSupportPageUrl`,`iconForgotLoginUrl`,`fancommunityListUrl`,`fancommunityListFAQUrl`,`switchFaniconAccountUrl`,`passwordResetUrl`,`forgetIDInquiryUrl`,`scratchManagementScreenUrl`,`aboutScratchForIconUserUrl`,`aboutShopForIconUsersUrl`,`aboutTicketForIconUsersUrl`,`aboutPostingRequirementsForIconUserUrl`,`scratchFaqUrl`) SELECT `id`,`appType`,`enableTwitterLogin`,`iconName`,`googlePlayStoreUrl`,`loginLogoUrl`,`loginLogoDarkModeUrl`,`communityGuideLineUrl`,`settingMailAddressUrl`,`settingPasswordUrl`,`settingProfileUrl`,`settingDeliveryInfoUrl`,`settingCreditCardUrl`,`settingRefundUrl`,`muteAccountListUrl`,`getInviteCodeUrl`,`inputInviteCodeUrl`,`supportPageUrl`,`termsOfServiceUrl`,`privacyPoliciesUrl`,`privacyShareUrl`,`cookiePolicyUrl`,`infoUrl`,`communitySearchSupportPageUrl`,`iconForgotLoginUrl`,`fancommunityListUrl`,`fancommunityListFAQUrl`,`switchFaniconAccountUrl`,`passwordResetUrl`,`forgetIDInquiryUrl`,`scratchManagementScreenUrl`,`aboutScratchForIconUserUrl`,`aboutShopForIconUsersUrl`,`aboutTicketForIconUsersUrl`,`aboutPostingRequirementsForIconUserUrl`,`scratchFaqUrl` FROM `app_info`")
        // The old table must be dropped before the rename, because renaming to app_info would
        // otherwise collide with the existing table name.
        connection.execSQL("DROP TABLE `app_info`")
        connection.execSQL("ALTER TABLE `_new_app_info` RENAME TO `app_info`")
        // Called after the rename, so the hook sees the rebuilt table under its final name.
        callback.onPostMigrate(connection)
    }
}
