/*
 * Holds just an id and a title for a collection item.
 */
package jp.co.dravenex.fanicon.lot.entity

data class LotCollectionItemInfoEntity(
    val id: Int,
    val title: String
)
