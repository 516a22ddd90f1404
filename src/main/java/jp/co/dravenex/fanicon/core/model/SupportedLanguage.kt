package jp.co.dravenex.fanicon.core.model

/**
 * Supported locales as language and country codes; ZH_CN and ZH_TW share "zh" and differ only by
 * country.
 */
enum class SupportedLanguage(
    val code: String, val country: String
) {
    EN_US(code = "en", country = "US"),
    JA_JP(code = "ja", country = "JP"),
    ZH_CN(code = "zh", country = "CN"),
    ZH_TW(code = "zh", country = "TW"),
    KO_KR(code = "ko", country = "KR")
}
