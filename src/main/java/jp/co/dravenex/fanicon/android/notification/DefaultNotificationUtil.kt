/*
 * Supplies the notification small-icon resource and an accent color for notifications. The color
 * is chosen per app flavor, and for three flavors it also depends on whether the device is
 * currently in night mode.
 */
package jp.co.dravenex.fanicon.android.notification

import android.content.Context
import android.content.res.Configuration
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.Flavor
import jp.co.dravenex.yappli.R
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR

class DefaultNotificationUtil @Inject constructor(
    private val applicationInfo: ApplicationInfo,
    @ApplicationContext private val context: Context,
) : NotificationUtil {

    /**
     * Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES. It is a
     * getter, so it reflects the configuration at each read rather than at construction.
     */
    private val isDarkMode get() = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    override val notificationIconResId: Int get() {
        return R.drawable.ic_appicon
    }

    override val notificationColor: Int get() {
        // With no else branch, this when must cover every Flavor value, so adding a flavor
        // requires a new branch here.
        return when (applicationInfo.flavor) {
            Flavor.Fanicon -> context.getColor(DesignSystemR.color.orange500)
            Flavor.Kirari -> context.getColor(DesignSystemR.color.yellow300)
            // Night mode gives white and day mode gives black, and the next two flavors repeat the
            // same rule.
            Flavor.Mucc -> if (isDarkMode) context.getColor(DesignSystemR.color.white) else context.getColor(DesignSystemR.color.black)
            Flavor.Match -> if (isDarkMode) context.getColor(DesignSystemR.color.white) else context.getColor(DesignSystemR.color.black)
            Flavor.Polka -> if (isDarkMode) context.getColor(DesignSystemR.color.white) else context.getColor(DesignSystemR.color.black)
        }
    }
}
