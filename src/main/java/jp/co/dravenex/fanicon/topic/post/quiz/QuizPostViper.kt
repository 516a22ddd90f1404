/*
 * Defines the contract between the quiz posting screen and its presenter. The View supplies images
 * and shows results, while the Presenter receives user actions and performs the post.
 */
package jp.co.dravenex.fanicon.topic.post.quiz

import android.net.Uri

import jp.co.dravenex.fanicon.core.BaseViper
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.topic.entity.TopicEntity

class QuizPostViper {
    interface View : BaseViper.View {

        fun bindInputData(data: QuizPostInputData)

        /**
         * A null result means no image was chosen; the presenter keeps it as a fallback.
         */
        fun selectImage(): Uri?

        fun getResizedImage(uri: Uri): ImageEntity?

        fun showIndicator()

        fun hideIndicator()

        fun onQuizPosted(topic: TopicEntity)

        /**
         * In the presenter, err carries a server error on an unsuccessful response, and t carries
         * a thrown exception.
         */
        fun onQuizPostFailed(err: ErrorEntity?, t: Throwable?)

        fun onInputEditted()
    }

    abstract class Presenter(view: View) : BaseViper.Presenter<View>(view) {
        abstract fun dispose()

        abstract fun onClickImageSelectButton()

        abstract fun onClickImageCancelButton()

        abstract fun onImageSelected(uri: Uri?)

        /**
         * Suspends until posting finishes; returns true only when a topic was posted.
         */
        abstract suspend fun postQuiz(): Boolean

        abstract fun isValidInput(): Boolean
    }
}
