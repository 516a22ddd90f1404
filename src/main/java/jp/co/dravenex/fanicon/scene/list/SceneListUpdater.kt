/*
 * Pushes each emitted list of in-progress post items into the fragment's scene list view.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.scene.list.adapter.InProgressPostAdapter

internal class SceneListUpdater(
    private val fragment: SceneFragment2,
) : suspend (List<InProgressPostAdapter.Item>) -> Unit {
    override suspend fun invoke(items: List<InProgressPostAdapter.Item>) {
        fragment.binding.sceneList.update(items)
    }
}
