/*
 * Finds video timestamps in a comment body and in its optional translation. Each list is cached
 * with the text it came from, so a text that has not changed is not scanned again. scanTimestamps
 * first skips inputs it has already seen, then resolves new data, running the use case on the
 * computation dispatcher. It calls the callback only when one of the timestamp lists differs.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import jp.co.dravenex.fanicon.core.domain.timeline.FindVideoTimestampsUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class TimestampScanner(
    private val findVideoTimestampsUseCase: FindVideoTimestampsUseCase,
    private val computationDispatcher: CoroutineDispatcher
) {

    suspend fun scanTimestamps(
        content: String,
        translatedContent: String?,
        existingData: TimestampsData?,
        onTimestampDataChange: (TimestampsData) -> Unit
    ) {
        // When existingData is null, the check fails because the non-null content cannot equal
        // null, so a first call always goes on to resolve.
        if (hasNoChanges(content, translatedContent, existingData)) return

        val newData = resolveTimestampsData(content, translatedContent, existingData)

        if (shouldUpdateTimestamps(newData, existingData)) {
            onTimestampDataChange(newData)
        }
    }

    private fun hasNoChanges(
        content: String,
        translatedContent: String?,
        timestampsData: TimestampsData?
    ): Boolean {
        // If timestampsData is null, the first comparison is false and short-circuits, which makes
        // the later non-safe access valid.
        return timestampsData?.content == content && timestampsData.translatedContent == translatedContent
    }

    /**
     * Each text is handled on its own. For example, a new translation with the same body reuses
     * the body timestamps and scans only the translation. With no existing data and a null
     * translation, null equals null, so the translation list falls back to empty.
     */
    private suspend fun resolveTimestampsData(
        content: String,
        translatedContent: String?,
        existingData: TimestampsData?
    ): TimestampsData {
        // 本文のタイムスタンプ
        val bodyTimestamps = if (existingData?.content == content) {
            // キャッシュヒット: Reuse existing timestamps
            existingData.bodyTimestamps
        } else {
            withContext(computationDispatcher) {
                findVideoTimestampsUseCase(content)
            }
        }

        // 翻訳された本文のタイムスタンプ (翻訳が存在する場合のみ解析)
        val translatedBodyTimestamps = if (existingData?.translatedContent == translatedContent) {
            // キャッシュヒット: Reuse existing timestamps
            existingData?.translatedBodyTimestamps ?: emptyList()
        } else if (translatedContent == null) {
            // 翻訳がnullの場合は空リスト
            emptyList()
        } else {
            // 翻訳が変更されたのでタイムスタンプを解析
            withContext(computationDispatcher) {
                findVideoTimestampsUseCase(translatedContent)
            } ?: emptyList()
        }

        // The current texts are stored so that the next call's cache checks compare against them.
        return TimestampsData(
            content = content,
            translatedContent = translatedContent,
            bodyTimestamps = bodyTimestamps,
            translatedBodyTimestamps = translatedBodyTimestamps
        )
    }

    private fun shouldUpdateTimestamps(
        newData: TimestampsData,
        existingData: TimestampsData?
    ): Boolean {
        val existingBodyTimestamps = existingData?.bodyTimestamps ?: emptyList()
        val existingTranslatedBodyTimestamps = existingData?.translatedBodyTimestamps ?: emptyList()

        // Missing existing data counts as empty lists. So a first scan that finds no timestamps
        // does not call the callback.
        return existingBodyTimestamps != newData.bodyTimestamps ||
                existingTranslatedBodyTimestamps != newData.translatedBodyTimestamps
    }
}
