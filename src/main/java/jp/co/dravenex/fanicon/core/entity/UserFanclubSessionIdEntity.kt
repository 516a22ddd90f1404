/*
 * Carries only the integer user and fanclub ids, not the full entities.
 */
package jp.co.dravenex.fanicon.core.entity

data class UserFanclubSessionIdEntity(
    val userId: Int,
    val fanclubId: Int,
)
