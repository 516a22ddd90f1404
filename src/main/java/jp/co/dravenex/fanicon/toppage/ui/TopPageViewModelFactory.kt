/*
 * Builds TopPageViewModel from a fanclub id and tab titles; create returns that model for whatever
 * modelClass is requested, cast to T.
 */
package jp.co.dravenex.fanicon.toppage.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TopPageViewModelFactory(
    private val fanclubId: Int,
    private val tabTitleStringArray: Array<String>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TopPageViewModel(fanclubId, tabTitleStringArray) as T
    }
}
