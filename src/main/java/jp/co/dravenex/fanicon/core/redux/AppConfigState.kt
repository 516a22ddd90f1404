/*
 * Immutable app-wide config whose openDrawer flag survives restarts in the private
 * "fanicon.common" preferences: init reads it back and save writes it.
 */
package jp.co.dravenex.fanicon.core.redux

import android.content.Context
import android.util.Log

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.ApplicationEntity
import jp.co.dravenex.fanicon.core.util.extend.simpleName

data class AppConfigState(
    val appInfo: ApplicationEntity? = null,
    val openDrawer: Boolean = false
) : BaseState {

    fun save() {
        // Returns without writing when App.shared is null; appInfo is never stored, so it is null
        // again after init.
        val sharedPreferences = App.shared?.getSharedPreferences("fanicon.common", Context.MODE_PRIVATE)
            ?: return
        try {
            sharedPreferences.edit().putBoolean(openDrawerKey, openDrawer).apply()
        } catch (e: Exception) {
            Log.e(this.simpleName(), e.message, e)
        }
    }

    companion object {
        private const val openDrawerKey = "openDrawer"

        fun init(): AppConfigState {
            // Falls back to false when App.shared is null or the key was never saved.
            val sharedPreferences = App.shared?.getSharedPreferences("fanicon.common", Context.MODE_PRIVATE)

            return AppConfigState(
                openDrawer = sharedPreferences?.getBoolean(openDrawerKey, false) ?: false
            )
        }
    }
}
