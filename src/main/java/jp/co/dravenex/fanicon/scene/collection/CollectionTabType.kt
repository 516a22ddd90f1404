/*
 * Lists the collection screen's tabs with their position and title string, and maps a tab position
 * back to its type.
 */
package jp.co.dravenex.fanicon.scene.collection

import androidx.annotation.StringRes
import jp.co.dravenex.fanicon.coreres.R

/**
 * コレクションタブの種類
 *
 * @property position Tabのposition
 * @property tabName Tab名
 */
enum class CollectionTabType(val position: Int, @StringRes val tabName: Int) {
    MEDIA(0, R.string.media_title),
    LIVE(1, R.string.media_lives),
    EC(2, R.string.common_goods);

    companion object {

        /**
         * Unknown positions fall back to MEDIA, so for example 5 or -1 returns MEDIA.
         */
        fun findByPosition(position: Int): CollectionTabType = when (position) {
            MEDIA.position -> MEDIA
            LIVE.position -> LIVE
            EC.position -> EC
            else -> MEDIA
        }
    }
}
