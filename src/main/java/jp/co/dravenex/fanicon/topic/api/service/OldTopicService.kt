/*
 * Declares the Retrofit HTTP calls for posting topics and quizzes, answering and starting quizzes,
 * and running serial quizzes, each returning an RxJava Single. Each response class nested here
 * implements BaseApiResponse's ok, ng and error and adds its own payload fields. Most calls wrap
 * the body in Response so callers can read the HTTP status; startQuiz returns its body type
 * directly instead.
 */
package jp.co.dravenex.fanicon.topic.api.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.topic.entity.MultiQuizFinishedEntity
import jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingUserEntity
import jp.co.dravenex.fanicon.topic.entity.QuizCorrectUserEntity
import jp.co.dravenex.fanicon.topic.entity.QuizEntity
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.util.Const
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The deprecation makes every call site of this interface raise a compiler warning.
 */
@Deprecated("we are going to replace with suspending function.")
interface OldTopicService {
    /**
     * postTopic and postQuiz post to the same path, and only the default type value tells the two
     * kinds apart. Passing another type would change which kind is sent. Null String fields are
     * left out of the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("fan/topics")
    fun postTopic(
            @Field("fanclubId") fanclubId: Int,
            @Field("title") title: String?,
            @Field("body") body: String?,
            @Field("locale") locale: String?,
            @Field("imageUrl") imageUrl: String?,
            @Field("type") type: Int = Const.TopicType.TOPIC.id
    ): Single<Response<PostTopicResponse>>

    /**
     * Retrofit sends one "selections" form field per list element. quizType is a separate field
     * from type, so both are sent with every quiz post.
     */
    @FormUrlEncoded
    @POST("fan/topics")
    fun postQuiz(
            @Field("fanclubId") fanclubId: Int,
            @Field("quizType") quizType: Int,
            @Field("title") title: String?,
            @Field("body") body: String?,
            @Field("locale") locale: String?,
            @Field("imageUrl") imageUrl: String?,
            @Field("selections") selections: List<String>?,
            @Field("type") type: Int = Const.TopicType.QUIZ.id
    ): Single<Response<PostTopicResponse>>

    /**
     * When maxId or rowCount is null, that query parameter is omitted from the URL. fanclubId is
     * always sent.
     */
    @GET("topics/{topicId}/quizzes/{topicQuizId}/correctUsers")
    fun fetchQuizCorrectUsers(
            @Path("topicId") topicId: Int,
            @Path("topicQuizId") topicQuizId: Int,
            @Query("fanclubId") fanclubId: Int,
            @Query("maxId") maxId: Int?,
            @Query("rowCount") rowCount: Int?
    ): Single<Response<QuizCorrectUsersResponse>>

    /**
     * isSerial is a non-null Boolean, so it is always sent as "true" or "false". A null selection
     * or locale is dropped from the form.
     */
    @FormUrlEncoded
    @POST("fan/topics/{topicId}/quizzes/{topicQuizId}/answer")
    fun answerQuiz(
            @Path("topicId") topicId: Int,
            @Path("topicQuizId") topicQuizId: Int,
            @Field("fanclubId") fanclubId: Int,
            @Field("selection") selection: String?,
            @Field("locale") locale: String?,
            @Field("isSerial") isSerial: Boolean
    ): Single<Response<QuizAnswerResponse>>

    /**
     * Because the result is not wrapped in Response, a non-2xx status makes the Single fail with
     * an HttpException instead of emitting a value.
     */
    @FormUrlEncoded
    @POST("fan/topics/{topicId}/quizzes/{topicQuizId}/start")
    fun startQuiz(
            @Path("topicId") topicId: Int,
            @Path("topicQuizId") topicQuizId: Int,
            @Field("fanclubId") fanclubId: Int
    ): Single<SimpleApiResponse>

    /**
     * The topic payload is nullable, so an ok response may still carry no topic.
     */
    data class PostTopicResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val topic: TopicEntity?
    ) : BaseApiResponse

    /**
     * correctUsers is nullable, so callers must handle null as well as an empty list.
     */
    data class QuizCorrectUsersResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val correctUsers: List<QuizCorrectUserEntity>?
    ) : BaseApiResponse

    data class QuizAnswerResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val isCorrect: Boolean?
    ) : BaseApiResponse

    /**
     * No call in this interface returns this type.
     */
    data class UploadTopicImageResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val fileUrl: String?
    ) : BaseApiResponse

    data class SerialQuizStartResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val quizzes: List<QuizEntity>?
    ) : BaseApiResponse
    /**
     * Unlike the other payloads, quizResult is declared non-null.
     */
    data class SerialQuizFinishResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val quizResult: MultiQuizFinishedEntity
    ) : BaseApiResponse

    /**
     * Besides the ranked list, this response carries the user's own rank and best score.
     */
    data class SerialQuizRankingResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            // ランキング情報
            val rankedUsers: List<MultiQuizRankingUserEntity>?,
            // ユーザのランキングの順位
            val rank: Int?,
            // ユーザのベストスコア
            val bestScore: Int?,
            // 連続クイズの総数
            val totalSerialQuizCount: Int?
    ) : BaseApiResponse

    /**
     * The three serial quiz calls send only fanclubId, so nothing in the request ties a start to
     * its later finish.
     */
    @FormUrlEncoded
    @POST("fan/topics/serialQuiz/start")
    fun startSerialQuiz(
            @Field("fanclubId") fanclubId: Int
    ): Single<Response<SerialQuizStartResponse>>

    /**
     * This call is a GET, so fanclubId travels as a query parameter rather than a form field.
     */
    @GET("fan/topics/serialQuiz/ranking")
    fun fetchSerialQuizRanking(
            @Query("fanclubId") fanclubId: Int
    ): Single<Response<SerialQuizRankingResponse>>

    /**
     * No answers are sent here; the request carries only the fanclub.
     */
    @FormUrlEncoded
    @POST("fan/topics/serialQuiz/finish")
    fun finishSerialQuiz(
            @Field("fanclubId") fanclubId: Int
    ): Single<Response<SerialQuizFinishResponse>>

}
