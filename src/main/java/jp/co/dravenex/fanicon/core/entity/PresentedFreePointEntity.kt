/*
 * Records a granted quantity of free points, its title and its expiry.
 */
package jp.co.dravenex.fanicon.core.entity

import java.util.Date

data class PresentedFreePointEntity(
        var id: Int,
        var quantity: Int,
        var title: String,
        var pointExpiresDate: Date
)
