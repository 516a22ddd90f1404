/*
 * Holds one shop item for a ticketed live, passed between Android components as a Parcelable, with
 * the host name derived from its item URL.
 */
package jp.co.dravenex.fanicon.live.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketLiveShopItemEntity(
    val id: Int,
    val fanclubId: Int,
    val ticketLiveId: Int,
    val title: String,
    val imageUrl: String,
    val itemUrl: String,
    val sort: Int
): Parcelable {

    /**
     * Not parceled, so it is recomputed from itemUrl whenever an instance is built or restored; if
     * parsing throws or the URL has no host, the whole itemUrl is used instead.
     */
    @IgnoredOnParcel
    val domain = kotlin.runCatching { Uri.parse(itemUrl).host }.getOrNull() ?: itemUrl
}
