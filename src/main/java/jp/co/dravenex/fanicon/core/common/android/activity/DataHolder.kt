/*
 * Keyed store of Bundles where putData accepts null and getData may return null.
 */
package jp.co.dravenex.fanicon.core.common.android.activity

import android.os.Bundle

@Deprecated("Only for SceneFragment2, because IconMainActivity and FanMainActivity are using it.")
interface DataHolder {
    fun getData(key: String): Bundle?

    fun putData(key: String, data: Bundle?): Unit
}
