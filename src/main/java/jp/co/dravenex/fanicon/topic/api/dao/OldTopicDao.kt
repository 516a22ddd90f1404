/*
 * Topic and quiz API calls as RxJava Singles, all going through one OldTopicService created from
 * the shared FaniconApiClient. Each method forwards its arguments to the matching service call.
 * Most then pass the response through checkResponse, with a lambda that picks the value to emit: a
 * field, a rebuilt entity or the whole response. Post and answer calls add the locale string from
 * Locale.getLocaleStringForTopicAndSceneAPI(). Nothing is cached, so each returned Single stands
 * for one request.
 */
package jp.co.dravenex.fanicon.topic.api.dao

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.util.Locale
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.topic.api.service.OldTopicService
import jp.co.dravenex.fanicon.topic.entity.MultiQuizFinishedEntity
import jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingEntity
import jp.co.dravenex.fanicon.topic.entity.QuizCorrectUserEntity
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.util.Const

@Deprecated(message = "we are going to replace with suspending function.")
class OldTopicDao {
    /**
     * Built once when the DAO is constructed and shared by every method below.
     */
    private val apiService: OldTopicService =
        FaniconApiClient.client.create(OldTopicService::class.java)

    @Deprecated("we are going to replace with suspending function.")
    fun postTopic(fanclubId: Int, title: String, description: String, imageUrl: String?): Single<TopicEntity> {
        return apiService.postTopic(fanclubId, title, description, Locale.getLocaleStringForTopicAndSceneAPI(), imageUrl)
                .checkResponse {
                    it.topic
                }
    }

    @Deprecated("we are going to replace with suspending function.")
    fun postQuiz(fanclubId: Int, quizType: Const.QuizType, title: String, description: String, imageUrl: String?,
                 selections: List<String>): Single<OldTopicService.PostTopicResponse> {
        // Only the quiz type's id is sent, and the selections list is forwarded as given.
        return apiService.postQuiz(fanclubId, quizType.id, title, description, Locale.getLocaleStringForTopicAndSceneAPI(), imageUrl, selections)
                .checkResponse {
                    it
                }
    }

    @Deprecated("we are going to replace with suspending function.")
    fun fetchQuizCorrectUsers(fanclubId: Int, topicId: Int, topicQuizId: Int, maxId: Int?, rowCount: Int? = 30): Single<List<QuizCorrectUserEntity>> {
        // Arguments are reordered to the service's order of topicId, topicQuizId, fanclubId. maxId
        // may be null, and rowCount is 30 unless the caller passes another value.
        return apiService.fetchQuizCorrectUsers(topicId, topicQuizId, fanclubId, maxId, rowCount)
                .checkResponse {
                    it.correctUsers
                }
    }

    @Deprecated("we are going to replace with suspending function.")
    fun startQuiz(fanclubId: Int, topicId: Int, topicQuizId: Int): Single<SimpleApiResponse> {
        // The service Single is returned as is, with no checkResponse step.
        return apiService.startQuiz(topicId, topicQuizId, fanclubId)
    }

    @Deprecated("we are going to replace with suspending function.")
    fun answerQuiz(fanclubId: Int, topicId: Int, topicQuizId: Int, selection: String, isSerial: Boolean): Single<Boolean> {
        return apiService.answerQuiz(topicId, topicQuizId, fanclubId, selection, Locale.getLocaleStringForTopicAndSceneAPI(), isSerial)
                .checkResponse {
                    // Emits only the correctness flag, and isSerial is forwarded unchanged.
                    it.isCorrect
                }
    }

    @Deprecated("we are going to replace with suspending function.")
    fun fetchSerialQuizRanking(fanclubId: Int): Single<MultiQuizRankingEntity> {
        return apiService.fetchSerialQuizRanking(fanclubId)
                .checkResponse {
                    // A null rankedUsers becomes an empty list, so the entity never holds null
                    // users, while rank, bestScore and the serial quiz count are copied over.
                    MultiQuizRankingEntity(it.rankedUsers ?: emptyList(),
                            it.rank,
                            it.bestScore,
                            it.totalSerialQuizCount)
                }
    }

    @Deprecated("we are going to replace with suspending function.")
    fun startSerialQuiz(fanclubId: Int): Single<OldTopicService.SerialQuizStartResponse> {
        return apiService.startSerialQuiz(fanclubId)
                .checkResponse {
                    // Identity lambda, so the whole start response is emitted.
                    it
                }
    }

    @Deprecated("we are going to replace with suspending function.")
    fun finishSerialQuiz(fanclubId: Int): Single<MultiQuizFinishedEntity> {
        return apiService.finishSerialQuiz(fanclubId)
                .checkResponse {
                    it.quizResult
                }
    }
}
