/*
 * Pairs a card search string with a fanclub ID and an Instant timestamp.
 */
package jp.co.dravenex.fanicon.core.data.database.entity

import java.time.Instant

@Deprecated("Make it internal and provide only models from :core:model")
public class CardSearchHistoryEntity(
    public val fanclubId: Int,
    public val search: String,
    public val updatedAt: Instant,
)
