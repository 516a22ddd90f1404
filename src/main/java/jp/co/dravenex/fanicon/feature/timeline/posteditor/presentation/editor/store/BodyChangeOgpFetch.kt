/*
 * Handles a body change: while no media is attached, it classifies the body with the OGP URL
 * validator and fetches OGP info for YouTube or general results.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.UrlForOGPValidatorUseCase

internal class BodyChangeOgpFetch(
    private val executor: PostEditorExecutor,
) : suspend (String) -> Unit {

    override suspend fun invoke(body: String) {
        if (executor.state.media == null) {
            val ogp = executor.urlForOGPValidatorUseCase.invoke(body)
            // Any other result kind triggers no fetch.
            if (ogp is UrlForOGPValidatorUseCase.OGPResult.Youtube ||
                ogp is UrlForOGPValidatorUseCase.OGPResult.General
            ) {
                executor.fetchOGPInfo(ogp)
            }
        }
    }
}
