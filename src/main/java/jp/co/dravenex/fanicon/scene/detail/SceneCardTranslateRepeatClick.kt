/*
 * Click handler object, identical in behavior to SceneCardTranslateClick, that triggers the view
 * model's scene translation.
 */
package jp.co.dravenex.fanicon.scene.detail

// 翻訳クリック（SceneCardAdapter）: ViewModel に委譲
internal class SceneCardTranslateRepeatClick(
    private val viewModel: SceneDetailViewModel,
) : (() -> Unit) {
    override fun invoke() = viewModel.translateScene()
}
