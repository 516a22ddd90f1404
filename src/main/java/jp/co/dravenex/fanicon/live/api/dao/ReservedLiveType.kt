/*
 * Wraps an integer reserved-live kind, where only 0 is live.
 */
package jp.co.dravenex.fanicon.live.api.dao

@JvmInline
value class ReservedLiveType(val id: Int) {
    companion object {
        val live = ReservedLiveType(0)
        val fanistream = ReservedLiveType(1)
        /**
         * Any id other than 0 maps to fanistream; for example, valueOf(5) returns fanistream.
         */
        fun valueOf(id: Int) = if (id == 0) live else fanistream
    }
}
