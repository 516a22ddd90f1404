/*
 * Classifies upload types as video or audio. Each `when` is an expression with no `else` branch,
 * so a new `UploadType` member will not compile until it is listed in a branch of both functions.
 */
package jp.co.dravenex.fanicon.core.domain.media

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType

/**
 * True only for the four video upload types; image, voice and shop item types give false.
 */
fun UploadType.isVideo(): Boolean = when (this) {
    UploadType.Shared.MediasVideo,
    UploadType.Shared.MessageVideo,
    UploadType.Icon.MediasVideo,
    UploadType.Icon.LotVideo -> true

    UploadType.Shared.MediasImage,
    UploadType.Shared.MediasVoice,
    UploadType.Icon.LotVoice,
    UploadType.Icon.MediasImage,
    UploadType.Icon.ShopDigitalItem,
    UploadType.Icon.ShopOnDemandMaterialImage,
    UploadType.Icon.MediasVoice,
    UploadType.Icon.LotImage -> false
}

/**
 * True only for the three voice types; the video types and the image and shop types give false.
 */
fun UploadType.isAudio(): Boolean = when (this) {
    UploadType.Shared.MediasVoice,
    UploadType.Icon.MediasVoice,
    UploadType.Icon.LotVoice -> true

    UploadType.Shared.MediasImage,
    UploadType.Shared.MediasVideo,
    UploadType.Shared.MessageVideo,
    UploadType.Icon.MediasImage,
    UploadType.Icon.MediasVideo,
    UploadType.Icon.LotImage,
    UploadType.Icon.LotVideo,
    UploadType.Icon.ShopDigitalItem,
    UploadType.Icon.ShopOnDemandMaterialImage -> false
}
