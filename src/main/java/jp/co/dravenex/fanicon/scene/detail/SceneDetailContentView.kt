/*
 * RecyclerView that shows a scene card and pushes new card data into it. Both update methods
 * return early when there is no scene. Otherwise they launch on the main dispatcher, look for a
 * ConcatAdapter whose first child is a SceneCardAdapter, and call that adapter's update. With any
 * other adapter setup, or with no adapter set, they do nothing.
 */
package jp.co.dravenex.fanicon.scene.detail

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * シーンカードを表示するRecyclerView
 */
class SceneDetailContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // Zero change duration, so card updates redraw without a change animation.
        itemAnimator?.changeDuration = 0L
    }

    /**
     * カードを更新
     */
    fun setCard(card: SceneEntity?) {
        if (card == null) return
        
        CoroutineScope(Dispatchers.Main).launch {
            val concatAdapter = adapter as? ConcatAdapter ?: return@launch
            if (concatAdapter.adapters.firstOrNull() is SceneCardAdapter) {
                (concatAdapter.adapters.firstOrNull() as? SceneCardAdapter)?.update(card)
            }
        }
    }

    fun setState(state: SceneDetailActivity.SceneDetailState) {
        val card = state.scene ?: return

        // Unlike setCard, this also forwards the voice play state, so the card can reflect
        // playback.
        CoroutineScope(Dispatchers.Main).launch {
            val concatAdapter = adapter as? ConcatAdapter ?: return@launch
            if (concatAdapter.adapters.firstOrNull() is SceneCardAdapter) {
                (concatAdapter.adapters.firstOrNull() as? SceneCardAdapter)?.update(card, state.voicePlayState)
            }
        }
    }
}
