/*
 * Bundles a user and a fanclub entity into one read-only value.
 */
package jp.co.dravenex.fanicon.core.entity

data class UserFanclubSessionEntity(
    val user: UserEntity,
    val fanclub: FanclubEntity
)
