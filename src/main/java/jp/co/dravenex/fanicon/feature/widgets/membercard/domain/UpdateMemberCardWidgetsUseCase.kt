package jp.co.dravenex.fanicon.feature.widgets.membercard.domain

import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo

/**
 * Implementations suspend, so execute must be called from a coroutine.
 */
interface UpdateMemberCardWidgetsUseCase {
    /**
     * Update member card widgets
     *
     * @param widgetCards new member card widget information
     */
    suspend fun execute(widgetCards: List<MemberCardWidgetInfo>)
}
