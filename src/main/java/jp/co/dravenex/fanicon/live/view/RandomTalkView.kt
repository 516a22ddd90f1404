/*
 * Shows a random talk theme in a text switcher that fades between texts. setTalk stores the data
 * and cancels any running shuffle. It then starts a main-thread coroutine that flips through
 * shuffled themes every 200 ms, lands on the selected theme and plays a scale animation.
 * refreshOnOrientationChanged later re-shows whatever data is stored. setTalkStatic also cancels
 * the shuffle.
 */
package jp.co.dravenex.fanicon.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.LiveRandomTalkViewBinding
import jp.co.dravenex.fanicon.live.entity.RandomTalkEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RandomTalkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RoundConstraintLayout(context, attrs, defStyle) {

    private val binding: LiveRandomTalkViewBinding = LiveRandomTalkViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val scaleAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.random_talk_scale)
    private var data: RandomTalkEntity? = null
    /**
     * Only the shuffle coroutine is tracked here; refresh coroutines are not.
     */
    private var shuffleJob: Job? = null

    init {
        binding.liveRandomTalkTextSwitcher.setInAnimation(context, R.anim.random_talk_fade_in)
        binding.liveRandomTalkTextSwitcher.setOutAnimation(context, R.anim.random_talk_fade_out)
    }

    fun refreshOnOrientationChanged() {
        CoroutineScope(Dispatchers.Main).launch {
            // The data is read after the delay, so a setTalkStatic call made in the meantime
            // leaves nothing to show.
            delay(200)
            data?.let {
                // selectedIndex must be a valid index into themes, or this throws.
                binding.liveRandomTalkTextSwitcher.setText(it.themes[it.selectedIndex])
                binding.liveRandomTalkTextSwitcher.startAnimation(scaleAnimation)
            }
        }
    }

    fun setTalk(data: RandomTalkEntity?) {
        if (data == null) {
            return
        }
        this.data = data
        binding.liveRandomTalkTextSwitcher.clearAnimation()
        // Cancelling stops an earlier cycle, so two cycles never overwrite each other's text.
        shuffleJob?.cancel()
        shuffleJob = CoroutineScope(Dispatchers.Main).launch {
            // Cycle through random themes before settling on the selected one
            val shuffledThemes = data.themes.shuffled().take(9) + data.themes[data.selectedIndex]
            for (text in shuffledThemes) {
                binding.liveRandomTalkTextSwitcher.setText(text)
                delay(200)
            }
            binding.liveRandomTalkTextSwitcher.setText(data.themes[data.selectedIndex])
            // The scale animation plays only once the cycle completes; a cancelled cycle skips it.
            binding.liveRandomTalkTextSwitcher.startAnimation(scaleAnimation)
        }
    }

    /**
     * Shows the selected theme at once with no fade. It clears stored data, so
     * refreshOnOrientationChanged ignores it.
     */
    fun setTalkStatic(data: RandomTalkEntity?) {
        if (data == null) {
            return
        }
        shuffleJob?.cancel()
        this.data = null
        binding.liveRandomTalkTextSwitcher.clearAnimation()
        binding.liveRandomTalkTextSwitcher.setCurrentText(data.themes[data.selectedIndex])
    }

}
