/*
 * Holds an integer fanclub id together with a FanclubEntity value.
 */
package jp.co.dravenex.fanicon.core.entity

data class UserFanclubEntity(
        val fanclubId: Int,
        val fanclub: FanclubEntity
)
