/*
 * Adds isReserved, which is true exactly when reservationInfo is non-null.
 */
@file:JvmName("InProgressPostKt")

package jp.co.dravenex.fanicon.core.model.timeline

/**
 * 予約済みの投稿かどうかを判定します。この関数は、reservationInfoがnullでないかどうかを返します。
 */
fun InProgressPost.isReserved(): Boolean {
    return reservationInfo != null
}
