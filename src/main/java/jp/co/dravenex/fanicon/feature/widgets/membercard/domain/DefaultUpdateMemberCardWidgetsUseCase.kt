/*
 * Persists member card widget data through the repository and, only when the save succeeds, writes
 * the same list into the Glance state of every placed MemberCardWidget, then redraws them all.
 * Save failures are logged, except cancellation, which is rethrown. Any refresh failure is caught
 * by runCatching, so callers see no error from it.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.domain

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.updateAll
import androidx.glance.appwidget.state.updateAppWidgetState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidget
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidgetState
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidgetStateDefinition
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.MemberCardWidgetRepository
import jp.co.dravenex.fanicon.feature.widgets.membercard.updateBy

class DefaultUpdateMemberCardWidgetsUseCase @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val logManager: LogManager,
    private val memberCardRepository: MemberCardWidgetRepository,
) : UpdateMemberCardWidgetsUseCase {
    /**
     * Created on first use and tagged with the interface class rather than this implementation
     * class.
     */
    private val logger: Logger by lazy {
        logManager.create(UpdateMemberCardWidgetsUseCase::class.java)
    }
    private val manager: GlanceAppWidgetManager by lazy { GlanceAppWidgetManager(context) }

    override suspend fun execute(widgetCards: List<MemberCardWidgetInfo>) {
        memberCardRepository
            .saveMemberCardInfos(widgetCards)
            .onFailure { e ->
                if (e is CancellationException) {
                    // Rethrown so that coroutine cancellation reaches the caller instead of being
                    // logged as a save failure.
                    throw e
                }
                logger.e("Failed to save member card widgets", e)
            }.onSuccess {
                // Widget refresh failures are swallowed; the saved data stays in place
                runCatching {
                    // Every widget instance currently placed has its own GlanceId, and each one
                    // gets the full list merged into its state through updateBy.
                    manager
                        .getGlanceIds(MemberCardWidget::class.java)
                        .forEach { glanceId ->
                            updateAppWidgetState(
                                context = context,
                                definition = MemberCardWidgetStateDefinition,
                                glanceId = glanceId,
                            ) { state: MemberCardWidgetState ->
                                state.updateBy(widgetCards)
                            }
                        }
                    // Runs after all the state writes, so each recomposition reads the updated
                    // cards rather than stale state.
                    MemberCardWidget().updateAll(context)
                }
            }
    }
}
