/*
 * Looks up Analytics through the application context when that context implements
 * HasAnalyticsComponent.
 */
package jp.co.dravenex.fanicon.core.common.android.component

import android.content.Context
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.common.jvm.component.HasAnalyticsComponent

/**
 * Any other application context yields null, so callers must handle a missing Analytics.
 */
@Deprecated("Use Hilt injection instead")
public fun Context.analytics(): Analytics? =
    when (val app = applicationContext) {
        is HasAnalyticsComponent -> app.analytics
        else -> null
    }
