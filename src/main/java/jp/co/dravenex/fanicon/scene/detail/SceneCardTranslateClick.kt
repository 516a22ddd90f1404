/*
 * Click handler object that asks the view model to translate the scene.
 */
package jp.co.dravenex.fanicon.scene.detail

// 翻訳クリック（SceneCardAdapter）: ViewModel に委譲
internal class SceneCardTranslateClick(
    private val viewModel: SceneDetailViewModel,
) : (() -> Unit) {
    override fun invoke() = viewModel.translateScene()
}
