package jp.co.dravenex.fanicon.core.view.input

import android.content.Intent
import jp.co.dravenex.fanicon.core.util.event.Event

/**
 * A video was picked in the chat input; intent starts the thumbnail cropper for it.
 */
data class FaniconInputSelectVideo(val intent: Intent) : Event
