/*
 * Collects the view model's label flow into a LabelCollector built from these arguments,
 * suspending until the flow ends or is cancelled.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

import android.content.Context
import androidx.glance.GlanceId

internal suspend fun collectLabels(
    viewModel: MemberCardConfigViewModel,
    context: Context,
    glanceId: GlanceId,
    onClose: () -> Unit,
    onNavigateLogin: () -> Unit
) = viewModel.label.collect(
    LabelCollector(
        context,
        glanceId,
        onClose,
        onNavigateLogin
    )
)
