package jp.co.dravenex.fanicon.call.util

/** Constants of the 1:1 calls. */
object Const {

    /** Call time limits a creator can choose; second is the limit in seconds (0: no limit). */
    enum class CallLimit(val second: Int) {
        S30(30),
        M1(60),
        M2(120),
        M3(180),
        M5(300),
        M10(600),
        INF(0);

        companion object {
            /** The entry whose second is [second]; M3 (the default limit) when none matches. */
            fun valueOf(second: Int): CallLimit = entries.firstOrNull { it.second == second } ?: M3
        }
    }
}
