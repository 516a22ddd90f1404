/*
 * Shows a round voice-message bubble that displays the clip's length and toggles a play or pause
 * icon from the view model's playback state. setVoice stores the clip and wires clicks to ask the
 * view model to play that file URL. setViewModel observes the playback state through the view
 * tree's lifecycle owner. The icon is refreshed only when that state emits.
 */
package jp.co.dravenex.fanicon.privatechat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel
import jp.co.dravenex.fanicon.privatechat.R
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageItemVoiceBinding
import jp.co.dravenex.fanicon.privatechat.entity.VoiceEntity

class PrivateChatVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RoundConstraintLayout(context, attrs, defStyleAttr) {
    private var voice: VoiceEntity? = null
    /**
     * Inflating attaches the layout to this view at once, so touching the binding adds the
     * children.
     */
    private val binding: PrivatechatMessageItemVoiceBinding by lazy {
        PrivatechatMessageItemVoiceBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var disposable: CompositeDisposable = CompositeDisposable()
    private var viewModel: PrivateChatViewModel? = null

    init {
        cornerRadiusRatio = 1f
        // In the layout editor the raw layout is inflated, so the binding is never created there.
        if (isInEditMode) {
            inflate(context, R.layout.privatechat_message_item_voice, this)
        } else {
            binding.executePendingBindings()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The disposable is disposed on detach, so a new one is made on reattach.
        if (!isInEditMode && disposable.isDisposed) {
            disposable = CompositeDisposable()
        }
    }

    override fun onDetachedFromWindow() {
        disposable.dispose()
        super.onDetachedFromWindow()
    }

    fun setViewModel(vm: PrivateChatViewModel) {
        viewModel = vm

        // If no lifecycle owner is found, for example before the view is in a tree, the state is
        // never observed.
        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            viewModel?.playbackVoiceState?.observe(lifecycleOwner) { state ->
                val currentVoice = voice
                // The match uses the voice held when the state emits, so calling setVoice later
                // changes the icon only on the next emission.
                if (currentVoice != null && currentVoice.fileUrl == state.fileUrl) {
                    binding.privatechatMessageItemVoiceImage.setImageResource(jp.co.dravenex.fanicon.core.R.drawable.ic_pause_fill)
                } else {
                    binding.privatechatMessageItemVoiceImage.setImageResource(jp.co.dravenex.fanicon.core.R.drawable.ic_play_fill)
                }
            }
        }
    }

    fun setVoice(voice: VoiceEntity?) {
        this.voice = voice
        binding.privatechatMessageItemVoiceDuration.text = calcVoiceDurationString(voice?.duration)

        // The listener closes over this call's voice and reads viewModel at click time, so clicks
        // do nothing while either is null.
        setOnClickListener {
            voice?.let { viewModel?.createSelectPlaybackVoiceAction(it.fileUrl) }
        }
    }

    /**
     * With a null duration the result is an empty string; with 3725 seconds h=1, m=2, s=5, giving
     * "1:" followed by the base string formatted with 2 and 5.
     */
    private fun calcVoiceDurationString(duration: Int?): String {
        if (duration == null) return ""
        val h = duration / 3600
        val m = duration % 3600 / 60
        val s = duration % 3600 % 60
        return (if (h > 0) "$h:" else "") + context.getString(jp.co.dravenex.fanicon.coreres.R.string.privatechat_voice_duration_base, m, s)
    }
}
