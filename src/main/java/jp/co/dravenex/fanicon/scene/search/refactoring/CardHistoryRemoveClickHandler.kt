/*
 * Exposes the view model's card-history removal as a function that takes the entry to remove, so
 * it can be passed as a callback.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import jp.co.dravenex.fanicon.core.data.post.api.model.PostSearchHistory

internal class CardHistoryRemoveClickHandler(
    private val viewModel: TimelineSearchViewModel
) : (PostSearchHistory) -> Unit {

    override fun invoke(cardSearchHistory: PostSearchHistory) {
        this.viewModel.onCardHistoryRemoveClick(cardSearchHistory = cardSearchHistory)
    }

}
