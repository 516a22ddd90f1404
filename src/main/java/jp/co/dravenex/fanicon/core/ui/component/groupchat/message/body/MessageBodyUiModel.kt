/*
 * Sealed set of parcelable chat message body kinds, one data class per kind, which
 * MessageBodyView.render takes to draw a message.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MessageBodyUiModel : Parcelable {

    @Parcelize
    data class Text(
        val text: String
    ) : MessageBodyUiModel()

    /**
     * Image holds a full-size URL and two thumbnail URLs, and any of them may be null.
     */
    @Parcelize
    data class Image(
        val imageUrl: String?,
        val imageThumbnailSmallUrl: String?,
        val imageThumbnailMediumUrl: String?
    ) : MessageBodyUiModel()

    @Parcelize
    data class Stamp(
        val imageUrl: String?
    ) : MessageBodyUiModel()

    @Parcelize
    data class Greeting(
        val imageUrl: String?,
    ) : MessageBodyUiModel()

    /**
     * point is an Int of the kind getSuperStampSize turns into a gift level to pick the image
     * size; AnonymousSuperStamp keeps the point but has no text.
     */
    @Parcelize
    data class SuperStamp(
        val imageUrl: String?,
        val text: String?,
        val point: Int
    ) : MessageBodyUiModel()

    @Parcelize
    data class AnonymousSuperStamp(
        val imageUrl: String?,
        val point: Int
    ) : MessageBodyUiModel()
}
