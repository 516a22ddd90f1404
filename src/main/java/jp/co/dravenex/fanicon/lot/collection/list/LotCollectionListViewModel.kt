/*
 * Feeds a paged list of lot collection entries, fetched from a repository for the current
 * session's user and fanclub. loadInitial and loadRange take Paging callbacks, run the repository
 * call in viewModelScope and pass the rows, or an empty list, back through the callback. Both
 * update one shared UiState flow, setting loading around each fetch, and only the first load
 * decides whether the empty message shows.
 */
package jp.co.dravenex.fanicon.lot.collection.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.paging.toLiveData
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LotCollectionListViewModel(
    val showAllLots: Boolean,
) : ViewModel() {
    private val repository = LotCollectionListRepository()

    class Factory(
        private val isAllEvent: Boolean,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory's isAllEvent flag becomes showAllLots; modelClass is ignored, so every
            // requested class gets this view model.
            return LotCollectionListViewModel(isAllEvent) as T
        }
    }

    data class UiState(
        val loading: Boolean = false,
        val emptyMessageShown: Boolean = false,
    )

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val dataSourceFactory = LotCollectionListDataSourceFactory(this)
    /**
     * Ten rows serve as page size, first-load hint and prefetch distance; with placeholders off,
     * the list grows only as pages arrive.
     */
    val list: LiveData<PagedList<LotCollectionEntity>> = dataSourceFactory.toLiveData(
        Config(
            pageSize = 10,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSizeHint = 10,
        )
    )

    fun loadInitial(requestedLoadSize: Int, callback: PositionalDataSource.LoadInitialCallback<LotCollectionEntity>) {
        /**
         * With no session the callback gets an empty list at position 0 at once and uiState is
         * left unchanged, so the empty message stays hidden.
         */
        App.commonStore.currentState?.session?.let {
            val (user, fanclub) = it
            viewModelScope.launch {
                _uiState.emit(_uiState.value.copy(loading = true))

                // Any exception yields an empty result, so a failed first load shows the empty
                // message just like an empty response.
                val result = try {
                    repository.loadInitial(
                        fanclubId = fanclub.id,
                        userId = user.id,
                        rowCount = requestedLoadSize,
                        showAllLots = showAllLots,
                    )
                } catch (e: Exception) {
                    emptyList<LotCollectionEntity>()
                }
                callback.onResult(result, 0)
                _uiState.emit(_uiState.value.copy(
                    loading = false,
                    emptyMessageShown = result.isEmpty(),
                ))
            }
        } ?: callback.onResult(listOf(), 0)
    }

    fun loadRange(
        loadSize: Int,
        callback: PositionalDataSource.LoadRangeCallback<LotCollectionEntity>,
    ) {
        App.commonStore.currentState?.session?.let {
            val (user, fanclub) = it
            viewModelScope.launch {
                _uiState.emit(_uiState.value.copy(
                    loading = true,
                ))

                // Only loadSize is sent; no start position from the callback reaches the
                // repository here.
                val result = try {
                    repository.loadRange(
                        fanclubId = fanclub.id,
                        userId = user.id,
                        rowCount = loadSize,
                        showAllLots = showAllLots,
                    )
                } catch (e: Exception) {
                    emptyList<LotCollectionEntity>()
                }
                callback.onResult(result)
                // emptyMessageShown is kept from the first load, so later pages never change it.
                _uiState.emit(_uiState.value.copy(
                    loading = false,
                ))
            }
        } ?: callback.onResult(listOf())
    }

}
