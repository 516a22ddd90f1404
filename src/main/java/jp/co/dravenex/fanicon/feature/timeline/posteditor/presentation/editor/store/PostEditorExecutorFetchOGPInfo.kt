/*
 * Fetches link preview data for a validated URL and hands it to the reducer. The result's variant
 * decides which repository call runs and which message is set.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import java.util.concurrent.CancellationException

import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.UrlForOGPValidatorUseCase

// The fetched preview is applied only while no media is attached to the post.
internal suspend fun PostEditorExecutor.fetchOGPInfo(ogpResult: UrlForOGPValidatorUseCase.OGPResult) {
    // Each branch handles its fetch outcome through onSuccess and onFailure, so a failed fetch is
    // handled there.
    when (ogpResult) {
        is UrlForOGPValidatorUseCase.OGPResult.General -> {
            // state is read after the fetch returns, so media attached while the request was
            // running still blocks the preview. A null result is ignored without any message.
            mediaRepository.fetchOGPInfo(url = ogpResult.url).onSuccess { detectedOgpMedia ->
                if (detectedOgpMedia != null && state.media == null) {
                    dispatchMessage(PostEditorReducer.Message.SetOGP(ogp = detectedOgpMedia))
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // Only non-cancellation failures reach this, because cancellation is rethrown
                // above so the coroutine still stops. The failure is reported and the editor state
                // stays unchanged.
                errorHandler.handleError(
                    tag = "PostEditorExecutor",
                    message = "Failed to fetch OGP info",
                    throwable = throwable,
                )
            }
        }

        is UrlForOGPValidatorUseCase.OGPResult.Youtube -> {
            // Same steps as the General branch, but with the YouTube fetch, message and error
            // text.
            mediaRepository.fetchYoutubeMediaInfo(url = ogpResult.url).onSuccess { detectedYoutubeMedia ->
                if (detectedYoutubeMedia != null && state.media == null) {
                    dispatchMessage(PostEditorReducer.Message.SetYoutube(youtube = detectedYoutubeMedia))
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                errorHandler.handleError(
                    tag = "PostEditorExecutor",
                    message = "Failed to fetch Youtube media info",
                    throwable = throwable,
                )
            }
        }
    }
}
