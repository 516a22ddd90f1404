/*
 * Gives the Paging library a new LotCollectionListDataSource, bound to the same view model, on
 * every create call, and publishes each instance through sourceLiveData.
 */
package jp.co.dravenex.fanicon.lot.collection.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity

class LotCollectionListDataSourceFactory(
    private val viewModel: LotCollectionListViewModel
) :
    DataSource.Factory<Int, LotCollectionEntity>() {

    private val sourceLiveData = MutableLiveData<LotCollectionListDataSource>()

    override fun create(): DataSource<Int, LotCollectionEntity> {
        return LotCollectionListDataSource(viewModel).apply {
            // postValue is used rather than setValue because Paging may call create off the main
            // thread.
            sourceLiveData.postValue(this)
        }
    }
}
