package jp.co.dravenex.fanicon.core.common.jvm.component

import jp.co.dravenex.fanicon.core.analytics.api.Analytics

/**
 * Implemented by the application object so that code holding only a Context can reach analytics.
 */
interface HasAnalyticsComponent {
    val analytics: Analytics
}
