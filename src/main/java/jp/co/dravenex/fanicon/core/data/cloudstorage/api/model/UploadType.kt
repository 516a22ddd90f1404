/*
 * Sealed hierarchy of upload kinds, each carrying a string code in type. Kinds are split into Icon
 * and Shared groups, and the same code can occur in both.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.api.model

sealed class UploadType(val type: String) {
    /**
     * Three Icon codes, "mediasImage", "mediasVideo" and "mediasVoice", are also used by Shared
     * objects.
     */
    sealed class Icon(type: String) : UploadType(type) {
        object LotImage : Icon("lotImage")
        object LotVideo : Icon("lotVideo")
        object LotVoice : Icon("lotVoice")
        object MediasImage : Icon("mediasImage")
        object MediasVideo : Icon("mediasVideo")
        object MediasVoice : Icon("mediasVoice")
        object ShopOnDemandMaterialImage : Icon("shopOnDemandMaterialImage")
        object ShopDigitalItem : Icon("shopDigitalItem")
    }

    /**
     * Because of those shared codes, type alone cannot tell Shared.MediasVideo from
     * Icon.MediasVideo; only the object does.
     */
    sealed class Shared(type: String) : UploadType(type) {
        object MediasVideo : Shared("mediasVideo")
        object MediasImage : Shared("mediasImage")
        object MediasVoice : Shared("mediasVoice")
        object MessageVideo : Shared("messageVideo")
    }
}
