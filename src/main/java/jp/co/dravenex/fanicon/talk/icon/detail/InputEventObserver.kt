/*
 * Routes input-bar events to the talk detail screen. An event is handled only while the owner is
 * resumed and only if it is for the talk page. It is then dispatched by type to view-model
 * updates, sends, a confirm dialog or the video crop screen.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectStampEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendStampEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendTextEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendVideoEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendVoiceEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputUpdateTextEvent
import jp.co.dravenex.fanicon.core.view.videocrop.VideoCropActivity

class InputEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: IconTalkDetailActivity
): Observer<Event> {
    override fun onChanged(value: Event) {
        // Events that arrive while the screen is started but not resumed are ignored.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The cast throws ClassCastException if an Event of any other type reaches this
            // observer.
            val event = value as FaniconInputEvent
            // Input events for other pages are skipped, so another screen's input bar does not
            // affect this talk.
            if (event.page == Const.InputPage.TALK) {

                when (event) {
                    is FaniconInputUpdateTextEvent -> {
                        activity.viewModel.updateInputTextMessage(event.message)
                    }
                    is FaniconInputSendTextEvent -> {
                        activity.viewModel.sendMessage()
                    }
                    is FaniconInputSelectStampEvent -> {
                        // Selecting a stamp shows its preview and clears any staged image, so the
                        // stamp is the only media staged for sending.
                        val binding = activity.binding
                        binding.lyPreview.visible()
                        binding.stampPreview.loadFitCenterImage(event.stamp.imageUrl)
                        activity.viewModel.updateInputImageMessage(null)
                        activity.viewModel.updateInputStampMessage(event.stamp)
                    }
                    is FaniconInputSendStampEvent -> {
                        activity.viewModel.sendMessage()
                    }
                    is FaniconInputSelectImageEvent -> {
                        // Images go through a confirmation dialog instead of being sent directly.
                        activity.showSendImageConfirmDialog(Const.MediaType.IMAGE, event.image, null)
                    }
                    is FaniconInputSendVoiceEvent -> {
                        // Voice is the only send case here that passes its content to sendMessage
                        // as an argument.
                        activity.viewModel.sendMessage(voice = event.file)
                    }
                    is FaniconInputSendVideoEvent -> {
                        // The video goes to VideoCropActivity by file path with autoplay off. The
                        // result comes back through the getVideoThumbnail launcher.
                        val intent = Intent(activity, VideoCropActivity::class.java)
                        intent.putExtra("videoUrl", event.video.absolutePath)
                        intent.putExtra("autoPlay", false)
                        activity.getVideoThumbnail.launch(intent)
                    }
                    else -> {}
                }
            }
        }
    }
}
