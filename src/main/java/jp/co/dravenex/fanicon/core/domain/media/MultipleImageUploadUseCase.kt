/*
 * Contract for uploading several images, each paired with its own upload type, reported through
 * one flow. Unlike the single-image contract, Uploading has no progress value and Completed
 * returns a list of URLs.
 */
package jp.co.dravenex.fanicon.core.domain.media

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import kotlinx.coroutines.flow.Flow

interface MultipleImageUploadUseCase {

    operator fun invoke(vararg imageWithTypes: Pair<ContentInfo, UploadType>): Flow<Progress>

    sealed class Progress {

        data object IssueSignedUrls : Progress()

        data object Uploading : Progress()

        data class Completed(val imageUrls: List<String>) : Progress()
    }
}
