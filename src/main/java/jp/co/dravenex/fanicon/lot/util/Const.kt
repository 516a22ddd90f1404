/*
 * Holds constants for lots. LotType links each lot item kind to a numeric id, a drawable badge and
 * a name string. Its Moshi @Json names let the JSON values "0" to "7" deserialize to those
 * entries. RankAlphabet maps numeric ranks 1 to 6 to the letters A to F, and its Int lookup falls
 * back to F for any other number.
 */
package jp.co.dravenex.fanicon.lot.util

import com.squareup.moshi.Json

import jp.co.dravenex.fanicon.core.designsystem.R

object Const {
    enum class LotType(val id: Int, val badgeId: Int, val nameId: Int) {
        @Json(name = "0")
        ACTION(0, R.drawable.ic_material_star, jp.co.dravenex.fanicon.coreres.R.string.scratch_itemevent),

        @Json(name = "1")
        TEXT(1, R.drawable.ic_material_description, jp.co.dravenex.fanicon.coreres.R.string.scratch_itemtext), //メッセージ

        @Json(name = "2")
        VOICE(2, R.drawable.ic_material_mic, jp.co.dravenex.fanicon.coreres.R.string.scratch_itemvoice),//ボイスメッセージ

        @Json(name = "3")
        IMAGE(3, R.drawable.ic_material_outline_image, jp.co.dravenex.fanicon.coreres.R.string.scratch_itemimage),//画像

        @Json(name = "4")
        URL(4, R.drawable.ic_material_web, jp.co.dravenex.fanicon.coreres.R.string.scratch_itemurl),//リンク

        @Json(name = "5")
        MOVIE(5, R.drawable.ic_material_movie, jp.co.dravenex.fanicon.coreres.R.string.scratch_itemvideo),//動画

        @Json(name = "6")
        REAL_PRIZE(6, R.drawable.ic_material_gift, jp.co.dravenex.fanicon.coreres.R.string.scratch_itemthing),

        @Json(name = "7")
        REDEMPTION(7, R.drawable.ic_material_flag, jp.co.dravenex.fanicon.coreres.R.string.scratch_labelonsiteexchange);
    }

    /**
     * Rank numbers start at 1, not 0, so rank 1 is A and rank 6 is F.
     */
    enum class RankAlphabet(val rank: Int, val alphabet: String) {
        A(1, "A"),
        B(2, "B"),
        C(3, "C"),
        D(4, "D"),
        E(5, "E"),
        F(6, "F");//ランクが無い、もしくは不明なランクの場合はF

        companion object {
            /**
             * Overloads the enum's generated valueOf(String) with an Int lookup that never throws;
             * valueOf(3) gives C, while valueOf(0) or valueOf(9) gives F.
             */
            fun valueOf(rank: Int): RankAlphabet {
                return when (rank) {
                    A.rank -> A
                    B.rank -> B
                    C.rank -> C
                    D.rank -> D
                    E.rank -> E
                    F.rank -> F
                    else -> F
                }
            }
        }
    }
}
