package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import javax.`annotation`.processing.Generated

import jp.co.dravenex.fanicon.core.`data`.database.entity.AppInfoEntity

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppInfoRoomDao_Impl(
  __db: RoomDatabase,
) : AppInfoRoomDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAppInfoEntity: EntityInsertAdapter<AppInfoEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAppInfoEntity = object : EntityInsertAdapter<AppInfoEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `app_info` (`id`,`appType`,`enableTwitterLogin`,`iconName`,`googlePlayStoreUrl`,`loginLogoUrl`,`loginLogoDarkModeUrl`,`communityGuideLineUrl`,`settingMailAddressUrl`,`settingPasswordUrl`,`settingProfileUrl`,`settingDeliveryInfoUrl`,`settingCreditCardUrl`,`settingRefundUrl`,`muteAccountListUrl`,`getInviteCodeUrl`,`inputInviteCodeUrl`,`supportPageUrl`,`termsOfServiceUrl`,`privacyPoliciesUrl`,`privacyShareUrl`,`cookiePolicyUrl`,`infoUrl`,`communitySearchSupportPageUrl`,`iconForgotLoginUrl`,`fancommunityListUrl`,`fancommunityListFAQUrl`,`switchFaniconAccountUrl`,`passwordResetUrl`,`forgetIDInquiryUrl`,`scratchManagementScreenUrl`,`aboutScratchForIconUserUrl`,`aboutShopForIconUsersUrl`,`aboutTicketForIconUsersUrl`,`aboutPostingRequirementsForIconUserUrl`,`scratchFaqUrl`,`liveStreamingFaqUrl`,`multicastFaqUrl`,`mediaIconFaqUrl`,`mediaFanFaqUrl`,`unsubscribeFaqUrl`,`personalInfoUrl`,`twitterIntegrationUrl`,`liveStreamingTwitterUrl`,`aboutTimelineUrl`,`aboutPrivateChatUrl`,`aboutTopicUrl`,`aboutGroupChatUrl`,`aboutMyPageUrl`,`changePlanUrl`,`anonymousSuperStampUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AppInfoEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.appType.toLong())
        val _tmp: Int = if (entity.enableTwitterLogin) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpIconName: String? = entity.iconName
        if (_tmpIconName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpIconName)
        }
        statement.bindText(5, entity.googlePlayStoreUrl)
        statement.bindText(6, entity.loginLogoUrl)
        val _tmpLoginLogoDarkModeUrl: String? = entity.loginLogoDarkModeUrl
        if (_tmpLoginLogoDarkModeUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLoginLogoDarkModeUrl)
        }
        val _tmpCommunityGuideLineUrl: String? = entity.communityGuideLineUrl
        if (_tmpCommunityGuideLineUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCommunityGuideLineUrl)
        }
        val _tmpSettingMailAddressUrl: String? = entity.settingMailAddressUrl
        if (_tmpSettingMailAddressUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSettingMailAddressUrl)
        }
        val _tmpSettingPasswordUrl: String? = entity.settingPasswordUrl
        if (_tmpSettingPasswordUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSettingPasswordUrl)
        }
        val _tmpSettingProfileUrl: String? = entity.settingProfileUrl
        if (_tmpSettingProfileUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpSettingProfileUrl)
        }
        val _tmpSettingDeliveryInfoUrl: String? = entity.settingDeliveryInfoUrl
        if (_tmpSettingDeliveryInfoUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSettingDeliveryInfoUrl)
        }
        val _tmpSettingCreditCardUrl: String? = entity.settingCreditCardUrl
        if (_tmpSettingCreditCardUrl == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSettingCreditCardUrl)
        }
        val _tmpSettingRefundUrl: String? = entity.settingRefundUrl
        if (_tmpSettingRefundUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSettingRefundUrl)
        }
        val _tmpMuteAccountListUrl: String? = entity.muteAccountListUrl
        if (_tmpMuteAccountListUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpMuteAccountListUrl)
        }
        val _tmpGetInviteCodeUrl: String? = entity.getInviteCodeUrl
        if (_tmpGetInviteCodeUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpGetInviteCodeUrl)
        }
        val _tmpInputInviteCodeUrl: String? = entity.inputInviteCodeUrl
        if (_tmpInputInviteCodeUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpInputInviteCodeUrl)
        }
        val _tmpSupportPageUrl: String? = entity.supportPageUrl
        if (_tmpSupportPageUrl == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSupportPageUrl)
        }
        val _tmpTermsOfServiceUrl: String? = entity.termsOfServiceUrl
        if (_tmpTermsOfServiceUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpTermsOfServiceUrl)
        }
        val _tmpPrivacyPoliciesUrl: String? = entity.privacyPoliciesUrl
        if (_tmpPrivacyPoliciesUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpPrivacyPoliciesUrl)
        }
        val _tmpPrivacyShareUrl: String? = entity.privacyShareUrl
        if (_tmpPrivacyShareUrl == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpPrivacyShareUrl)
        }
        val _tmpCookiePolicyUrl: String? = entity.cookiePolicyUrl
        if (_tmpCookiePolicyUrl == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpCookiePolicyUrl)
        }
        val _tmpInfoUrl: String? = entity.infoUrl
        if (_tmpInfoUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpInfoUrl)
        }
        val _tmpCommunitySearchSupportPageUrl: String? = entity.communitySearchSupportPageUrl
        if (_tmpCommunitySearchSupportPageUrl == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpCommunitySearchSupportPageUrl)
        }
        val _tmpIconForgotLoginUrl: String? = entity.iconForgotLoginUrl
        if (_tmpIconForgotLoginUrl == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpIconForgotLoginUrl)
        }
        val _tmpFancommunityListUrl: String? = entity.fancommunityListUrl
        if (_tmpFancommunityListUrl == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpFancommunityListUrl)
        }
        val _tmpFancommunityListFAQUrl: String? = entity.fancommunityListFAQUrl
        if (_tmpFancommunityListFAQUrl == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpFancommunityListFAQUrl)
        }
        val _tmpSwitchFaniconAccountUrl: String? = entity.switchFaniconAccountUrl
        if (_tmpSwitchFaniconAccountUrl == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpSwitchFaniconAccountUrl)
        }
        val _tmpPasswordResetUrl: String? = entity.passwordResetUrl
        if (_tmpPasswordResetUrl == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpPasswordResetUrl)
        }
        val _tmpForgetIDInquiryUrl: String? = entity.forgetIDInquiryUrl
        if (_tmpForgetIDInquiryUrl == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpForgetIDInquiryUrl)
        }
        val _tmpScratchManagementScreenUrl: String? = entity.scratchManagementScreenUrl
        if (_tmpScratchManagementScreenUrl == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpScratchManagementScreenUrl)
        }
        val _tmpAboutScratchForIconUserUrl: String? = entity.aboutScratchForIconUserUrl
        if (_tmpAboutScratchForIconUserUrl == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpAboutScratchForIconUserUrl)
        }
        val _tmpAboutShopForIconUsersUrl: String? = entity.aboutShopForIconUsersUrl
        if (_tmpAboutShopForIconUsersUrl == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpAboutShopForIconUsersUrl)
        }
        val _tmpAboutTicketForIconUsersUrl: String? = entity.aboutTicketForIconUsersUrl
        if (_tmpAboutTicketForIconUsersUrl == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpAboutTicketForIconUsersUrl)
        }
        val _tmpAboutPostingRequirementsForIconUserUrl: String? =
            entity.aboutPostingRequirementsForIconUserUrl
        if (_tmpAboutPostingRequirementsForIconUserUrl == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpAboutPostingRequirementsForIconUserUrl)
        }
        val _tmpScratchFaqUrl: String? = entity.scratchFaqUrl
        if (_tmpScratchFaqUrl == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpScratchFaqUrl)
        }
        val _tmpLiveStreamingFaqUrl: String? = entity.liveStreamingFaqUrl
        if (_tmpLiveStreamingFaqUrl == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpLiveStreamingFaqUrl)
        }
        val _tmpMulticastFaqUrl: String? = entity.multicastFaqUrl
        if (_tmpMulticastFaqUrl == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpMulticastFaqUrl)
        }
        val _tmpMediaIconFaqUrl: String? = entity.mediaIconFaqUrl
        if (_tmpMediaIconFaqUrl == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpMediaIconFaqUrl)
        }
        val _tmpMediaFanFaqUrl: String? = entity.mediaFanFaqUrl
        if (_tmpMediaFanFaqUrl == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpMediaFanFaqUrl)
        }
        val _tmpUnsubscribeFaqUrl: String? = entity.unsubscribeFaqUrl
        if (_tmpUnsubscribeFaqUrl == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpUnsubscribeFaqUrl)
        }
        val _tmpPersonalInfoUrl: String? = entity.personalInfoUrl
        if (_tmpPersonalInfoUrl == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpPersonalInfoUrl)
        }
        val _tmpTwitterIntegrationUrl: String? = entity.twitterIntegrationUrl
        if (_tmpTwitterIntegrationUrl == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpTwitterIntegrationUrl)
        }
        val _tmpLiveStreamingTwitterUrl: String? = entity.liveStreamingTwitterUrl
        if (_tmpLiveStreamingTwitterUrl == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpLiveStreamingTwitterUrl)
        }
        val _tmpAboutTimelineUrl: String? = entity.aboutTimelineUrl
        if (_tmpAboutTimelineUrl == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpAboutTimelineUrl)
        }
        val _tmpAboutPrivateChatUrl: String? = entity.aboutPrivateChatUrl
        if (_tmpAboutPrivateChatUrl == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpAboutPrivateChatUrl)
        }
        val _tmpAboutTopicUrl: String? = entity.aboutTopicUrl
        if (_tmpAboutTopicUrl == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpAboutTopicUrl)
        }
        val _tmpAboutGroupChatUrl: String? = entity.aboutGroupChatUrl
        if (_tmpAboutGroupChatUrl == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmpAboutGroupChatUrl)
        }
        val _tmpAboutMyPageUrl: String? = entity.aboutMyPageUrl
        if (_tmpAboutMyPageUrl == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpAboutMyPageUrl)
        }
        val _tmpChangePlanUrl: String? = entity.changePlanUrl
        if (_tmpChangePlanUrl == null) {
          statement.bindNull(50)
        } else {
          statement.bindText(50, _tmpChangePlanUrl)
        }
        val _tmpAnonymousSuperStampUrl: String? = entity.anonymousSuperStampUrl
        if (_tmpAnonymousSuperStampUrl == null) {
          statement.bindNull(51)
        } else {
          statement.bindText(51, _tmpAnonymousSuperStampUrl)
        }
      }
    }
  }

  public override suspend fun insert(entity: AppInfoEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfAppInfoEntity.insert(_connection, entity)
  }

  public override suspend fun get(): AppInfoEntity? {
    val _sql: String = "\n        SELECT * FROM app_info\n        LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAppType: Int = getColumnIndexOrThrow(_stmt, "appType")
        val _columnIndexOfEnableTwitterLogin: Int = getColumnIndexOrThrow(_stmt,
            "enableTwitterLogin")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "iconName")
        val _columnIndexOfGooglePlayStoreUrl: Int = getColumnIndexOrThrow(_stmt,
            "googlePlayStoreUrl")
        val _columnIndexOfLoginLogoUrl: Int = getColumnIndexOrThrow(_stmt, "loginLogoUrl")
        val _columnIndexOfLoginLogoDarkModeUrl: Int = getColumnIndexOrThrow(_stmt,
            "loginLogoDarkModeUrl")
        val _columnIndexOfCommunityGuideLineUrl: Int = getColumnIndexOrThrow(_stmt,
            "communityGuideLineUrl")
        val _columnIndexOfSettingMailAddressUrl: Int = getColumnIndexOrThrow(_stmt,
            "settingMailAddressUrl")
        val _columnIndexOfSettingPasswordUrl: Int = getColumnIndexOrThrow(_stmt,
            "settingPasswordUrl")
        val _columnIndexOfSettingProfileUrl: Int = getColumnIndexOrThrow(_stmt, "settingProfileUrl")
        val _columnIndexOfSettingDeliveryInfoUrl: Int = getColumnIndexOrThrow(_stmt,
            "settingDeliveryInfoUrl")
        val _columnIndexOfSettingCreditCardUrl: Int = getColumnIndexOrThrow(_stmt,
            "settingCreditCardUrl")
        val _columnIndexOfSettingRefundUrl: Int = getColumnIndexOrThrow(_stmt, "settingRefundUrl")
        val _columnIndexOfMuteAccountListUrl: Int = getColumnIndexOrThrow(_stmt,
            "muteAccountListUrl")
        val _columnIndexOfGetInviteCodeUrl: Int = getColumnIndexOrThrow(_stmt, "getInviteCodeUrl")
        val _columnIndexOfInputInviteCodeUrl: Int = getColumnIndexOrThrow(_stmt,
            "inputInviteCodeUrl")
        val _columnIndexOfSupportPageUrl: Int = getColumnIndexOrThrow(_stmt, "supportPageUrl")
        val _columnIndexOfTermsOfServiceUrl: Int = getColumnIndexOrThrow(_stmt, "termsOfServiceUrl")
        val _columnIndexOfPrivacyPoliciesUrl: Int = getColumnIndexOrThrow(_stmt,
            "privacyPoliciesUrl")
        val _columnIndexOfPrivacyShareUrl: Int = getColumnIndexOrThrow(_stmt, "privacyShareUrl")
        val _columnIndexOfCookiePolicyUrl: Int = getColumnIndexOrThrow(_stmt, "cookiePolicyUrl")
        val _columnIndexOfInfoUrl: Int = getColumnIndexOrThrow(_stmt, "infoUrl")
        val _columnIndexOfCommunitySearchSupportPageUrl: Int = getColumnIndexOrThrow(_stmt,
            "communitySearchSupportPageUrl")
        val _columnIndexOfIconForgotLoginUrl: Int = getColumnIndexOrThrow(_stmt,
            "iconForgotLoginUrl")
        val _columnIndexOfFancommunityListUrl: Int = getColumnIndexOrThrow(_stmt,
            "fancommunityListUrl")
        val _columnIndexOfFancommunityListFAQUrl: Int = getColumnIndexOrThrow(_stmt,
            "fancommunityListFAQUrl")
        val _columnIndexOfSwitchFaniconAccountUrl: Int = getColumnIndexOrThrow(_stmt,
            "switchFaniconAccountUrl")
        val _columnIndexOfPasswordResetUrl: Int = getColumnIndexOrThrow(_stmt, "passwordResetUrl")
        val _columnIndexOfForgetIDInquiryUrl: Int = getColumnIndexOrThrow(_stmt,
            "forgetIDInquiryUrl")
        val _columnIndexOfScratchManagementScreenUrl: Int = getColumnIndexOrThrow(_stmt,
            "scratchManagementScreenUrl")
        val _columnIndexOfAboutScratchForIconUserUrl: Int = getColumnIndexOrThrow(_stmt,
            "aboutScratchForIconUserUrl")
        val _columnIndexOfAboutShopForIconUsersUrl: Int = getColumnIndexOrThrow(_stmt,
            "aboutShopForIconUsersUrl")
        val _columnIndexOfAboutTicketForIconUsersUrl: Int = getColumnIndexOrThrow(_stmt,
            "aboutTicketForIconUsersUrl")
        val _columnIndexOfAboutPostingRequirementsForIconUserUrl: Int =
            getColumnIndexOrThrow(_stmt, "aboutPostingRequirementsForIconUserUrl")
        val _columnIndexOfScratchFaqUrl: Int = getColumnIndexOrThrow(_stmt, "scratchFaqUrl")
        val _columnIndexOfLiveStreamingFaqUrl: Int = getColumnIndexOrThrow(_stmt,
            "liveStreamingFaqUrl")
        val _columnIndexOfMulticastFaqUrl: Int = getColumnIndexOrThrow(_stmt, "multicastFaqUrl")
        val _columnIndexOfMediaIconFaqUrl: Int = getColumnIndexOrThrow(_stmt, "mediaIconFaqUrl")
        val _columnIndexOfMediaFanFaqUrl: Int = getColumnIndexOrThrow(_stmt, "mediaFanFaqUrl")
        val _columnIndexOfUnsubscribeFaqUrl: Int = getColumnIndexOrThrow(_stmt, "unsubscribeFaqUrl")
        val _columnIndexOfPersonalInfoUrl: Int = getColumnIndexOrThrow(_stmt, "personalInfoUrl")
        val _columnIndexOfTwitterIntegrationUrl: Int = getColumnIndexOrThrow(_stmt,
            "twitterIntegrationUrl")
        val _columnIndexOfLiveStreamingTwitterUrl: Int = getColumnIndexOrThrow(_stmt,
            "liveStreamingTwitterUrl")
        val _columnIndexOfAboutTimelineUrl: Int = getColumnIndexOrThrow(_stmt, "aboutTimelineUrl")
        val _columnIndexOfAboutPrivateChatUrl: Int = getColumnIndexOrThrow(_stmt,
            "aboutPrivateChatUrl")
        val _columnIndexOfAboutTopicUrl: Int = getColumnIndexOrThrow(_stmt, "aboutTopicUrl")
        val _columnIndexOfAboutGroupChatUrl: Int = getColumnIndexOrThrow(_stmt, "aboutGroupChatUrl")
        val _columnIndexOfAboutMyPageUrl: Int = getColumnIndexOrThrow(_stmt, "aboutMyPageUrl")
        val _columnIndexOfChangePlanUrl: Int = getColumnIndexOrThrow(_stmt, "changePlanUrl")
        val _columnIndexOfAnonymousSuperStampUrl: Int = getColumnIndexOrThrow(_stmt,
            "anonymousSuperStampUrl")
        val _result: AppInfoEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAppType: Int
          _tmpAppType = _stmt.getLong(_columnIndexOfAppType).toInt()
          val _tmpEnableTwitterLogin: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnableTwitterLogin).toInt()
          _tmpEnableTwitterLogin = _tmp != 0
          val _tmpIconName: String?
          if (_stmt.isNull(_columnIndexOfIconName)) {
            _tmpIconName = null
          } else {
            _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          }
          val _tmpGooglePlayStoreUrl: String
          _tmpGooglePlayStoreUrl = _stmt.getText(_columnIndexOfGooglePlayStoreUrl)
          val _tmpLoginLogoUrl: String
          _tmpLoginLogoUrl = _stmt.getText(_columnIndexOfLoginLogoUrl)
          val _tmpLoginLogoDarkModeUrl: String?
          if (_stmt.isNull(_columnIndexOfLoginLogoDarkModeUrl)) {
            _tmpLoginLogoDarkModeUrl = null
          } else {
            _tmpLoginLogoDarkModeUrl = _stmt.getText(_columnIndexOfLoginLogoDarkModeUrl)
          }
          val _tmpCommunityGuideLineUrl: String?
          if (_stmt.isNull(_columnIndexOfCommunityGuideLineUrl)) {
            _tmpCommunityGuideLineUrl = null
          } else {
            _tmpCommunityGuideLineUrl = _stmt.getText(_columnIndexOfCommunityGuideLineUrl)
          }
          val _tmpSettingMailAddressUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingMailAddressUrl)) {
            _tmpSettingMailAddressUrl = null
          } else {
            _tmpSettingMailAddressUrl = _stmt.getText(_columnIndexOfSettingMailAddressUrl)
          }
          val _tmpSettingPasswordUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingPasswordUrl)) {
            _tmpSettingPasswordUrl = null
          } else {
            _tmpSettingPasswordUrl = _stmt.getText(_columnIndexOfSettingPasswordUrl)
          }
          val _tmpSettingProfileUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingProfileUrl)) {
            _tmpSettingProfileUrl = null
          } else {
            _tmpSettingProfileUrl = _stmt.getText(_columnIndexOfSettingProfileUrl)
          }
          val _tmpSettingDeliveryInfoUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingDeliveryInfoUrl)) {
            _tmpSettingDeliveryInfoUrl = null
          } else {
            _tmpSettingDeliveryInfoUrl = _stmt.getText(_columnIndexOfSettingDeliveryInfoUrl)
          }
          val _tmpSettingCreditCardUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingCreditCardUrl)) {
            _tmpSettingCreditCardUrl = null
          } else {
            _tmpSettingCreditCardUrl = _stmt.getText(_columnIndexOfSettingCreditCardUrl)
          }
          val _tmpSettingRefundUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingRefundUrl)) {
            _tmpSettingRefundUrl = null
          } else {
            _tmpSettingRefundUrl = _stmt.getText(_columnIndexOfSettingRefundUrl)
          }
          val _tmpMuteAccountListUrl: String?
          if (_stmt.isNull(_columnIndexOfMuteAccountListUrl)) {
            _tmpMuteAccountListUrl = null
          } else {
            _tmpMuteAccountListUrl = _stmt.getText(_columnIndexOfMuteAccountListUrl)
          }
          val _tmpGetInviteCodeUrl: String?
          if (_stmt.isNull(_columnIndexOfGetInviteCodeUrl)) {
            _tmpGetInviteCodeUrl = null
          } else {
            _tmpGetInviteCodeUrl = _stmt.getText(_columnIndexOfGetInviteCodeUrl)
          }
          val _tmpInputInviteCodeUrl: String?
          if (_stmt.isNull(_columnIndexOfInputInviteCodeUrl)) {
            _tmpInputInviteCodeUrl = null
          } else {
            _tmpInputInviteCodeUrl = _stmt.getText(_columnIndexOfInputInviteCodeUrl)
          }
          val _tmpSupportPageUrl: String?
          if (_stmt.isNull(_columnIndexOfSupportPageUrl)) {
            _tmpSupportPageUrl = null
          } else {
            _tmpSupportPageUrl = _stmt.getText(_columnIndexOfSupportPageUrl)
          }
          val _tmpTermsOfServiceUrl: String?
          if (_stmt.isNull(_columnIndexOfTermsOfServiceUrl)) {
            _tmpTermsOfServiceUrl = null
          } else {
            _tmpTermsOfServiceUrl = _stmt.getText(_columnIndexOfTermsOfServiceUrl)
          }
          val _tmpPrivacyPoliciesUrl: String?
          if (_stmt.isNull(_columnIndexOfPrivacyPoliciesUrl)) {
            _tmpPrivacyPoliciesUrl = null
          } else {
            _tmpPrivacyPoliciesUrl = _stmt.getText(_columnIndexOfPrivacyPoliciesUrl)
          }
          val _tmpPrivacyShareUrl: String?
          if (_stmt.isNull(_columnIndexOfPrivacyShareUrl)) {
            _tmpPrivacyShareUrl = null
          } else {
            _tmpPrivacyShareUrl = _stmt.getText(_columnIndexOfPrivacyShareUrl)
          }
          val _tmpCookiePolicyUrl: String?
          if (_stmt.isNull(_columnIndexOfCookiePolicyUrl)) {
            _tmpCookiePolicyUrl = null
          } else {
            _tmpCookiePolicyUrl = _stmt.getText(_columnIndexOfCookiePolicyUrl)
          }
          val _tmpInfoUrl: String?
          if (_stmt.isNull(_columnIndexOfInfoUrl)) {
            _tmpInfoUrl = null
          } else {
            _tmpInfoUrl = _stmt.getText(_columnIndexOfInfoUrl)
          }
          val _tmpCommunitySearchSupportPageUrl: String?
          if (_stmt.isNull(_columnIndexOfCommunitySearchSupportPageUrl)) {
            _tmpCommunitySearchSupportPageUrl = null
          } else {
            _tmpCommunitySearchSupportPageUrl =
                _stmt.getText(_columnIndexOfCommunitySearchSupportPageUrl)
          }
          val _tmpIconForgotLoginUrl: String?
          if (_stmt.isNull(_columnIndexOfIconForgotLoginUrl)) {
            _tmpIconForgotLoginUrl = null
          } else {
            _tmpIconForgotLoginUrl = _stmt.getText(_columnIndexOfIconForgotLoginUrl)
          }
          val _tmpFancommunityListUrl: String?
          if (_stmt.isNull(_columnIndexOfFancommunityListUrl)) {
            _tmpFancommunityListUrl = null
          } else {
            _tmpFancommunityListUrl = _stmt.getText(_columnIndexOfFancommunityListUrl)
          }
          val _tmpFancommunityListFAQUrl: String?
          if (_stmt.isNull(_columnIndexOfFancommunityListFAQUrl)) {
            _tmpFancommunityListFAQUrl = null
          } else {
            _tmpFancommunityListFAQUrl = _stmt.getText(_columnIndexOfFancommunityListFAQUrl)
          }
          val _tmpSwitchFaniconAccountUrl: String?
          if (_stmt.isNull(_columnIndexOfSwitchFaniconAccountUrl)) {
            _tmpSwitchFaniconAccountUrl = null
          } else {
            _tmpSwitchFaniconAccountUrl = _stmt.getText(_columnIndexOfSwitchFaniconAccountUrl)
          }
          val _tmpPasswordResetUrl: String?
          if (_stmt.isNull(_columnIndexOfPasswordResetUrl)) {
            _tmpPasswordResetUrl = null
          } else {
            _tmpPasswordResetUrl = _stmt.getText(_columnIndexOfPasswordResetUrl)
          }
          val _tmpForgetIDInquiryUrl: String?
          if (_stmt.isNull(_columnIndexOfForgetIDInquiryUrl)) {
            _tmpForgetIDInquiryUrl = null
          } else {
            _tmpForgetIDInquiryUrl = _stmt.getText(_columnIndexOfForgetIDInquiryUrl)
          }
          val _tmpScratchManagementScreenUrl: String?
          if (_stmt.isNull(_columnIndexOfScratchManagementScreenUrl)) {
            _tmpScratchManagementScreenUrl = null
          } else {
            _tmpScratchManagementScreenUrl = _stmt.getText(_columnIndexOfScratchManagementScreenUrl)
          }
          val _tmpAboutScratchForIconUserUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutScratchForIconUserUrl)) {
            _tmpAboutScratchForIconUserUrl = null
          } else {
            _tmpAboutScratchForIconUserUrl = _stmt.getText(_columnIndexOfAboutScratchForIconUserUrl)
          }
          val _tmpAboutShopForIconUsersUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutShopForIconUsersUrl)) {
            _tmpAboutShopForIconUsersUrl = null
          } else {
            _tmpAboutShopForIconUsersUrl = _stmt.getText(_columnIndexOfAboutShopForIconUsersUrl)
          }
          val _tmpAboutTicketForIconUsersUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutTicketForIconUsersUrl)) {
            _tmpAboutTicketForIconUsersUrl = null
          } else {
            _tmpAboutTicketForIconUsersUrl = _stmt.getText(_columnIndexOfAboutTicketForIconUsersUrl)
          }
          val _tmpAboutPostingRequirementsForIconUserUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutPostingRequirementsForIconUserUrl)) {
            _tmpAboutPostingRequirementsForIconUserUrl = null
          } else {
            _tmpAboutPostingRequirementsForIconUserUrl =
                _stmt.getText(_columnIndexOfAboutPostingRequirementsForIconUserUrl)
          }
          val _tmpScratchFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfScratchFaqUrl)) {
            _tmpScratchFaqUrl = null
          } else {
            _tmpScratchFaqUrl = _stmt.getText(_columnIndexOfScratchFaqUrl)
          }
          val _tmpLiveStreamingFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfLiveStreamingFaqUrl)) {
            _tmpLiveStreamingFaqUrl = null
          } else {
            _tmpLiveStreamingFaqUrl = _stmt.getText(_columnIndexOfLiveStreamingFaqUrl)
          }
          val _tmpMulticastFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfMulticastFaqUrl)) {
            _tmpMulticastFaqUrl = null
          } else {
            _tmpMulticastFaqUrl = _stmt.getText(_columnIndexOfMulticastFaqUrl)
          }
          val _tmpMediaIconFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaIconFaqUrl)) {
            _tmpMediaIconFaqUrl = null
          } else {
            _tmpMediaIconFaqUrl = _stmt.getText(_columnIndexOfMediaIconFaqUrl)
          }
          val _tmpMediaFanFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaFanFaqUrl)) {
            _tmpMediaFanFaqUrl = null
          } else {
            _tmpMediaFanFaqUrl = _stmt.getText(_columnIndexOfMediaFanFaqUrl)
          }
          val _tmpUnsubscribeFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfUnsubscribeFaqUrl)) {
            _tmpUnsubscribeFaqUrl = null
          } else {
            _tmpUnsubscribeFaqUrl = _stmt.getText(_columnIndexOfUnsubscribeFaqUrl)
          }
          val _tmpPersonalInfoUrl: String?
          if (_stmt.isNull(_columnIndexOfPersonalInfoUrl)) {
            _tmpPersonalInfoUrl = null
          } else {
            _tmpPersonalInfoUrl = _stmt.getText(_columnIndexOfPersonalInfoUrl)
          }
          val _tmpTwitterIntegrationUrl: String?
          if (_stmt.isNull(_columnIndexOfTwitterIntegrationUrl)) {
            _tmpTwitterIntegrationUrl = null
          } else {
            _tmpTwitterIntegrationUrl = _stmt.getText(_columnIndexOfTwitterIntegrationUrl)
          }
          val _tmpLiveStreamingTwitterUrl: String?
          if (_stmt.isNull(_columnIndexOfLiveStreamingTwitterUrl)) {
            _tmpLiveStreamingTwitterUrl = null
          } else {
            _tmpLiveStreamingTwitterUrl = _stmt.getText(_columnIndexOfLiveStreamingTwitterUrl)
          }
          val _tmpAboutTimelineUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutTimelineUrl)) {
            _tmpAboutTimelineUrl = null
          } else {
            _tmpAboutTimelineUrl = _stmt.getText(_columnIndexOfAboutTimelineUrl)
          }
          val _tmpAboutPrivateChatUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutPrivateChatUrl)) {
            _tmpAboutPrivateChatUrl = null
          } else {
            _tmpAboutPrivateChatUrl = _stmt.getText(_columnIndexOfAboutPrivateChatUrl)
          }
          val _tmpAboutTopicUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutTopicUrl)) {
            _tmpAboutTopicUrl = null
          } else {
            _tmpAboutTopicUrl = _stmt.getText(_columnIndexOfAboutTopicUrl)
          }
          val _tmpAboutGroupChatUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutGroupChatUrl)) {
            _tmpAboutGroupChatUrl = null
          } else {
            _tmpAboutGroupChatUrl = _stmt.getText(_columnIndexOfAboutGroupChatUrl)
          }
          val _tmpAboutMyPageUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutMyPageUrl)) {
            _tmpAboutMyPageUrl = null
          } else {
            _tmpAboutMyPageUrl = _stmt.getText(_columnIndexOfAboutMyPageUrl)
          }
          val _tmpChangePlanUrl: String?
          if (_stmt.isNull(_columnIndexOfChangePlanUrl)) {
            _tmpChangePlanUrl = null
          } else {
            _tmpChangePlanUrl = _stmt.getText(_columnIndexOfChangePlanUrl)
          }
          val _tmpAnonymousSuperStampUrl: String?
          if (_stmt.isNull(_columnIndexOfAnonymousSuperStampUrl)) {
            _tmpAnonymousSuperStampUrl = null
          } else {
            _tmpAnonymousSuperStampUrl = _stmt.getText(_columnIndexOfAnonymousSuperStampUrl)
          }
          _result = AppInfoEntity(_tmpId,_tmpAppType,_tmpEnableTwitterLogin,_tmpIconName,_tmpGooglePlayStoreUrl,_tmpLoginLogoUrl,_tmpLoginLogoDarkModeUrl,_tmpCommunityGuideLineUrl,_tmpSettingMailAddressUrl,_tmpSettingPasswordUrl,_tmpSettingProfileUrl,_tmpSettingDeliveryInfoUrl,_tmpSettingCreditCardUrl,_tmpSettingRefundUrl,_tmpMuteAccountListUrl,_tmpGetInviteCodeUrl,_tmpInputInviteCodeUrl,_tmpSupportPageUrl,_tmpTermsOfServiceUrl,_tmpPrivacyPoliciesUrl,_tmpPrivacyShareUrl,_tmpCookiePolicyUrl,_tmpInfoUrl,_tmpCommunitySearchSupportPageUrl,_tmpIconForgotLoginUrl,_tmpFancommunityListUrl,_tmpFancommunityListFAQUrl,_tmpSwitchFaniconAccountUrl,_tmpPasswordResetUrl,_tmpForgetIDInquiryUrl,_tmpScratchManagementScreenUrl,_tmpAboutScratchForIconUserUrl,_tmpAboutShopForIconUsersUrl,_tmpAboutTicketForIconUsersUrl,_tmpAboutPostingRequirementsForIconUserUrl,_tmpScratchFaqUrl,_tmpLiveStreamingFaqUrl,_tmpMulticastFaqUrl,_tmpMediaIconFaqUrl,_tmpMediaFanFaqUrl,_tmpUnsubscribeFaqUrl,_tmpPersonalInfoUrl,_tmpTwitterIntegrationUrl,_tmpLiveStreamingTwitterUrl,_tmpAboutTimelineUrl,_tmpAboutPrivateChatUrl,_tmpAboutTopicUrl,_tmpAboutGroupChatUrl,_tmpAboutMyPageUrl,_tmpChangePlanUrl,_tmpAnonymousSuperStampUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observe(): Flow<AppInfoEntity?> {
    val _sql: String = "\n        SELECT * FROM app_info\n        LIMIT 1\n        "
    return createFlow(__db, false, arrayOf("app_info")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAppType: Int = getColumnIndexOrThrow(_stmt, "appType")
        val _columnIndexOfEnableTwitterLogin: Int = getColumnIndexOrThrow(_stmt,
            "enableTwitterLogin")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "iconName")
        val _columnIndexOfGooglePlayStoreUrl: Int = getColumnIndexOrThrow(_stmt,
            "googlePlayStoreUrl")
        val _columnIndexOfLoginLogoUrl: Int = getColumnIndexOrThrow(_stmt, "loginLogoUrl")
        val _columnIndexOfLoginLogoDarkModeUrl: Int = getColumnIndexOrThrow(_stmt,
            "loginLogoDarkModeUrl")
        val _columnIndexOfCommunityGuideLineUrl: Int = getColumnIndexOrThrow(_stmt,
            "communityGuideLineUrl")
        val _columnIndexOfSettingMailAddressUrl: Int = getColumnIndexOrThrow(_stmt,
            "settingMailAddressUrl")
        val _columnIndexOfSettingPasswordUrl: Int = getColumnIndexOrThrow(_stmt,
            "settingPasswordUrl")
        val _columnIndexOfSettingProfileUrl: Int = getColumnIndexOrThrow(_stmt, "settingProfileUrl")
        val _columnIndexOfSettingDeliveryInfoUrl: Int = getColumnIndexOrThrow(_stmt,
            "settingDeliveryInfoUrl")
        val _columnIndexOfSettingCreditCardUrl: Int = getColumnIndexOrThrow(_stmt,
            "settingCreditCardUrl")
        val _columnIndexOfSettingRefundUrl: Int = getColumnIndexOrThrow(_stmt, "settingRefundUrl")
        val _columnIndexOfMuteAccountListUrl: Int = getColumnIndexOrThrow(_stmt,
            "muteAccountListUrl")
        val _columnIndexOfGetInviteCodeUrl: Int = getColumnIndexOrThrow(_stmt, "getInviteCodeUrl")
        val _columnIndexOfInputInviteCodeUrl: Int = getColumnIndexOrThrow(_stmt,
            "inputInviteCodeUrl")
        val _columnIndexOfSupportPageUrl: Int = getColumnIndexOrThrow(_stmt, "supportPageUrl")
        val _columnIndexOfTermsOfServiceUrl: Int = getColumnIndexOrThrow(_stmt, "termsOfServiceUrl")
        val _columnIndexOfPrivacyPoliciesUrl: Int = getColumnIndexOrThrow(_stmt,
            "privacyPoliciesUrl")
        val _columnIndexOfPrivacyShareUrl: Int = getColumnIndexOrThrow(_stmt, "privacyShareUrl")
        val _columnIndexOfCookiePolicyUrl: Int = getColumnIndexOrThrow(_stmt, "cookiePolicyUrl")
        val _columnIndexOfInfoUrl: Int = getColumnIndexOrThrow(_stmt, "infoUrl")
        val _columnIndexOfCommunitySearchSupportPageUrl: Int = getColumnIndexOrThrow(_stmt,
            "communitySearchSupportPageUrl")
        val _columnIndexOfIconForgotLoginUrl: Int = getColumnIndexOrThrow(_stmt,
            "iconForgotLoginUrl")
        val _columnIndexOfFancommunityListUrl: Int = getColumnIndexOrThrow(_stmt,
            "fancommunityListUrl")
        val _columnIndexOfFancommunityListFAQUrl: Int = getColumnIndexOrThrow(_stmt,
            "fancommunityListFAQUrl")
        val _columnIndexOfSwitchFaniconAccountUrl: Int = getColumnIndexOrThrow(_stmt,
            "switchFaniconAccountUrl")
        val _columnIndexOfPasswordResetUrl: Int = getColumnIndexOrThrow(_stmt, "passwordResetUrl")
        val _columnIndexOfForgetIDInquiryUrl: Int = getColumnIndexOrThrow(_stmt,
            "forgetIDInquiryUrl")
        val _columnIndexOfScratchManagementScreenUrl: Int = getColumnIndexOrThrow(_stmt,
            "scratchManagementScreenUrl")
        val _columnIndexOfAboutScratchForIconUserUrl: Int = getColumnIndexOrThrow(_stmt,
            "aboutScratchForIconUserUrl")
        val _columnIndexOfAboutShopForIconUsersUrl: Int = getColumnIndexOrThrow(_stmt,
            "aboutShopForIconUsersUrl")
        val _columnIndexOfAboutTicketForIconUsersUrl: Int = getColumnIndexOrThrow(_stmt,
            "aboutTicketForIconUsersUrl")
        val _columnIndexOfAboutPostingRequirementsForIconUserUrl: Int =
            getColumnIndexOrThrow(_stmt, "aboutPostingRequirementsForIconUserUrl")
        val _columnIndexOfScratchFaqUrl: Int = getColumnIndexOrThrow(_stmt, "scratchFaqUrl")
        val _columnIndexOfLiveStreamingFaqUrl: Int = getColumnIndexOrThrow(_stmt,
            "liveStreamingFaqUrl")
        val _columnIndexOfMulticastFaqUrl: Int = getColumnIndexOrThrow(_stmt, "multicastFaqUrl")
        val _columnIndexOfMediaIconFaqUrl: Int = getColumnIndexOrThrow(_stmt, "mediaIconFaqUrl")
        val _columnIndexOfMediaFanFaqUrl: Int = getColumnIndexOrThrow(_stmt, "mediaFanFaqUrl")
        val _columnIndexOfUnsubscribeFaqUrl: Int = getColumnIndexOrThrow(_stmt, "unsubscribeFaqUrl")
        val _columnIndexOfPersonalInfoUrl: Int = getColumnIndexOrThrow(_stmt, "personalInfoUrl")
        val _columnIndexOfTwitterIntegrationUrl: Int = getColumnIndexOrThrow(_stmt,
            "twitterIntegrationUrl")
        val _columnIndexOfLiveStreamingTwitterUrl: Int = getColumnIndexOrThrow(_stmt,
            "liveStreamingTwitterUrl")
        val _columnIndexOfAboutTimelineUrl: Int = getColumnIndexOrThrow(_stmt, "aboutTimelineUrl")
        val _columnIndexOfAboutPrivateChatUrl: Int = getColumnIndexOrThrow(_stmt,
            "aboutPrivateChatUrl")
        val _columnIndexOfAboutTopicUrl: Int = getColumnIndexOrThrow(_stmt, "aboutTopicUrl")
        val _columnIndexOfAboutGroupChatUrl: Int = getColumnIndexOrThrow(_stmt, "aboutGroupChatUrl")
        val _columnIndexOfAboutMyPageUrl: Int = getColumnIndexOrThrow(_stmt, "aboutMyPageUrl")
        val _columnIndexOfChangePlanUrl: Int = getColumnIndexOrThrow(_stmt, "changePlanUrl")
        val _columnIndexOfAnonymousSuperStampUrl: Int = getColumnIndexOrThrow(_stmt,
            "anonymousSuperStampUrl")
        val _result: AppInfoEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAppType: Int
          _tmpAppType = _stmt.getLong(_columnIndexOfAppType).toInt()
          val _tmpEnableTwitterLogin: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnableTwitterLogin).toInt()
          _tmpEnableTwitterLogin = _tmp != 0
          val _tmpIconName: String?
          if (_stmt.isNull(_columnIndexOfIconName)) {
            _tmpIconName = null
          } else {
            _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          }
          val _tmpGooglePlayStoreUrl: String
          _tmpGooglePlayStoreUrl = _stmt.getText(_columnIndexOfGooglePlayStoreUrl)
          val _tmpLoginLogoUrl: String
          _tmpLoginLogoUrl = _stmt.getText(_columnIndexOfLoginLogoUrl)
          val _tmpLoginLogoDarkModeUrl: String?
          if (_stmt.isNull(_columnIndexOfLoginLogoDarkModeUrl)) {
            _tmpLoginLogoDarkModeUrl = null
          } else {
            _tmpLoginLogoDarkModeUrl = _stmt.getText(_columnIndexOfLoginLogoDarkModeUrl)
          }
          val _tmpCommunityGuideLineUrl: String?
          if (_stmt.isNull(_columnIndexOfCommunityGuideLineUrl)) {
            _tmpCommunityGuideLineUrl = null
          } else {
            _tmpCommunityGuideLineUrl = _stmt.getText(_columnIndexOfCommunityGuideLineUrl)
          }
          val _tmpSettingMailAddressUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingMailAddressUrl)) {
            _tmpSettingMailAddressUrl = null
          } else {
            _tmpSettingMailAddressUrl = _stmt.getText(_columnIndexOfSettingMailAddressUrl)
          }
          val _tmpSettingPasswordUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingPasswordUrl)) {
            _tmpSettingPasswordUrl = null
          } else {
            _tmpSettingPasswordUrl = _stmt.getText(_columnIndexOfSettingPasswordUrl)
          }
          val _tmpSettingProfileUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingProfileUrl)) {
            _tmpSettingProfileUrl = null
          } else {
            _tmpSettingProfileUrl = _stmt.getText(_columnIndexOfSettingProfileUrl)
          }
          val _tmpSettingDeliveryInfoUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingDeliveryInfoUrl)) {
            _tmpSettingDeliveryInfoUrl = null
          } else {
            _tmpSettingDeliveryInfoUrl = _stmt.getText(_columnIndexOfSettingDeliveryInfoUrl)
          }
          val _tmpSettingCreditCardUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingCreditCardUrl)) {
            _tmpSettingCreditCardUrl = null
          } else {
            _tmpSettingCreditCardUrl = _stmt.getText(_columnIndexOfSettingCreditCardUrl)
          }
          val _tmpSettingRefundUrl: String?
          if (_stmt.isNull(_columnIndexOfSettingRefundUrl)) {
            _tmpSettingRefundUrl = null
          } else {
            _tmpSettingRefundUrl = _stmt.getText(_columnIndexOfSettingRefundUrl)
          }
          val _tmpMuteAccountListUrl: String?
          if (_stmt.isNull(_columnIndexOfMuteAccountListUrl)) {
            _tmpMuteAccountListUrl = null
          } else {
            _tmpMuteAccountListUrl = _stmt.getText(_columnIndexOfMuteAccountListUrl)
          }
          val _tmpGetInviteCodeUrl: String?
          if (_stmt.isNull(_columnIndexOfGetInviteCodeUrl)) {
            _tmpGetInviteCodeUrl = null
          } else {
            _tmpGetInviteCodeUrl = _stmt.getText(_columnIndexOfGetInviteCodeUrl)
          }
          val _tmpInputInviteCodeUrl: String?
          if (_stmt.isNull(_columnIndexOfInputInviteCodeUrl)) {
            _tmpInputInviteCodeUrl = null
          } else {
            _tmpInputInviteCodeUrl = _stmt.getText(_columnIndexOfInputInviteCodeUrl)
          }
          val _tmpSupportPageUrl: String?
          if (_stmt.isNull(_columnIndexOfSupportPageUrl)) {
            _tmpSupportPageUrl = null
          } else {
            _tmpSupportPageUrl = _stmt.getText(_columnIndexOfSupportPageUrl)
          }
          val _tmpTermsOfServiceUrl: String?
          if (_stmt.isNull(_columnIndexOfTermsOfServiceUrl)) {
            _tmpTermsOfServiceUrl = null
          } else {
            _tmpTermsOfServiceUrl = _stmt.getText(_columnIndexOfTermsOfServiceUrl)
          }
          val _tmpPrivacyPoliciesUrl: String?
          if (_stmt.isNull(_columnIndexOfPrivacyPoliciesUrl)) {
            _tmpPrivacyPoliciesUrl = null
          } else {
            _tmpPrivacyPoliciesUrl = _stmt.getText(_columnIndexOfPrivacyPoliciesUrl)
          }
          val _tmpPrivacyShareUrl: String?
          if (_stmt.isNull(_columnIndexOfPrivacyShareUrl)) {
            _tmpPrivacyShareUrl = null
          } else {
            _tmpPrivacyShareUrl = _stmt.getText(_columnIndexOfPrivacyShareUrl)
          }
          val _tmpCookiePolicyUrl: String?
          if (_stmt.isNull(_columnIndexOfCookiePolicyUrl)) {
            _tmpCookiePolicyUrl = null
          } else {
            _tmpCookiePolicyUrl = _stmt.getText(_columnIndexOfCookiePolicyUrl)
          }
          val _tmpInfoUrl: String?
          if (_stmt.isNull(_columnIndexOfInfoUrl)) {
            _tmpInfoUrl = null
          } else {
            _tmpInfoUrl = _stmt.getText(_columnIndexOfInfoUrl)
          }
          val _tmpCommunitySearchSupportPageUrl: String?
          if (_stmt.isNull(_columnIndexOfCommunitySearchSupportPageUrl)) {
            _tmpCommunitySearchSupportPageUrl = null
          } else {
            _tmpCommunitySearchSupportPageUrl =
                _stmt.getText(_columnIndexOfCommunitySearchSupportPageUrl)
          }
          val _tmpIconForgotLoginUrl: String?
          if (_stmt.isNull(_columnIndexOfIconForgotLoginUrl)) {
            _tmpIconForgotLoginUrl = null
          } else {
            _tmpIconForgotLoginUrl = _stmt.getText(_columnIndexOfIconForgotLoginUrl)
          }
          val _tmpFancommunityListUrl: String?
          if (_stmt.isNull(_columnIndexOfFancommunityListUrl)) {
            _tmpFancommunityListUrl = null
          } else {
            _tmpFancommunityListUrl = _stmt.getText(_columnIndexOfFancommunityListUrl)
          }
          val _tmpFancommunityListFAQUrl: String?
          if (_stmt.isNull(_columnIndexOfFancommunityListFAQUrl)) {
            _tmpFancommunityListFAQUrl = null
          } else {
            _tmpFancommunityListFAQUrl = _stmt.getText(_columnIndexOfFancommunityListFAQUrl)
          }
          val _tmpSwitchFaniconAccountUrl: String?
          if (_stmt.isNull(_columnIndexOfSwitchFaniconAccountUrl)) {
            _tmpSwitchFaniconAccountUrl = null
          } else {
            _tmpSwitchFaniconAccountUrl = _stmt.getText(_columnIndexOfSwitchFaniconAccountUrl)
          }
          val _tmpPasswordResetUrl: String?
          if (_stmt.isNull(_columnIndexOfPasswordResetUrl)) {
            _tmpPasswordResetUrl = null
          } else {
            _tmpPasswordResetUrl = _stmt.getText(_columnIndexOfPasswordResetUrl)
          }
          val _tmpForgetIDInquiryUrl: String?
          if (_stmt.isNull(_columnIndexOfForgetIDInquiryUrl)) {
            _tmpForgetIDInquiryUrl = null
          } else {
            _tmpForgetIDInquiryUrl = _stmt.getText(_columnIndexOfForgetIDInquiryUrl)
          }
          val _tmpScratchManagementScreenUrl: String?
          if (_stmt.isNull(_columnIndexOfScratchManagementScreenUrl)) {
            _tmpScratchManagementScreenUrl = null
          } else {
            _tmpScratchManagementScreenUrl = _stmt.getText(_columnIndexOfScratchManagementScreenUrl)
          }
          val _tmpAboutScratchForIconUserUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutScratchForIconUserUrl)) {
            _tmpAboutScratchForIconUserUrl = null
          } else {
            _tmpAboutScratchForIconUserUrl = _stmt.getText(_columnIndexOfAboutScratchForIconUserUrl)
          }
          val _tmpAboutShopForIconUsersUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutShopForIconUsersUrl)) {
            _tmpAboutShopForIconUsersUrl = null
          } else {
            _tmpAboutShopForIconUsersUrl = _stmt.getText(_columnIndexOfAboutShopForIconUsersUrl)
          }
          val _tmpAboutTicketForIconUsersUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutTicketForIconUsersUrl)) {
            _tmpAboutTicketForIconUsersUrl = null
          } else {
            _tmpAboutTicketForIconUsersUrl = _stmt.getText(_columnIndexOfAboutTicketForIconUsersUrl)
          }
          val _tmpAboutPostingRequirementsForIconUserUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutPostingRequirementsForIconUserUrl)) {
            _tmpAboutPostingRequirementsForIconUserUrl = null
          } else {
            _tmpAboutPostingRequirementsForIconUserUrl =
                _stmt.getText(_columnIndexOfAboutPostingRequirementsForIconUserUrl)
          }
          val _tmpScratchFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfScratchFaqUrl)) {
            _tmpScratchFaqUrl = null
          } else {
            _tmpScratchFaqUrl = _stmt.getText(_columnIndexOfScratchFaqUrl)
          }
          val _tmpLiveStreamingFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfLiveStreamingFaqUrl)) {
            _tmpLiveStreamingFaqUrl = null
          } else {
            _tmpLiveStreamingFaqUrl = _stmt.getText(_columnIndexOfLiveStreamingFaqUrl)
          }
          val _tmpMulticastFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfMulticastFaqUrl)) {
            _tmpMulticastFaqUrl = null
          } else {
            _tmpMulticastFaqUrl = _stmt.getText(_columnIndexOfMulticastFaqUrl)
          }
          val _tmpMediaIconFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaIconFaqUrl)) {
            _tmpMediaIconFaqUrl = null
          } else {
            _tmpMediaIconFaqUrl = _stmt.getText(_columnIndexOfMediaIconFaqUrl)
          }
          val _tmpMediaFanFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaFanFaqUrl)) {
            _tmpMediaFanFaqUrl = null
          } else {
            _tmpMediaFanFaqUrl = _stmt.getText(_columnIndexOfMediaFanFaqUrl)
          }
          val _tmpUnsubscribeFaqUrl: String?
          if (_stmt.isNull(_columnIndexOfUnsubscribeFaqUrl)) {
            _tmpUnsubscribeFaqUrl = null
          } else {
            _tmpUnsubscribeFaqUrl = _stmt.getText(_columnIndexOfUnsubscribeFaqUrl)
          }
          val _tmpPersonalInfoUrl: String?
          if (_stmt.isNull(_columnIndexOfPersonalInfoUrl)) {
            _tmpPersonalInfoUrl = null
          } else {
            _tmpPersonalInfoUrl = _stmt.getText(_columnIndexOfPersonalInfoUrl)
          }
          val _tmpTwitterIntegrationUrl: String?
          if (_stmt.isNull(_columnIndexOfTwitterIntegrationUrl)) {
            _tmpTwitterIntegrationUrl = null
          } else {
            _tmpTwitterIntegrationUrl = _stmt.getText(_columnIndexOfTwitterIntegrationUrl)
          }
          val _tmpLiveStreamingTwitterUrl: String?
          if (_stmt.isNull(_columnIndexOfLiveStreamingTwitterUrl)) {
            _tmpLiveStreamingTwitterUrl = null
          } else {
            _tmpLiveStreamingTwitterUrl = _stmt.getText(_columnIndexOfLiveStreamingTwitterUrl)
          }
          val _tmpAboutTimelineUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutTimelineUrl)) {
            _tmpAboutTimelineUrl = null
          } else {
            _tmpAboutTimelineUrl = _stmt.getText(_columnIndexOfAboutTimelineUrl)
          }
          val _tmpAboutPrivateChatUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutPrivateChatUrl)) {
            _tmpAboutPrivateChatUrl = null
          } else {
            _tmpAboutPrivateChatUrl = _stmt.getText(_columnIndexOfAboutPrivateChatUrl)
          }
          val _tmpAboutTopicUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutTopicUrl)) {
            _tmpAboutTopicUrl = null
          } else {
            _tmpAboutTopicUrl = _stmt.getText(_columnIndexOfAboutTopicUrl)
          }
          val _tmpAboutGroupChatUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutGroupChatUrl)) {
            _tmpAboutGroupChatUrl = null
          } else {
            _tmpAboutGroupChatUrl = _stmt.getText(_columnIndexOfAboutGroupChatUrl)
          }
          val _tmpAboutMyPageUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutMyPageUrl)) {
            _tmpAboutMyPageUrl = null
          } else {
            _tmpAboutMyPageUrl = _stmt.getText(_columnIndexOfAboutMyPageUrl)
          }
          val _tmpChangePlanUrl: String?
          if (_stmt.isNull(_columnIndexOfChangePlanUrl)) {
            _tmpChangePlanUrl = null
          } else {
            _tmpChangePlanUrl = _stmt.getText(_columnIndexOfChangePlanUrl)
          }
          val _tmpAnonymousSuperStampUrl: String?
          if (_stmt.isNull(_columnIndexOfAnonymousSuperStampUrl)) {
            _tmpAnonymousSuperStampUrl = null
          } else {
            _tmpAnonymousSuperStampUrl = _stmt.getText(_columnIndexOfAnonymousSuperStampUrl)
          }
          _result = AppInfoEntity(_tmpId,_tmpAppType,_tmpEnableTwitterLogin,_tmpIconName,_tmpGooglePlayStoreUrl,_tmpLoginLogoUrl,_tmpLoginLogoDarkModeUrl,_tmpCommunityGuideLineUrl,_tmpSettingMailAddressUrl,_tmpSettingPasswordUrl,_tmpSettingProfileUrl,_tmpSettingDeliveryInfoUrl,_tmpSettingCreditCardUrl,_tmpSettingRefundUrl,_tmpMuteAccountListUrl,_tmpGetInviteCodeUrl,_tmpInputInviteCodeUrl,_tmpSupportPageUrl,_tmpTermsOfServiceUrl,_tmpPrivacyPoliciesUrl,_tmpPrivacyShareUrl,_tmpCookiePolicyUrl,_tmpInfoUrl,_tmpCommunitySearchSupportPageUrl,_tmpIconForgotLoginUrl,_tmpFancommunityListUrl,_tmpFancommunityListFAQUrl,_tmpSwitchFaniconAccountUrl,_tmpPasswordResetUrl,_tmpForgetIDInquiryUrl,_tmpScratchManagementScreenUrl,_tmpAboutScratchForIconUserUrl,_tmpAboutShopForIconUsersUrl,_tmpAboutTicketForIconUsersUrl,_tmpAboutPostingRequirementsForIconUserUrl,_tmpScratchFaqUrl,_tmpLiveStreamingFaqUrl,_tmpMulticastFaqUrl,_tmpMediaIconFaqUrl,_tmpMediaFanFaqUrl,_tmpUnsubscribeFaqUrl,_tmpPersonalInfoUrl,_tmpTwitterIntegrationUrl,_tmpLiveStreamingTwitterUrl,_tmpAboutTimelineUrl,_tmpAboutPrivateChatUrl,_tmpAboutTopicUrl,_tmpAboutGroupChatUrl,_tmpAboutMyPageUrl,_tmpChangePlanUrl,_tmpAnonymousSuperStampUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM app_info"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
