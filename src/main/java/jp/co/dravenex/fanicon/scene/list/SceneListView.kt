package jp.co.dravenex.fanicon.scene.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager
import jp.co.dravenex.fanicon.scene.entity.EventEntity
import jp.co.dravenex.fanicon.scene.list.SceneFragment2.VoicePlayState
import jp.co.dravenex.fanicon.scene.list.adapter.InProgressPostAdapter
import jp.co.dravenex.fanicon.scene.list.adapter.SceneBannerAdapter

/**
 * The timeline list. Its adapter is either a scene adapter or a ConcatAdapter of banner, in-progress
 * posts and scenes; each update goes to the inner adapter it is for.
 */
class SceneListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = WrappedLinearLayoutManager(context, VERTICAL, false)
    }

    private inline fun <reified A : Adapter<*>> find(): A? = when (val current = adapter) {
        is A -> current
        is ConcatAdapter -> current.adapters.filterIsInstance<A>().firstOrNull()
        else -> null
    }

    /** The scene rows and the voice play state. Events and the newer-news flag stay with the caller's header views. */
    internal suspend fun update(
        scenes: List<SceneListItemData>,
        eventList: List<EventEntity>,
        hasNewerNews: Boolean,
        voicePlayState: VoicePlayState,
    ) {
        find<SceneListAdapter>()?.update(scenes, voicePlayState)
        find<SceneBannerAdapter>()?.update(eventList)
    }

    /** The posts being sent or failed, shown above the scenes. */
    internal fun update(items: List<InProgressPostAdapter.Item>) {
        find<InProgressPostAdapter>()?.submitList(items)
    }
}
