/*
 * Builds IconTwitterSettingViewModel from a user and a fanclub id for ViewModelProvider.
 */
package jp.co.dravenex.fanicon.core.view.twitter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.co.dravenex.fanicon.core.entity.UserEntity

class IconTwitterSettingViewModelFactory(
    private val user: UserEntity,
    private val fanclubId: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request returns this view model cast to T.
        @Suppress("UNCHECKED_CAST")
        return IconTwitterSettingViewModel(user, fanclubId) as T
    }
}
