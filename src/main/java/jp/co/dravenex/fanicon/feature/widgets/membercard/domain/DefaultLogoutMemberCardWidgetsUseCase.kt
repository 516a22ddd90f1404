/*
 * Handles logout for member card widgets by clearing the stored widget data through the
 * repository, and only if that succeeds, marking every placed widget as needing login and
 * redrawing them all. Failures in either step are logged rather than thrown, except coroutine
 * cancellation, which is rethrown so the caller's scope can cancel normally.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.domain

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.create
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidget
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidgetStateDefinition
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.MemberCardWidgetRepository
import jp.co.dravenex.fanicon.feature.widgets.membercard.needLogin

class DefaultLogoutMemberCardWidgetsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logManager: LogManager,
    private val memberCardRepository: MemberCardWidgetRepository,
) : LogoutMemberCardWidgetsUseCase {
    /**
     * Created on first use, so construction does no logging or widget-manager work.
     */
    private val logger by lazy { logManager.create<LogoutMemberCardWidgetsUseCase>() }
    private val manager by lazy { GlanceAppWidgetManager(context) }

    override suspend fun execute() {
        memberCardRepository.clear()
            .onFailure {
                // Rethrown first so cancellation is not swallowed as an ordinary error.
                if (it is CancellationException) throw it
                logger.e("Failed to clear member card widgets", it)
            }
            .onSuccess {
                runCatching {
                    // Each widget instance's stored state is rewritten to its login-required form
                    // before any redraw.
                    manager.getGlanceIds(MemberCardWidget::class.java)
                        .forEach { glanceId ->
                            updateAppWidgetState(
                                context,
                                MemberCardWidgetStateDefinition,
                                glanceId,
                            ) { preState ->
                                preState.needLogin()
                            }
                        }

                    // Redraws all instances after the state writes, so they render the new state.
                    MemberCardWidget().updateAll(context)
                }.onFailure {
                    if (it is CancellationException) throw it
                    logger.e("Failed to update member card widgets", it)
                }
            }
    }
}
