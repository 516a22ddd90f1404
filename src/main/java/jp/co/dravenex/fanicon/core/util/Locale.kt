/*
 * Derives language codes from the device locale for different API formats.
 * appLanguagesForCategoriesAPI lists every preferred locale as a language tag. The others read
 * only the first system locale, match its Locale.toString() text by prefix or script, and map it
 * either to a fixed code or to language-country. Every property and function recomputes its value
 * on each call.
 */
package jp.co.dravenex.fanicon.core.util

import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

object Locale {

    /**
     * API仕様に対応した言語コードを取得する
     */
    val appLanguagesForCategoriesAPI: List<String> get() {
        // LocaleList exists from API 24; older versions give a single-element list built from the
        // default Locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val defaultLocalList = LocaleList.getDefault()
            // Keeps the preference order, so "zh-Hant-TW" becomes "zh-TW".
            List(LocaleList.getDefault().size()) {
                // 中国繁体 / 簡体のスクリプト部分を取り除く
                defaultLocalList[it].toLanguageTag()
                    .replace("-Hant", "")
                    .replace("-Hans", "")
            }
        } else {
            listOf(
                // 中国繁体 / 簡体のスクリプト部分を取り除く
                java.util.Locale.getDefault().toLanguageTag()
                    .replace("-Hant", "")
                    .replace("-Hans", "")
            )
        }
    }

    /**
     * API仕様に対応した言語コードを取得する
     */
    @Deprecated("Use LanguageProvider.getAppLanguageCodesForTranslateAPI from :core:common instead")
    val appLanguagesForTranslateAPI: String get() {
        val currentLocale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Resources.getSystem() reflects the system configuration, not any app-level
                // locale override.
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale
            }
        // toString() puts a script after "#", as in "zh_CN_#Hans", and that is what the contains
        // checks match.
        val localeStr = currentLocale.toString()
        return when {
            localeStr.contains("Hans") -> "zh-CN"
            localeStr.contains("Hant") -> "zh-TW"
            else -> {
                val country = currentLocale.country
                val lang = currentLocale.language
                // For example, en_GB gives "en-GB", and a locale with no country, such as "fr",
                // gives "fr".
                if (country.isNotEmpty()) "$lang-$country" else lang
            }
        }
    }

    /**
     * API仕様に対応した言語コードを取得する
     */
    @Deprecated("Use LanguageProvider.getLanguageCodeForFaniconApi from :core:common instead")
    val localeStringForTopicAndSceneAPI: String
        /**
         * Java sees this getter as localeStringForTopicAndSceneAPI(), and it just calls the
         * function below.
         */
        @JvmName("localeStringForTopicAndSceneAPI") get() = getLocaleStringForTopicAndSceneAPI()

    @Deprecated("Use LanguageProvider.getLanguageCodeForFaniconApi from :core:common instead")
    fun getLocaleStringForTopicAndSceneAPI(): String {
        val currentLocale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale
            }

        val localeStr = currentLocale.toString()
        // Branches run in order, so ja_JP becomes "ja-JP" before the script checks run. A bare
        // "ja" locale has no underscore, so it falls through to the else branch and gives "ja".
        return when {
            localeStr.startsWith("ja_") -> "ja-JP"
            localeStr.contains("Hans") -> "zh-CN"
            localeStr.contains("Hant") -> "zh-TW"
            localeStr.startsWith("en_") -> "en-US"
            localeStr.startsWith("ko_") -> "ko-KR"
            localeStr.startsWith("es_") -> "es-ES"
            localeStr.startsWith("pt_") -> "pt-PT"
            else -> {
                val country = currentLocale.country
                val lang = currentLocale.language
                if (country.isNotEmpty()) "$lang-$country" else lang
            }
        }
    }

    /**
     * APIのクエリパラメータ用の言語コードを取得する
     *
     * TIPS: 戻り値は "ja" "en" "zh-CN" "zh-TW" "ko" のいずれか
     */
    @Deprecated("Use LanguageProvider.getLanguageCodeForFaniconApi from :core:common instead")
    fun getLocaleStringForApiQueryParameter(): String {
        val currentLocale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale
            }

        val localeStr = currentLocale.toString()
        // Only five results are possible. Any locale not matched, including plain "zh" without a
        // script, falls back to "en".
        return when {
            localeStr.startsWith("ja_") -> "ja"
            localeStr.contains("Hans") -> "zh-CN"
            localeStr.contains("Hant") -> "zh-TW"
            localeStr.startsWith("ko_") -> "ko"
            else -> "en"
        }
    }

    /**
     * i18n 用の language_code を取得する
     */
    val localeStringForI18n: String get() {
        val currentLocale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale
            }

        val localeStr = currentLocale.toString()
        // Uses underscore codes. The script checks ignore case and come before "zh_", so Chinese
        // locales without a script map to "zh_CN", and anything unmatched maps to "ja".
        return when {
            localeStr.startsWith("ja_") -> "ja"
            localeStr.lowercase().contains("hans") -> "zh_CN"
            localeStr.lowercase().contains("hant") -> "zh_TW"
            localeStr.startsWith("zh_") -> "zh_CN"
            localeStr.startsWith("ko_") -> "ko"
            localeStr.startsWith("en_") -> "en"
            else -> "ja"
        }
    }
}
