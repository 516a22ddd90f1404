/*
 * Converts card search history between its database entity and the API model, copying fanclubId,
 * search and updatedAt unchanged in both directions.
 */
package jp.co.dravenex.fanicon.core.data.post.search.mapper

import jp.co.dravenex.fanicon.core.data.database.entity.CardSearchHistoryEntity
import jp.co.dravenex.fanicon.core.data.post.api.model.PostSearchHistory

fun CardSearchHistoryEntity.toModel() = PostSearchHistory(
    fanclubId = fanclubId,
    search = search,
    updatedAt = updatedAt,
)

fun PostSearchHistory.toEntity() = CardSearchHistoryEntity(
    fanclubId = fanclubId,
    search = search,
    updatedAt = updatedAt,
)
