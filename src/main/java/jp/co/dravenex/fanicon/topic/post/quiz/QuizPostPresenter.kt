/*
 * Drives the quiz posting screen: it binds a QuizPostInputData form to the view and tells the view
 * whenever one of the six text fields changes. It keeps an optional picked image and posts the
 * quiz. The view is reached through viewRef and may be gone, so every view call is null-safe.
 * Posting runs on the IO dispatcher. When an image is set, it is uploaded first and the URL of the
 * completed upload goes into an image quiz; otherwise a text quiz is sent. The outcome is reported
 * to the view and returned as a Boolean.
 */
package jp.co.dravenex.fanicon.topic.post.quiz

import android.net.Uri

import androidx.databinding.Observable

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.CancellationException

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.topic.BR
import jp.co.dravenex.fanicon.topic.api.dao.OldTopicDao
import jp.co.dravenex.fanicon.topic.api.service.OldTopicService
import jp.co.dravenex.fanicon.topic.util.Const

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

internal class QuizPostPresenter(
    view: QuizPostViper.View,
    private val mediaUploadUseCase: ImageUploadUseCase
) : QuizPostViper.Presenter(view) {

    val inputData = QuizPostInputData()
    private var imageUri: Uri? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Created on first use, so no DAO exists until a quiz is actually posted.
     */
    private val oldTopicDao by lazy { OldTopicDao() }

    /**
     * Binds the form before registering the listener, so the view already holds the same inputData
     * that later change events refer to.
     */
    override fun init() {
        viewRef.get()?.bindInputData(inputData)

        inputData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Only the six text properties trigger onInputEditted; setting or clearing the
                // image does not.
                if (listOf<Int>(
                        BR.title,
                        BR.description,
                        BR.correctAnswer,
                        BR.wrongAnswer1,
                        BR.wrongAnswer2,
                        BR.wrongAnswer3
                    ).contains(propertyId)
                ) viewRef.get()?.onInputEditted()
            }
        })
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun onClickImageSelectButton() {
        // May store null; the stored Uri is the fallback for onImageSelected.
        imageUri = viewRef.get()?.selectImage()
    }

    override fun onClickImageCancelButton() {
        inputData.image = null
    }

    // Falls back to the Uri returned by selectImage() when none is passed
    override fun onImageSelected(uri: Uri?) {
        // Does nothing when both are null. The stored Uri is cleared before use, so a later call
        // cannot pick up a stale selection.
        val query = uri ?: imageUri ?: return
        imageUri = null

        // If resizing yields null, the previously set image is left as it was.
        val image = viewRef.get()?.getResizedImage(query)
        image?.let {
            inputData.image = it.image
        }
    }

    override suspend fun postQuiz(): Boolean {
        // Returns false without any view callback when there is no common state or no fanclub.
        val commonState = App.commonStore.currentState ?: return false
        val fanclubId = commonState.fanclub?.id ?: return false
        // Read once, so the same value decides both the upload and the quiz type.
        val image = inputData.image
        val result: Result<OldTopicService.PostTopicResponse> = withContext(Dispatchers.IO) {
            // Catches every exception, including cancellation, which is rethrown below.
            runCatching {
                if (image != null) {
                    val contentInfo = BasicContentInfo(
                        uri = Uri.fromFile(image).toString(),
                        name = "image",
                        mimeType = "image/jpeg",
                        sizeBytes = image.length()
                    )

                    // Waits for the upload flow to finish and keeps the last Completed progress.
                    // If none arrives, last() throws and the post is reported as failed.
                    val progress = mediaUploadUseCase(
                        image = contentInfo,
                        uploadType = UploadType.Shared.MediasImage
                    )
                        .filterIsInstance<ImageUploadUseCase.Progress.Completed>()
                        .last()

                    // Answers are sent with the correct one first, followed by the three wrong
                    // ones.
                    oldTopicDao.postQuiz(
                        fanclubId = fanclubId,
                        quizType = Const.QuizType.IMAGE,
                        title = inputData.title,
                        description = inputData.description,
                        imageUrl = progress.imageUrl,
                        selections = listOf(
                            inputData.correctAnswer,
                            inputData.wrongAnswer1,
                            inputData.wrongAnswer2,
                            inputData.wrongAnswer3
                        )
                    )
                        .await()
                } else {
                    oldTopicDao.postQuiz(
                        fanclubId = fanclubId,
                        quizType = Const.QuizType.TEXT,
                        title = inputData.title,
                        description = inputData.description,
                        imageUrl = null,
                        selections = listOf(
                            inputData.correctAnswer,
                            inputData.wrongAnswer1,
                            inputData.wrongAnswer2,
                            inputData.wrongAnswer3
                        )
                    ).await()
                }
            }
        }

        // A success without a topic counts as a failure and passes the server error. A thrown
        // exception is passed as the throwable instead. Cancellation is rethrown so the calling
        // coroutine stops rather than reporting an error.
        return result.fold(
            onSuccess = { response ->
                // 成功処理
                response.topic
                    ?.let {
                        viewRef.get()?.onQuizPosted(it)
                        true
                    }
                    ?: run {
                        viewRef.get()?.onQuizPostFailed(response.error, null)
                        false
                    }
            },
            onFailure = {
                // 失敗処理
                when (it) {
                    is CancellationException -> throw it
                    else -> {
                        viewRef.get()?.onQuizPostFailed(null, it)
                        false
                    }
                }
            }
        )
    }

    /**
     * Returns true only when all six texts contain a non-whitespace character; for example, a
     * title of "  " fails. The image is not checked.
     */
    override fun isValidInput(): Boolean {
        return listOf<String>(
            inputData.title,
            inputData.description,
            inputData.correctAnswer,
            inputData.wrongAnswer1,
            inputData.wrongAnswer2,
            inputData.wrongAnswer3
        ).let {
            // リストの全ての値が空文字列でないか確認する。空文字列がある場合、falseを返す。空の場合はtrue;
            it.firstOrNull { it.isBlank() } == null
        }
    }
}
