/*
 * Pairs a required minimal user record with a required like count.
 */
package jp.co.dravenex.fanicon.scene.entity

import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity

data class LikeEntity(
    val user: MinimalUserEntity,
    val count: Int
)
