/*
 * Builds a page_view event from user, fanclub and logging-type values. additionalParams is added
 * last, so any of its keys overrides a fixed key with the same name.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

import jp.co.dravenex.fanicon.core.analytics.api.param.LoggingType

class PageViewEvent(
    userId: Int,
    userName: String,
    fanclubId: Int,
    fanclubName: String,
    loggingType: LoggingType,
    additionalParams: Map<String, Any> = emptyMap()
) : AnalyticsEvent(
    "page_view",
    mapOf(
        "userId" to userId,
        "userName" to userName,
        "fanclubId" to fanclubId,
        "fanclubName" to fanclubName,
        "logingType" to loggingType.id,
        "logingTypeName" to loggingType.typeName
    ) + additionalParams
)
