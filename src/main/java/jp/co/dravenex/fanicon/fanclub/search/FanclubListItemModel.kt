/*
 * Pairs a fanclub with the search keyword that produced it.
 */
package jp.co.dravenex.fanicon.fanclub.search

import jp.co.dravenex.fanicon.core.entity.FanclubEntity

data class FanclubListItemModel(
    val fanclubEntity: FanclubEntity,
    val searchKeyword: String?
)
