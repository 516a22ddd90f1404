/*
 * Answers language questions by delegating to LanguageProvider: with no target, translation is
 * needed unless the device language is Japanese; otherwise the target must exactly match the
 * topic/timeline code.
 */
package jp.co.dravenex.fanicon.core.common.android.language

class FaniconLanguageHelper : LanguageHelper {
    override fun requireTranslation(targetLanguage: String?): Boolean {
        return if (targetLanguage == null) {
            !LanguageProvider.getDeviceLocale().language.startsWith("ja")
        } else {
            // The match is on exact text, so "ja" on a Japanese device (code "ja-JP") still
            // returns true.
            targetLanguage != LanguageProvider.getLanguageCodeForTopicAndTimelineApis()
        }
    }

    override fun getAppLanguageCodeForTranslateAPI(): String {
        return LanguageProvider.getAppLanguageCodeForTranslateAPI()
    }

    override fun getLanguageCodeForTopicAndTimelineApis(): String {
        return LanguageProvider.getLanguageCodeForTopicAndTimelineApis()
    }
}
