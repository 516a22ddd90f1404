/*
 * Paging source that hands each initial and range load to LotCollectionListViewModel with only the
 * size and the callback. The start positions in the params are not forwarded, so where the next
 * page begins depends on state held outside this class.
 */
package jp.co.dravenex.fanicon.lot.collection.list

import androidx.paging.PositionalDataSource
import jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity

class LotCollectionListDataSource(private val viewModel: LotCollectionListViewModel) :
    PositionalDataSource<LotCollectionEntity>() {

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<LotCollectionEntity>
    ) {
        viewModel.loadInitial(params.requestedLoadSize, callback)
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<LotCollectionEntity>
    ) {
        viewModel.loadRange(params.loadSize, callback)
    }
}
