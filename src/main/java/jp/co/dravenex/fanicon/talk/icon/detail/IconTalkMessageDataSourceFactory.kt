/*
 * Each time paging asks for a source, builds a new one over the same view model and publishes it
 * through sourceLiveData.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity

class IconTalkMessageDataSourceFactory(private val viewModel: IconTalkDetailViewModel) : DataSource.Factory<Int, TalkMessageEntity>() {
    val sourceLiveData = MutableLiveData<IconTalkMessageDataSource>()

    override fun create(): DataSource<Int, TalkMessageEntity> {
        val source = IconTalkMessageDataSource(viewModel)
        // postValue hands the source to observers on the main thread later, so they may see it
        // after create has returned.
        sourceLiveData.postValue(source)
        return source
    }
}
