/*
 * Wraps VideoCropActivity for the Activity Result API. createIntent passes the video URI and the
 * auto-play flag as extras, and parseResult turns the returned thumbnail path and duration into an
 * Output.
 */
package jp.co.dravenex.fanicon.core.view.videocrop

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

class VideoCropContract: ActivityResultContract<VideoCropContract.Input, VideoCropContract.Output?>() {

    override fun createIntent(context: Context, input: Input): Intent =
        Intent(context, VideoCropActivity::class.java).apply {
            putExtra(VideoCropActivity.ARG_VIDEO_URI, input.videoUri)
            putExtra(VideoCropActivity.ARG_AUTO_PLAY, input.autoPlay)
        }

    /**
     * The result code is not checked. A missing intent or a missing thumbnail path gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Output? {
        val thumbnail = intent?.getStringExtra(VideoCropActivity.OUTPUT_THUMBNAIL)
            ?: return null
        // -1 marks a missing duration and becomes null.
        val durationSec = intent?.getIntExtra(VideoCropActivity.OUTPUT_VIDEO_DURATION_SEC, -1)
            ?.takeIf { it != -1 }

        return Output(
            thumbnailUri = Uri.fromFile(File(thumbnail)).toString(),
            durationSec = durationSec,
        )
    }

    class Input(
        val videoUri: String,
        val autoPlay: Boolean = false,
    )

    class Output(
        val thumbnailUri: String,
        val durationSec: Int?,
    )
}
