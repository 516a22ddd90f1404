package jp.co.dravenex.fanicon.core.common.android.language

/**
 * Decides whether translation is needed and supplies the language codes for the translate and
 * topic/timeline APIs.
 */
interface LanguageHelper {
    /**
     * リソースのロケールとの比較結果に基づき翻訳が必要かどうかを返します。
     *
     * @param targetLanguage 翻訳対象の言語コード nullの場合は端末の言語が日本語以外なら翻訳が必要と判断
     * @return 翻訳が必要ならtrue
     */
    fun requireTranslation(targetLanguage: String?): Boolean

    /**
     * 翻訳時に比較対象となるアプリ本体の地域・言語コードを返す
     *
     * @return languageCode "ja-JP"等の言語コード
     */
    fun getAppLanguageCodeForTranslateAPI(): String

    /**
     * トピックやタイムラインのAPIにリクエストする地域・言語コードを返す
     * @return languageCode "en-US"等の言語コード
     */
    fun getLanguageCodeForTopicAndTimelineApis(): String
}
