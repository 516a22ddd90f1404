/*
 * Enables or disables the scene floating action button from each emitted boolean.
 */
package jp.co.dravenex.fanicon.scene.list

internal class FabEnabler(
    private val fragment: SceneFragment2,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        fragment.binding.sceneFab.isEnabled = enabled
    }
}
