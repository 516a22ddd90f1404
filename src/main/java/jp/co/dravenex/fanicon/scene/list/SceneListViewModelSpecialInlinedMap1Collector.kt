/*
 * Maps each list of in-progress post items that the source flow emits to one boolean and forwards
 * it to the wrapped downstream collector.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.scene.list.adapter.InProgressPostAdapter
import kotlinx.coroutines.flow.FlowCollector

class SceneListViewModelSpecialInlinedMap1Collector<T>(private val thisUnsafeFlow: FlowCollector<Boolean>) : FlowCollector<T> {
    // Emits true when no in-progress video post is still uploading its video.
    override suspend fun emit(value: T) {
        // An empty list gives true, because none finds no match. Only items that have type VIDEO
        // and a VideoPostProgress at step VIDEO_UPLOADING make it false.
        val noVideoUploading = (value as List<InProgressPostAdapter.Item>).none {
            val progress = it.post.progress
            it.post.type == DraftPostType.VIDEO && progress is VideoPostProgress && progress.step == VideoPostProgress.Step.VIDEO_UPLOADING
        }
        thisUnsafeFlow.emit(noVideoUploading)
    }
}
