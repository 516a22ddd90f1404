/*
 * Drives the download of one lot result item and reports its progress through a state flow.
 * handleDownloadButtonClick works out the media URL and MIME type from the item's type and detail,
 * then hands off to downloadFile. downloadFile picks a save folder, records it in downloadPath and
 * runs the save on the IO dispatcher. Each status change is emitted as a copy of the current
 * UiState that also carries the item's lot type, so an observer can tell which kind of media
 * finished or failed.
 */
package jp.co.dravenex.fanicon.lot.result

import android.content.Context
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.FileUtil
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemImageEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemMovieEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemVoiceEntity
import jp.co.dravenex.fanicon.lot.util.Const
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LotResultItemViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Holds the relative folder of the most recent download; downloadFile overwrites it before
     * each save, so it only reflects the last requested item.
     */
    var downloadPath: String = "${Environment.DIRECTORY_DOWNLOADS}/${App.appName.lowercase()}/"

    data class UiState(
        val downloadStatus: DownloadStatus? = null,
        val lotType: Const.LotType? = null,
    )

    enum class DownloadStatus {
        START,
        DOWNLOADING,
        FINISH,
        FAILED,
    }

    private fun changeDownloadStatus(downloadStatus: DownloadStatus, type: Const.LotType) {
        // Each call launches its own coroutine on the scope's main dispatcher, so updates
        // requested from the IO coroutine are applied there, not inline on the IO thread.
        viewModelScope.launch {
            _uiState.emit(
                _uiState.value.copy(
                    downloadStatus = downloadStatus,
                    lotType = type,
                )
            )
        }
    }

    private fun downloadFile(
        context: Context,
        url: String,
        mimeType: String,
        item: LotItemEntity,
    ) {
        // Save destination directory depends on the item type
        val directory = when (item.type) {
            Const.LotType.MOVIE -> Environment.DIRECTORY_MOVIES
            Const.LotType.IMAGE -> Environment.DIRECTORY_PICTURES
            Const.LotType.VOICE -> Environment.DIRECTORY_MUSIC
            else -> Environment.DIRECTORY_DOWNLOADS
        }
        // For a MOVIE item and an app name of "Demo" this yields "Movies/demo/".
        downloadPath =
            "$directory/${App.appName.lowercase()}/"
        // The coroutine keeps only the application context, so it does not hold on to a
        // caller-supplied Activity while the save runs.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            try {
                changeDownloadStatus(
                    downloadStatus = DownloadStatus.DOWNLOADING,
                    type = item.type,
                )
                // Any exception thrown here skips the FINISH update and becomes FAILED in the
                // catch below. The file name prefers the item text title over the item title, and
                // the extension comes from the URL, e.g. "mp4" for a URL ending in "clip.mp4".
                FileUtil.saveFileToDownloadFolderFromUrl(
                    context = appContext,
                    url = url,
                    mimeType = mimeType,
                    fileName = item.itemText?.title ?: item.title,
                    extended = MimeTypeMap.getFileExtensionFromUrl(url)
                )
                changeDownloadStatus(
                    downloadStatus = DownloadStatus.FINISH,
                    type = item.type,
                )
            } catch (e: Exception) {
                Log.d("LotResultItemFragment", "downloadFile: ${e.message}")
                changeDownloadStatus(
                    downloadStatus = DownloadStatus.FAILED,
                    type = item.type,
                )
            }
        }
    }

    fun handleDownloadButtonClick(context: Context, item: LotItemEntity) {
        // Casting the detail with as? means a detail of the wrong entity class gives a null URL
        // instead of a crash.
        val url = when (item.type) {
            Const.LotType.MOVIE -> (item.detail as? LotItemMovieEntity)?.url
            Const.LotType.IMAGE -> (item.detail as? LotItemImageEntity)?.url
            Const.LotType.VOICE -> (item.detail as? LotItemVoiceEntity)?.url
            else -> null
        }
        val mimeType = when (item.type) {
            Const.LotType.MOVIE -> "video/*"
            Const.LotType.IMAGE -> "image/*"
            Const.LotType.VOICE -> "audio/*"
            else -> null
        }
        // If no URL was found, including any type other than MOVIE, IMAGE or VOICE, no download
        // starts and FAILED is emitted right away.
        url?.let { u ->
            mimeType?.let { m ->
                downloadFile(
                    context = context,
                    url = u,
                    mimeType = m,
                    item = item,
                )
            }
        } ?: kotlin.run {
            changeDownloadStatus(
                downloadStatus = DownloadStatus.FAILED,
                type = item.type,
            )
        }
    }
}
