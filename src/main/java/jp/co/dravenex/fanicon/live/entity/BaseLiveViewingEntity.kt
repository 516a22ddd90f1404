/*
 * Declares the read-only shape of a live viewing item: numeric ids, optional title and stream
 * URLs, fanclub details and a user.
 */
package jp.co.dravenex.fanicon.live.entity

import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity

interface BaseLiveViewingEntity {
    val id: Int
    val type: Int
    val title: String?
    val cardId: Int
    val playbackUrl: String?
    val firebaseUrl: String?
    val liveServerUrl: String?
    val fanclubId: Int
    val fanclubName: String
    val user: MinimalUserEntity
}
