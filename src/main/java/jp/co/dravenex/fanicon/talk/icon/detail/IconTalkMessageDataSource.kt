/*
 * Acts as a positional paging source that holds no data of its own: each initial or range load
 * goes to the view model with its size, start position and the paging callback.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import androidx.paging.PositionalDataSource
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity

class IconTalkMessageDataSource(
    private val viewModel: IconTalkDetailViewModel,
) : PositionalDataSource<TalkMessageEntity>() {
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<TalkMessageEntity>) {
        viewModel.loadInitial(params.requestedLoadSize, callback)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<TalkMessageEntity>) {
        viewModel.loadRange(params.loadSize, params.startPosition, callback)
    }
}
