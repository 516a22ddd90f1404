/*
 * Reacts to each label from the configuration view model: a selection updates the widget to show
 * that content and then closes, while a login request marks the widget not logged in and then
 * navigates to login.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

import android.content.Context
import androidx.glance.GlanceId
import kotlinx.coroutines.flow.FlowCollector

/**
 * ラベルコレクタ
 */
internal class LabelCollector(
    private val context: Context,
    private val glanceId: GlanceId,
    private val onClose: () -> Unit,
    private val onNavigateLogin: () -> Unit
) : FlowCollector<MemberCardConfigViewModel.Label> {
    override suspend fun emit(value: MemberCardConfigViewModel.Label) {
        when (value) {
            is MemberCardConfigViewModel.Label.ApplySelected -> {
                updateWidgetStateToContent(context, glanceId, value.selected)
                onClose()
            }
            MemberCardConfigViewModel.Label.NavigateLogin -> {
                // Unlike ApplySelected, this update does not use glanceId.
                updateWidgetStateToNotLoggedIn(context)
                onNavigateLogin()
            }
        }
    }
}
