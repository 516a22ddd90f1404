/*
 * Wraps a Flow of unsent counts as a Flow of has-unsent flags. Collecting it collects the upstream
 * through UnsentPostsCountCollector, so each count yields one flag.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 未送信投稿件数から、未送信投稿の有無を判定する Flow。
 */
internal class UnsentPostsCountFlow(
    private val upstream: Flow<Number>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UnsentPostsCountCollector(collector))
    }
}
