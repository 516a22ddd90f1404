/*
 * Declares the Retrofit calls that link a fan club to Twitter credentials and delete that link,
 * each returning an RxJava Single of SimpleApiResponse.
 */
package jp.co.dravenex.fanicon.mypage.api.service.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountService {
    /**
     * Form-encoded, and Retrofit leaves any null field out of the encoded body.
     */
    @FormUrlEncoded
    @POST("icon/accounts/integrateTwitter")
    fun connectTwitter(@Field("fanclubId")fanclubId: Int,
                       @Field("twitterId")twitterId: String?,
                       @Field("accessToken")token: String?,
                       @Field("accessTokenSecret")secret: String?): Single<SimpleApiResponse>

    @POST("fanclubs/{fanclubId}/twitterIntegration/delete")
    fun unconnectTwitter(@Path("fanclubId")fanclubId: Int): Single<SimpleApiResponse>
}
