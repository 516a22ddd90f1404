/*
 * Upgrades the schema from version 2 to 3 by creating the app_info table. IF NOT EXISTS leaves an
 * already present table untouched.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        // recruitUrl exists from here until the 13-to-14 rebuild removes it. id alone is the
        // primary key, and googlePlayStoreUrl and loginLogoUrl are the only URL columns that may
        // not be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_info` (`id` INTEGER NOT NULL, `appType` INTEGER NOT NULL, `enableTwitterLogin` INTEGER NOT NULL, `iconName` TEXT, `googlePlayStoreUrl` TEXT NOT NULL, `loginLogoUrl` TEXT NOT NULL, `loginLogoDarkModeUrl` TEXT, `recruitUrl` TEXT, `communityGuideLineUrl` TEXT, `settingMailAddressUrl` TEXT, `settingPasswordUrl` TEXT, `settingProfileUrl` TEXT, `settingDeliveryInfoUrl` TEXT, `settingCreditCardUrl` TEXT, `settingRefundUrl` TEXT, `muteAccountListUrl` TEXT, `getInviteCodeUrl` TEXT, `inputInviteCodeUrl` TEXT, `supportPageUrl` TEXT, `termsOfServiceUrl` TEXT, `privacyPoliciesUrl` TEXT, `privacyShareUrl` TEXT, `cookiePolicyUrl` TEXT, `infoUrl` TEXT, `communitySearchSupportPageUrl` TEXT, `iconForgotLoginUrl` TEXT, `fancommunityListUrl` TEXT, `fancommunityListFAQUrl` TEXT, `switchFaniconAccountUrl` TEXT, PRIMARY KEY(`id`))")
    }
}
