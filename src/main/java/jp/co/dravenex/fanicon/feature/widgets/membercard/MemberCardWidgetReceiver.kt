/*
 * Hands the system's widget broadcasts to one MemberCardWidget instance, which renders and updates
 * the widget.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class MemberCardWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = MemberCardWidget()
}
