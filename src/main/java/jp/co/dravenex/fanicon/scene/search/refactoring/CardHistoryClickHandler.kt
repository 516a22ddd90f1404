/*
 * Wraps the view model's card-history click handling as a plain function value that receives the
 * clicked history entry.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import jp.co.dravenex.fanicon.core.data.post.api.model.PostSearchHistory

internal class CardHistoryClickHandler(
    private val viewModel: TimelineSearchViewModel
) : (PostSearchHistory) -> Unit {

    override fun invoke(cardSearchHistory: PostSearchHistory) {
        this.viewModel.onCardHistoryClick(cardSearchHistory = cardSearchHistory)
    }
}
