/*
 * Derives language information from the system locale. On Android N and later it reads the first
 * entry of Resources.getSystem()'s locale list, and before that the single legacy locale. Each
 * function reads the configuration again on every call, so results follow the current system
 * setting. getLanguage maps to the SupportedLanguage enum, while the three string functions build
 * differently shaped codes for different APIs. They tell simplified from traditional Chinese by
 * the Hans or Hant script in the locale.
 */
package jp.co.dravenex.fanicon.core.common.android.language

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import java.util.Locale
import jp.co.dravenex.fanicon.core.model.SupportedLanguage

/**
 * 端末に設定されているユーザの言語情報を保持する object
 */
object LanguageProvider {
    /**
     * @return 端末に設定されているユーザの Locale
     */
    @SuppressLint("AppBundleLocaleChanges")
    fun getDeviceLocale(): Locale {
        // The first list entry is the user's most preferred language, taken from the system
        // configuration rather than this app's own resources.
        return if (VERSION.SDK_INT >= VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
    }

    /**
     * @return 端末に設定されているユーザの言語
     */
    fun getLanguage(): SupportedLanguage {
        val deviceLocale = if (VERSION.SDK_INT >= VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }

        val deviceLanguage = deviceLocale.language

        return when {
            deviceLanguage == SupportedLanguage.EN_US.code -> {
                SupportedLanguage.EN_US
            }
            deviceLanguage == SupportedLanguage.JA_JP.code -> {
                SupportedLanguage.JA_JP
            }
            deviceLanguage == SupportedLanguage.KO_KR.code -> {
                SupportedLanguage.KO_KR
            }
            deviceLanguage == SupportedLanguage.ZH_TW.code ||
                    deviceLanguage == SupportedLanguage.ZH_CN.code -> {
                // toLanguageTag includes the script subtag, e.g. "zh-Hans-CN", which decides the
                // variant before the region is consulted.
                val deviceLanguageTag = deviceLocale.toLanguageTag()

                when {
                    deviceLanguageTag.contains("Hans") -> {
                        SupportedLanguage.ZH_CN
                    }
                    deviceLanguageTag.contains("Hant") -> {
                        SupportedLanguage.ZH_TW
                    }
                    else -> {
                        // Without a script, the region decides: "CN" gives ZH_CN, "TW" gives
                        // ZH_TW, and any other, such as "HK", gives EN_US.
                        val deviceLanguageCountry = deviceLocale.country

                        when (deviceLanguageCountry) {
                            // 付与されている言語タグが zh-cn の場合
                            Locale.SIMPLIFIED_CHINESE.country -> {
                                SupportedLanguage.ZH_CN
                            }
                            // 付与されている言語タグが zh-tw の場合
                            Locale.TRADITIONAL_CHINESE.country -> {
                                SupportedLanguage.ZH_TW
                            }
                            // 付与されている言語タグで判断できなかった場合はdefaultとして en-US になる
                            else -> {
                                SupportedLanguage.EN_US
                            }
                        }
                    }
                }
            }
            else -> {
                // Languages with no branch here, such as Spanish, fall back to EN_US even though
                // the string functions give them their own codes.
                SupportedLanguage.EN_US
            }
        }
    }

    /**
     * FaniconのAPIを使う際に渡す languageCode となる情報を提供する
     * @return languageCode "ja"等の言語コード
     */
    fun getLanguageCodeForFaniconApi(): String {
        // Locale.toString gives text such as "ja_JP" or "zh_TW_#Hant", so the prefixes and script
        // markers below are matched against that text.
        val deviceLanguage = (if (VERSION.SDK_INT >= VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }).toString()
        // Checks run in order: Japanese, then the two scripts, then Korean. A locale whose text is
        // just "ja" or "ko", with no region, misses the underscore prefix and yields "en", and so
        // does "zh_TW" with no script.
        return when {
            // 日本語の場合
            deviceLanguage.startsWith("ja_") -> {
                "ja"
            }
            // 中国語（簡体）の場合
            deviceLanguage.contains("Hans") -> {
                "zh-CN"
            }
            // 中国語（繁体）の場合
            deviceLanguage.contains("Hant") -> {
                "zh-TW"
            }
            // 韓国語の場合
            deviceLanguage.startsWith("ko_") -> {
                "ko"
            }
            // 上記以外の場合は en
            else -> {
                "en"
            }
        }
    }

    fun getLanguageCodeForTopicAndTimelineApis(): String {
        val deviceLocale = if (VERSION.SDK_INT >= VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        val deviceLanguage = deviceLocale.toString()
        // For these languages a fixed code replaces the device region, so "en_GB" yields "en-US"
        // and "pt_BR" yields "pt-PT".
        return when {
            // 日本語の場合
            deviceLanguage.startsWith("ja_") -> {
                "ja-JP"
            }
            // 中国語（簡体）の場合
            deviceLanguage.contains("Hans") -> {
                "zh-CN"
            }
            // 中国語（繁体）の場合
            deviceLanguage.contains("Hant") -> {
                "zh-TW"
            }
            // 英語の場合
            deviceLanguage.startsWith("en_") -> {
                "en-US"
            }
            // 韓国語の場合
            deviceLanguage.startsWith("ko_") -> {
                "ko-KR"
            }
            // スペイン語の場合
            deviceLanguage.startsWith("es_") -> {
                "es-ES"
            }
            // ポルトガル語の場合
            deviceLanguage.startsWith("pt_") -> {
                "pt-PT"
            }
            // 上記以外の場合もそれっぽいlanguageCodeを返す
            else -> {
                // Other locales are rebuilt as language-region. For example, "fr_FR" becomes
                // "fr-FR", "de" stays "de", and a scriptless "zh_CN" becomes "zh-CN".
                val country = deviceLocale.country
                val language = deviceLocale.language
                if (country.isNotEmpty()) {
                    language + "-" + country
                } else {
                    language
                }
            }
        }
    }

    /**
     * 翻訳APIに渡すパラメータのための、端末の言語情報を提供する
     * @return languageCode "en-US"等の言語コード
     */
    fun getAppLanguageCodeForTranslateAPI(): String {
        // Locale.getDefaultではなくResources.getSystemを使う
        val deviceLocale = if (VERSION.SDK_INT >= VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        val deviceLanguage = deviceLocale.toString()
        // Only the Chinese scripts are normalised here. Every other locale keeps its own region,
        // so "en_GB" gives "en-GB", unlike the topic/timeline code "en-US".
        return when {
            // 中国語（簡体）の場合
            deviceLanguage.contains("Hans") -> {
                "zh-CN"
            }
            // 中国語（繁体）の場合
            deviceLanguage.contains("Hant") -> {
                "zh-TW"
            }
            // 上記以外の場合もそれっぽいlanguageCodeを返す
            else -> {
                val country = deviceLocale.country
                val language = deviceLocale.language
                if (country.isNotEmpty()) {
                    language + "-" + country
                } else {
                    language
                }
            }
        }
    }
}
