/*
 * Defines the contract between the topic posting screen and its presenter. The view supplies image
 * picking, resizing, input binding and result display, while the presenter handles clicks,
 * validation and posting.
 */
package jp.co.dravenex.fanicon.topic.post.topic

import android.net.Uri

import jp.co.dravenex.fanicon.core.BaseViper
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.topic.entity.TopicEntity

class TopicPostViper {
    interface View : BaseViper.View {
        fun selectImage(): Uri?
        fun getResizedImage(uri: Uri): ImageEntity?
        fun onInputEditted()
        fun onTopicPosted(topic: TopicEntity)
        fun onTopicPostFailed(err: Throwable)
        fun showIndicator()
        fun hideIndicator()
        fun bindInputData(data: TopicPostInputData)
    }

    abstract class Presenter(view: View) : BaseViper.Presenter<View>(view) {
        abstract fun dispose()
        abstract fun onClickImageSelectButton()
        abstract fun onClickImageCancelButton()
        abstract fun onImageSelected(uri: Uri?)
        /**
         * Suspending, so callers must invoke it from a coroutine.
         */
        abstract suspend fun postTopic(): Boolean
        abstract fun isValidInput(): Boolean
    }
}
