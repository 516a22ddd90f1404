/*
 * Keeps Bundles by string key in a LiveData-wrapped map that starts empty, so putData always finds
 * a map to write into and reassigns the same map after each write.
 */
package jp.co.dravenex.fanicon.scene.list

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.HashMap

class EventBannerViewModel : ViewModel() {
    private val dataMap = MutableLiveData<HashMap<String, Bundle>>()

    init {
        dataMap.value = hashMapOf()
    }

    /**
     * Assigning value goes through MutableLiveData.setValue, so this must run on the main thread.
     */
    fun putData(key: String, data: Bundle) {
        dataMap.value?.also {
            it[key] = data
            dataMap.value = it
        }
    }

    fun getData(key: String): Bundle? {
        return dataMap.value?.get(key)
    }

    companion object {
        const val KEY_EVENT_BANNER = "KEY_EVENT_BANNER"
    }
}
