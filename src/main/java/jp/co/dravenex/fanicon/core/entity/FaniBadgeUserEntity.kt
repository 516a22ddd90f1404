/*
 * Links one badge's data with a MinimalUserEntity; each list's badges are made of these pairs.
 */
package jp.co.dravenex.fanicon.core.entity

data class FaniBadgeUserEntity (
        val item: FaniBadgeEntity,
        val user: MinimalUserEntity
)
