/*
 * Runs the topic posting screen. It binds an observable input model to the view and keeps the
 * optional picked image. When posting, it uploads that image before sending the topic, and it
 * reports the result back to the view. Edits to the title or description reach the view only
 * through the callback registered in init, so init must run before input arrives.
 */
package jp.co.dravenex.fanicon.topic.post.topic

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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.rx2.await

class TopicPostPresenter(
    view: TopicPostViper.View,
    private val mediaUploadUseCase: ImageUploadUseCase
) : TopicPostViper.Presenter(view) {

    private val inputData = TopicPostInputData()
    private var imageUri: Uri? = null
    private val compositeDisposable = CompositeDisposable()
    private val oldTopicDao by lazy { OldTopicDao() }

    override fun init() {
        viewRef.get()?.bindInputData(inputData)
        inputData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Only title and description changes notify the view; changes to the image do not.
                if (propertyId == BR.title || propertyId == BR.description) {
                    viewRef.get()?.onInputEditted()
                }
            }
        })
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun onClickImageSelectButton() {
        // Kept as a fallback for onImageSelected, which may be called with a null URI.
        imageUri = viewRef.get()?.selectImage()
    }

    override fun onClickImageCancelButton() {
        inputData.image = null
    }

    override fun onImageSelected(uri: Uri?) {
        // The argument takes precedence over the stored URI; if both are null, nothing changes.
        val tempUri = uri ?: imageUri ?: return
        // Cleared so that a later null callback cannot reuse a stale URI.
        imageUri = null
        viewRef.get()?.let { vr ->
            val imageEntity = vr.getResizedImage(tempUri) ?: return@let
            inputData.image = imageEntity.image
        }
    }

    override suspend fun postTopic(): Boolean {
        // Without a current fanclub, no request is made and false is returned.
        val masterFanclubId = App.commonStore.currentState?.fanclub?.id ?: return false
        val image = inputData.image
        val result = withContext(Dispatchers.IO) {
            runCatching {
                when {
                    image != null -> {
                        // アップロードしてから投稿
                        val imageUrl =
                            mediaUploadUseCase.invoke(
                                BasicContentInfo(
                                    uri = Uri.fromFile(image).toString(),
                                    name = "image",
                                    mimeType = "image/jpeg",
                                    sizeBytes = image.length()
                                ),
                                UploadType.Shared.MediasImage
                            )
                                .filterIsInstance<ImageUploadUseCase.Progress.Completed>()
                                .last()
                                .imageUrl
                        oldTopicDao.postTopic(
                            masterFanclubId,
                            inputData.title,
                            inputData.description,
                            imageUrl
                        ).await()
                    }
                    else -> {
                        oldTopicDao.postTopic(
                            masterFanclubId,
                            inputData.title,
                            inputData.description,
                            null
                        ).await()
                    }
                }

            }
        }
        result
            .onSuccess { topicEntity ->
                viewRef.get()?.onTopicPosted(topicEntity)
                // onSuccess is inline, so this returns from postTopic itself.
                return true
            }
            .onFailure { err ->
                // errではないのでthrow
                if (err is CancellationException) {
                    throw err
                }

                // Any other error, including upload or request failures, is passed to the view,
                // and false is returned.
                viewRef.get()?.onTopicPostFailed(err)
            }
        return false
    }

    /**
     * Text made only of whitespace counts as empty; the image is optional.
     */
    override fun isValidInput(): Boolean = inputData.title.isNotBlank() && inputData.description.isNotBlank()
}
