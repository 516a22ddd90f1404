/*
 * Holds the session id, app mode and block list as one immutable state. init restores sid and mode
 * from the "fanicon.session" preferences, and save writes them back; blockUserList is not
 * persisted.
 */
package jp.co.dravenex.fanicon.core.redux

import android.content.Context
import android.util.Log
import jp.co.dravenex.fanicon.core.App

/**
 * 以下、セッション情報
 **/
data class CommonSessionState(
    val sid: String? = null,
    val mode: AppMode = AppMode.NOLOGIN,

    val blockUserList: List<Int> = listOf()

) : BaseState {
    companion object {

        private const val sidKey = "sid"
        private const val modeKey = "mode"

        /**
         * Clears the separate "fanicon" preferences file before reading the session file. If
         * App.shared is null, nothing is cleared and the result is NOLOGIN with a null sid.
         */
        fun init(): CommonSessionState {
            // 消しておく
            App.shared?.getSharedPreferences("fanicon", Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
            // 復元
            return App.shared?.getSharedPreferences("fanicon.session", Context.MODE_PRIVATE).let {
                val sid = it?.getString("sid", null)
                // Mode is only read when a sid exists, which also means the preferences were
                // non-null and the !! cannot fail. A stored sid with no mode falls back to FAN.
                CommonSessionState(
                    sid,
                    if (sid == null) AppMode.NOLOGIN else AppMode.valueOf(it!!.getInt("mode", AppMode.FAN.id))
                )
            }
        }
    }

    /**
     * A null sid passed to putString removes the key, so the next init yields NOLOGIN. Any
     * exception is logged rather than rethrown.
     */
    fun save() {
        try {
            App.shared?.getSharedPreferences("fanicon.session", Context.MODE_PRIVATE)?.edit()
                ?.apply {
                    putString(sidKey, sid)
                    putInt(modeKey, mode.id)
                }
                ?.apply()
        } catch (e: Exception) {
            Log.e("CommonSessionState", e.message, e)
        }
    }

    /**
     * The ids are what save persists and what init maps back.
     */
    enum class AppMode(val id: Int) {
        NOLOGIN(-1), FAN(0), ICON(1);
        companion object {
            /**
             * This overload takes an Int; unknown ids fall to NOLOGIN, for example 1 gives ICON
             * and 5 gives NOLOGIN.
             */
            fun valueOf(id: Int) = when (id) {
                FAN.id -> FAN
                ICON.id -> ICON
                else -> NOLOGIN
            }
        }
    }

}
