/*
 * Holds the state of one topic detail screen and carries out the user's actions on it. Most
 * actions launch a coroutine on the IO dispatcher, read the current topic, call TopicDao or
 * TranslateDao, and on success post a modified copy of the topic to _topic. That value feeds
 * topic, which the scroll-position mediator also listens to. Exceptions are reported as
 * ErrorAtDetail events. Comments by users in the session block list are filtered out when loaded,
 * and commentOffset counts the comments already paged in so the next page can be requested. Typed
 * text and the picked image wait in currentInputText and currentSelectImage until postComment
 * sends them.
 */
package jp.co.dravenex.fanicon.topic.detail

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.room.BlockUser
import jp.co.dravenex.fanicon.topic.api.dao.TopicDao
import jp.co.dravenex.fanicon.topic.api.dao.TranslateDao
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.util.event.ErrorAtDetail
import jp.co.dravenex.fanicon.topic.util.event.ResetInputEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch

/**
 * topicId selects the topic to load. A commentId other than -1 names a comment to scroll to once
 * the topic's comments are known.
 */
class TopicDetailViewModel(
        val topicId: Int,
        commentId: Int,
        private val mediaUploadUseCase: ImageUploadUseCase
) : ViewModel() {
    private val topicDao by lazy {
        TopicDao()
    }

    private val translateDao by lazy {
        TranslateDao()
    }

    private val _isRefreshing = MutableLiveData<Boolean>(false)
    /**
     * Every method publishes a new topic by posting a full copy here. It is internal, so code
     * elsewhere in the module can also set it.
     */
    internal val _topic = MutableLiveData<TopicEntity>()

    val isRefreshing = _isRefreshing.distinctUntilChanged()
    val topic = _topic.distinctUntilChanged()

    private val scrollToCommentId = MutableLiveData<Int>()
    /**
     * Recomputed when either the topic or the target id changes, so the position comes out right
     * whichever of the two arrives first.
     */
    private val _scrollToCommentPosition = MediatorLiveData<Int>()
    val scrollToCommentPosition = _scrollToCommentPosition.distinctUntilChanged()

    init {
        _scrollToCommentPosition.addSource(topic) {
            if(scrollToCommentId.value == null) return@addSource
            // For comment ids [5, 9, 12] and target 9 this gives 1. A target of 7 is not found,
            // gives -1 and is posted as 0.
            val index = it.comments.indexOfFirst {
                it.id == scrollToCommentId.value
            }
            _scrollToCommentPosition.postValue(if(index >= 0) index else 0)
        }
        _scrollToCommentPosition.addSource(scrollToCommentId) {
            // Until a topic with comments exists nothing is posted; the topic source above
            // computes the position when it arrives.
            if(this.topic.value?.comments.isNullOrEmpty()) return@addSource

            val index = if(topic.value?.comments != null) {
                topic.value?.comments?.indexOfFirst {
                    it.id == scrollToCommentId.value
                }
            } else {
                0
            }

            // A null or negative index falls back to position 0.
            _scrollToCommentPosition.postValue(if((index ?: -1) >= 0) (index ?: 0) else 0)
        }
        // The value -1 means no scroll target, so the mediator never posts a position.
        if(commentId != -1) {
            this.scrollToCommentId.postValue(commentId)
        }
        // Loading starts as soon as the ViewModel is built.
        fetchTopic()
    }


    private val _replyTarget = MutableLiveData<UserEntity?>()
    val replyTarget = _replyTarget.distinctUntilChanged()

    var currentInputText=""
    var currentSelectImage: ImageEntity?=null

    /**
     * Replaces the whole topic with a fresh first page. If there is no current fanclub it returns
     * before raising the refresh flag.
     */
    fun fetchTopic() {
        viewModelScope.launch(Dispatchers.IO) {
            val fanclub = App.commonStore.currentState?.fanclub ?: return@launch
            val fanclubId = fanclub.id
            _isRefreshing.postValue(true)
            // The refresh indicator stays on for at least one second before the request is made.
            delay(1000)
            try {
                val topic = topicDao.fetchTopic(fanclubId,topicId)
                if(topic==null){
                    ErrorAtDetail(Exception("error fanclubId=${fanclubId} topicId=${topicId}")).send()
                } else {
                    val blockList = App.commonStore.currentState?.commonSessionState?.blockUserList?: listOf()

                    // commentOffset counts the comments as returned, before blocked users are
                    // removed. With 20 fetched and 2 blocked, 18 are shown and the offset is 20.
                    val filteredTopic = topic.copy(
                        comments = topic.comments.filter { it.user.id !in blockList }.sortedBy { it.id },
                        commentOffset = topic.comments.size
                    )


                    _topic.postValue(filteredTopic)
                }
                // Cleared whether or not a topic came back. The exception path clears it in the
                // catch block.
                _isRefreshing.postValue(false)
            } catch (t: Exception) {
                _isRefreshing.postValue(false)
                ErrorAtDetail(t).send()
            }
        }
    }

    /**
     * Loads the next page of comments using commentOffset and adds them in front of the current
     * list.
     */
    fun fetchOlderComment(){
        viewModelScope.launch(Dispatchers.IO){
            val fanclub = App.commonStore.currentState?.fanclub ?: return@launch
            val fanclubId = fanclub.id
            val topic = topic.value ?: return@launch

            try {
                // A null result or an empty page ends the call quietly, with no error event.
                val newTopic = topicDao.fetchTopic(fanclubId, topic.id, topic.commentOffset) ?: return@launch
                if(newTopic.comments.isEmpty()){
                    return@launch
                }

                val blockList = App.commonStore.currentState?.commonSessionState?.blockUserList?: listOf()
                _topic.postValue(
                    topic.copy(
                        commentCount = newTopic.commentCount,
                        comments = newTopic.comments.filter {
                            it.user.id !in blockList
                        }.sortedBy { it.id } + topic.comments,
                        commentOffset = topic.commentOffset + newTopic.comments.size
                    )
                )
            } catch (t: Exception) {
                ErrorAtDetail(t).send()
            }
        }
    }

    /**
     * The flag changes locally only when the DAO reports success; a false result leaves the topic
     * unchanged.
     */
    fun officialize() {
        viewModelScope.launch(Dispatchers.IO){
            val fanclub =App.commonStore.currentState?.fanclub?: return@launch
            val fanclubId = fanclub.id
            val topic = topic.value ?: return@launch

            try {
                if (!topicDao.officializeTopic(fanclubId, topic.id)) return@launch
                _topic.postValue(topic.copy(isOfficial = true))
            } catch (t: Exception) {
                ErrorAtDetail(t).send()
            }
        }
    }

    fun unofficialize() {
        viewModelScope.launch(Dispatchers.IO){
            val fanclub =App.commonStore.currentState?.fanclub?: return@launch
            val fanclubId = fanclub.id
            val topic = topic.value ?: return@launch

            try {
                if (!topicDao.unofficializeTopic(fanclubId,topic.id)) return@launch
                _topic.postValue(topic.copy(isOfficial = false))
            } catch (t: Exception) {
                ErrorAtDetail(t).send()
            }
        }
    }

    fun likeComment(commentId: Int) {
        viewModelScope.launch(Dispatchers.IO){
            val fanclub =App.commonStore.currentState?.fanclub?: return@launch
            val fanclubId = fanclub.id
            val topic = topic.value ?: return@launch
            val comment = topic.comments.find { it.id == commentId } ?: return@launch

            try {
                // Sends the opposite of the comment's current like state, and updates the comment
                // only on success.
                if (!topicDao.likeComment(fanclubId,topic.id, commentId, !comment.topicCommentLike)) return@launch

                val newComment = comment.copy(
                        topicCommentLike = !comment.topicCommentLike,
                        likeCount = comment.likeCount + if (comment.topicCommentLike) -1 else 1
                )
                _topic.postValue(topic.copy(comments = topic.comments.map { if (it.id == commentId) newComment else it }))
            } catch (t: Exception) {
                ErrorAtDetail(t).send()
            }
        }
    }


    fun likeTopic(){
        viewModelScope.launch(Dispatchers.IO){
            val fanclub =App.commonStore.currentState?.fanclub?: return@launch
            val fanclubId = fanclub.id
            val topic = topic.value ?: return@launch

            try {
                // Same toggle as for comments: it sends !isLike and moves likeCount by one in the
                // matching direction.
                if (!topicDao.likeTopic(fanclubId,topic.id, !topic.isLike)) return@launch
                _topic.postValue(topic.copy(
                        isLike = !topic.isLike,
                        likeCount = topic.likeCount + if (topic.isLike ){
                            -1
                        }else{
                            1
                        }))
            } catch (t: Exception) {
                ErrorAtDetail(t).send()
            }

        }
    }


    fun toggleNotification() {
        viewModelScope.launch(Dispatchers.IO){
            val fanclub =App.commonStore.currentState?.fanclub?: return@launch
            val fanclubId = fanclub.id
            val topic = topic.value ?: return@launch

            try {
                // Sends the inverted notification setting and mirrors it locally once the call
                // succeeds.
                if (!topicDao.toggleNotification(fanclubId,topic.id, !topic.topicNotice)) return@launch
                _topic.postValue(topic.copy(topicNotice = !topic.topicNotice))
            } catch (t: Exception) {
                ErrorAtDetail(t).send()
            }
        }
    }

    fun deleteComment(commentId: Int) {
        viewModelScope.launch(Dispatchers.IO){
            val fanclub =App.commonStore.currentState?.fanclub?: return@launch
            val fanclubId = fanclub.id
            val topic = topic.value ?: return@launch

            try {
                // After success the count and offset both drop by one. For example, count 10 and
                // offset 20 become 9 and 19, so the next page request does not skip a comment.
                if (!topicDao.deleteComment(fanclubId,topic.id, commentId)) return@launch
                _topic.postValue(
                    topic.copy(
                        commentCount = topic.commentCount - 1,
                        comments = topic.comments.filter { it.id != commentId },
                        commentOffset = topic.commentOffset - 1
                    )
                )
            } catch (t: Exception) {
                ErrorAtDetail(t).send()
            }
        }
    }

    fun translateTopic() {
        viewModelScope.launch(Dispatchers.IO) {
            val topic = topic.value ?: return@launch
            // The request is keyed by topic id and holds the "title" and "body" texts.
            val translationRequest: TranslationRequest = mapOf(
                topic.id to mapOf("title" to topic.title, "body" to topic.body)
            )
            try {
                // blockingGet blocks this IO coroutine until the translation call completes.
                val response = translateDao.translateTopic(translationRequest).blockingGet()

                val data = response.body()?.translated ?: return@launch

                // Both translated fields must be present; if either is missing, the topic is left
                // untranslated.
                val title = data[topic.id]?.get("title")?: return@launch
                val body = data[topic.id]?.get("body") ?: return@launch

                _topic.postValue(
                    topic.copy(
                        title = title,
                        body = body,
                        isTranslated = true
                    )
                )
            }catch (t: Exception){
                ErrorAtDetail(t).send()
            }
        }
    }

    fun translateComment(commentId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val topic = topic.value ?: return@launch
            val comment = topic.comments.find { it.id == commentId } ?: return@launch
            // A comment whose body is null is not sent for translation.
            val text = comment.body ?: return@launch

            val translationRequest: TranslationRequest = mapOf(
                comment.id to mapOf("body" to text)
            )

            try {
                val response = translateDao.translateTopicComment(translationRequest).blockingGet()
                val data = response.body()?.translated ?: return@launch
                // The response is read under the same comment id used as the request key.
                val translatedText = data[commentId]?.get("body") ?: return@launch

                _topic.postValue(
                    topic.copy(
                        comments = topic.comments.map{
                            if(it.id==commentId) it.copy(
                                body = translatedText,
                                isTranslated = true
                            ) else it
                        })
                )
            } catch (t: Exception) {
                ErrorAtDetail(t).send()
            }
        }
    }

    /**
     * postValue lets this run from any thread. sendTextComment calls it with null to clear the
     * target after a successful send.
     */
    fun setReplyTarget(user: UserEntity?) {
        _replyTarget.postValue(user)
    }

    /**
     * A null message is ignored, so the previous text is kept.
     */
    fun createUpdateTextMessageDataAction(message: String?) {
        if (message == null) return
        currentInputText=message
    }

    fun createUpdateImageMessageDataAction(image: ImageEntity?) {
        currentSelectImage=image
    }


    /**
     * Each part is sent only if present, so a post can hold text, an image, or both as separate
     * comments.
     */
    fun postComment() {
        viewModelScope.launch(Dispatchers.IO){
            // The text is sent first, then the selected image
            if(currentInputText.isNotEmpty()){
                sendTextComment(currentInputText)
            }

            if(currentSelectImage !=null){
                currentSelectImage?.let { sendImageComment(it.image) }
            }
        }
    }

    private suspend fun sendTextComment(input: String?) {
        if(input==null)return

        val fanclubId = App.commonStore.currentState?.fanclub?.id?: return
        val topic = topic.value ?: return

        try {
            // The id of the current reply target, if any, goes with the comment. A null result
            // returns without clearing the input.
            val comment = topicDao.sendTextComment(fanclubId, topic.id, input, replyTarget.value?.id)?:return
            // Appends to the latest _topic value, not the snapshot read above, and raises the
            // count and offset by one each.
            _topic.value?.let {
                _topic.postValue(it.copy(
                    commentCount = it.commentCount + 1,
                    comments = it.comments + comment,
                    commentOffset = it.commentOffset + 1
                ))
            }
            // Reply target and text are cleared only after success, so a failed send keeps what
            // the user typed.
            setReplyTarget(null)
            currentInputText= ""
            ResetInputEvent.send()
        } catch (t: Exception) {
            ErrorAtDetail(t).send()
        }
    }

    /**
     * Uploads the image file first, then posts a comment that refers to the uploaded image's URL.
     */
    private suspend fun sendImageComment(image: File) {
        val fanclubId = App.commonStore.currentState?.fanclub?.id ?: return
        val topic = topic.value ?: return

        try {

            val basicContentInfo = BasicContentInfo(
                uri = Uri.fromFile(image).toString(),
                name = "image",
                mimeType = "image/jpeg",
                sizeBytes = image.length()
            )

            // The upload flow is collected to its end, and the last Completed emission supplies
            // the URL. If no Completed value is emitted, last() throws and the error is reported
            // through ErrorAtDetail.
            val imageUrl = mediaUploadUseCase.invoke(
                image = basicContentInfo,
                uploadType = UploadType.Shared.MediasImage
            ).filterIsInstance<ImageUploadUseCase.Progress.Completed>().last().imageUrl

            val comment = topicDao.sendImageComment(fanclubId, topic.id, imageUrl) ?: return

            _topic.value?.let {
                _topic.postValue(
                    it.copy(
                        commentCount = it.commentCount + 1,
                        comments = it.comments + comment,
                        commentOffset = it.commentOffset + 1
                    )
                )
            }
            currentSelectImage=null
            ResetInputEvent.send()
        } catch (t: CancellationException) {
            throw t
        }catch (t: Exception) {
            ErrorAtDetail(t).send()
        }
    }

    /**
     * Records the block on the server and then in the local Room table. If either step throws, the
     * error is reported and the shown comments are not filtered.
     */
    fun blockCommentUser(userId: Int){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                App.blockDao.insert(userId).blockingGet()
                App.room.blockUserDao().insert(BlockUser(userId)).blockingGet()
            } catch (t: Exception) {
                ErrorAtDetail(t).send()
                return@launch
            }

            //topicを端末側で更新して削除
            val currentTopic=topic.value ?: return@launch
            // The filter uses the block list held in the session state, not the userId argument.
            val blockUserList=App.commonStore.currentState?.commonSessionState?.blockUserList?: listOf()

            _topic.postValue(
                    currentTopic.copy(
                            comments=currentTopic.comments.filter {
                                it.user.id !in blockUserList
                            }
                    )
            )
        }
    }

    /**
     * Performs the same two inserts as blockCommentUser but leaves the loaded topic untouched.
     */
    fun blockTopicUser(userId: Int){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                App.blockDao.insert(userId).blockingGet()
                App.room.blockUserDao().insert(BlockUser(userId)).blockingGet()
            } catch (t: Exception) {
                ErrorAtDetail(t).send()
            }
        }
    }

    /**
     * Passes the constructor arguments through to the ViewModel created by ViewModelProvider.
     */
    class Factory(
        private val topicId: Int,
        private val commentId: Int,
        private val mediaUploadUseCase: ImageUploadUseCase
    ) : ViewModelProvider.Factory {
        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds a TopicDetailViewModel and casts it to T, whatever modelClass is
            // requested.
            return TopicDetailViewModel(topicId,commentId,mediaUploadUseCase) as T
        }
    }
}
