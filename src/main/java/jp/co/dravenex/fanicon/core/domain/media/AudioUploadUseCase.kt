/*
 * Declares an audio upload that reports its stages as a Flow of Progress values instead of a
 * single result. Callers collect the flow and react to each stage. The Completed stage carries the
 * resulting audio URL.
 */
package jp.co.dravenex.fanicon.core.domain.media

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.AudioConversionType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.model.file.ContentInfo

import kotlinx.coroutines.flow.Flow

interface AudioUploadUseCase {
  suspend operator fun invoke(
    audio: ContentInfo,
    uploadType: UploadType,
    audioConversionType: AudioConversionType,
  ): Flow<Progress>

  /**
   * Sealed, so a when over Progress can be exhaustive without an else branch.
   */
  sealed class Progress {
    /** 署名付きURL発行 **/
    data object IssueSignedUrl : Progress()

    /** 音声変換初期化 **/
    data object InitAudioConversion : Progress()

    /** 音声変換中 **/
    data class ConvertingAudio(val progress: Int) : Progress()

    /** アップロード中 **/
    data class AudioUploading(val progress: Int) : Progress()

    /** 完了 */
    data class Completed(val audioUrl: String) : Progress()
  }
}
