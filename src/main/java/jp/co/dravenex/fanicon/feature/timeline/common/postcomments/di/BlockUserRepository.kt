/*
 * Source of blocked user ids, emitted as a stream of whole lists.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.di

import kotlinx.coroutines.flow.Flow

interface BlockUserRepository {
    fun observeBlockedUserIds(): Flow<List<Int>>
}
