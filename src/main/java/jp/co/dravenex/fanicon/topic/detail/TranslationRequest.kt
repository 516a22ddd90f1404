package jp.co.dravenex.fanicon.topic.detail

/**
 * Texts to translate, keyed by the id of the topic or comment, then by field name ("title", "body").
 */
typealias TranslationRequest = Map<Int, Map<String, String>>
