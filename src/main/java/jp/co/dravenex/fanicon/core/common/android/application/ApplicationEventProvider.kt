package jp.co.dravenex.fanicon.core.common.android.application

import jp.co.dravenex.fanicon.core.common.android.application.event.ApplicationEvent
import kotlinx.coroutines.flow.Flow

/**
 * Defines a common contract to observe [ApplicationEvent].
 */
interface ApplicationEventProvider {
    /**
     * Collected anew by the lifecycle manager for each resumed activity.
     */
    val event: Flow<ApplicationEvent>
}
