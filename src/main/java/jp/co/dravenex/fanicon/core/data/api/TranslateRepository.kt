package jp.co.dravenex.fanicon.core.data.api

/**
 * 翻訳リクエストを実行するリポジトリインターフェース。
 *
 */
interface TranslateRepository {

    /**
     * 翻訳対象のコンテンツタイプ。
     */
    enum class ContentType(val id: Int) {
        /** 投稿 */
        POST(0),
        /** 投稿コメント */
        POST_COMMENT(1),
        /** グループチャット */
        GROUP_CHAT(2),
        /** トピック */
        TOPIC(3),
        /** トピックコメント */
        TOPIC_COMMENT(4),
        /** クイズ */
        QUIZ(5),
    }

    /**
     * 翻訳対象のアイテム。
     *
     * @property key 翻訳アイテムを識別するためのキー。レスポンスの [TranslationResult.key] と対応する。
     * @property fields 翻訳対象フィールド名と原文テキストのマップ。
     *   （例：`mapOf("title" to "...", "body" to "...")`）
     */
    data class TranslationItem(
        val key: Int,
        val fields: Map<String, String>,
    )

    /**
     * 翻訳結果。
     *
     * @property key リクエストの [TranslationItem.key] と対応する識別キー。
     * @property translatedFields フィールド名と翻訳済みテキストのマップ。
     */
    data class TranslationResult(
        val key: Int,
        val translatedFields: Map<String, String>,
    )

    /**
     * 翻訳リクエストを送信する。
     *
     * @param contentType 翻訳対象のコンテンツタイプ
     * @param items 翻訳対象アイテムの配列
     * @return アイテムのキーをキーとした翻訳結果のマップを `Result` でラップして返す
     */
    suspend fun translate(
        contentType: ContentType,
        items: Array<TranslationItem>,
    ): Result<Map<Int, TranslationResult>>
}
