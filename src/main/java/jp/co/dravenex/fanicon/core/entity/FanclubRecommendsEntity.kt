/*
 * Pairs an id with a nullable list of recommended fanclubs.
 */
package jp.co.dravenex.fanicon.core.entity

data class FanclubRecommendsEntity(
        val id: Int,
        val recommends: List<FanclubEntity>?
)
