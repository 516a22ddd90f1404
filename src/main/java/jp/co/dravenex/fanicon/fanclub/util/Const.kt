/*
 * Holds shared constants: a campaign type that carries an integer code and can be looked up from
 * it, and a three-state purchase progress enum.
 */
package jp.co.dravenex.fanicon.fanclub.util

object Const {
    enum class CampaignType(val value: Int) {
        /**
         * ファンクラブ詳細へ遷移
         */
        FANCLUB_DETAIL(1),

        /**
         * 指定URL先へ遷移
         */
        URL_LINK(2),
        TICKET_LIVE(3);

        companion object {
            /**
             * Maps a raw code back to its entry; any code other than 1, 2 or 3 yields null instead
             * of throwing.
             */
            fun valueOf(value: Int): CampaignType? {
                return when (value) {
                    FANCLUB_DETAIL.value -> FANCLUB_DETAIL
                    URL_LINK.value -> URL_LINK
                    TICKET_LIVE.value -> TICKET_LIVE
                    else -> null

                }
            }
        }
    }

    enum class PurchaseStatus {
        // アイドル状態
        IDLE,

        // 購入進行中
        ON_GOING,

        // 購入完了
        COMPLETE,
    }


}
