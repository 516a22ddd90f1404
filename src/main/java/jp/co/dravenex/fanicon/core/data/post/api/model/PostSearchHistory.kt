/*
 * One saved search text for a fan club, stamped with its last update time.
 */
package jp.co.dravenex.fanicon.core.data.post.api.model

import java.time.Instant

data class PostSearchHistory(val fanclubId: Int, val search: String, val updatedAt: Instant)
