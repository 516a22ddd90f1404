/*
 * Immutable value for one fan club record that embeds its owner as a User next to a separate
 * ownerId; only question may be null.
 */
package jp.co.dravenex.fanicon.fanclub.entity

/**
 * Data-class equality compares every field, including the nested owner and both timestamp strings.
 */
data class HomeFanClubEntity(val owner: User,
                             val id: Int,
                             val ownerId: Int,
                             val name: String,
                             val description: String,
                             val coverFileUrl: String,
                             val heroImageUrl: String,
                             val question: String?,
                             val updatedAt: String,
                             val createdAt: String,
                             val theme: Int)
