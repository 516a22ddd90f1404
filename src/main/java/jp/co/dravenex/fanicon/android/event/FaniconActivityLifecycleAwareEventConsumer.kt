/*
 * Reacts to application-wide events by opening a screen on top of whatever activity is in the
 * foreground. A maintenance event opens the maintenance screen with the event's message, and a
 * force-logout event opens the force-logout screen. Each is skipped when that screen is already in
 * front, so repeated events don't stack copies.
 */
package jp.co.dravenex.fanicon.android.event

import androidx.appcompat.app.AppCompatActivity

import jp.co.dravenex.fanicon.android.forcelogout.ForceLogoutActivity
import jp.co.dravenex.fanicon.android.maint.MaintenanceActivity
import jp.co.dravenex.fanicon.core.common.android.application.ActivityLifecycleAwareEventConsumer
import jp.co.dravenex.fanicon.core.common.android.application.event.ApplicationEvent
import jp.co.dravenex.fanicon.core.common.android.application.event.ForceLogoutEvent
import jp.co.dravenex.fanicon.core.common.android.application.event.MaintenanceEvent
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d

class FaniconActivityLifecycleAwareEventConsumer(
    private val logManager: LogManager,
) : ActivityLifecycleAwareEventConsumer {
    private val logger: Logger by lazy { logManager.create(FaniconActivityLifecycleAwareEventConsumer::class.java) }

    override fun consume(event: ApplicationEvent, foregroundActivity: AppCompatActivity) {
        val foregroundActivityName = foregroundActivity::class.simpleName
        logger.d("Consume event=($event) by $foregroundActivityName")
        // Events of any other type are only logged here.
        when (event) {
            is MaintenanceEvent -> {
                // Returning here keeps a repeat maintenance event from launching a second
                // maintenance screen over the first.
                if (foregroundActivity is MaintenanceActivity) return
                // The foreground activity serves as the launch context.
                MaintenanceActivity.start(foregroundActivity, maintenanceMessage = event.message)
            }
            is ForceLogoutEvent -> {
                if (foregroundActivity is ForceLogoutActivity) return
                ForceLogoutActivity.start(foregroundActivity)
            }
        }
    }
}
