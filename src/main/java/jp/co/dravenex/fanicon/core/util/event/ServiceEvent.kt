/*
 * Process-wide singleton exposing one LiveData of NotificationEntity, created lazily on first
 * access.
 */
package jp.co.dravenex.fanicon.core.util.event

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.entity.NotificationEntity

object ServiceEvent {
    val serviceEvent: MutableLiveData<NotificationEntity> by lazy {
        MutableLiveData<NotificationEntity>()
    }
}
