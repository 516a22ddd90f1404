/*
 * Retrofit interface for account endpoints, with its request and response bodies nested beside it.
 * Most calls return a Call that the caller must execute, while switchManager returns an RxJava
 * Single instead. Each response type implements BaseApiResponse, carrying ok, ng and error
 * alongside its own nullable payload.
 */
package jp.co.dravenex.fanicon.core.api.service

import android.os.Build

import io.reactivex.Single

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountService {
    @POST("fan/accounts/ageConfirm")
    fun updateUserAgeConfirm(@Body body: UserAgeConfirmRequest): Call<SimpleApiResponse>

    @POST("auth/switchManager")
    fun switchManager(@Body body: SwitchManagerRequest): Single<SwitchManagerResponse>

    @GET("fan/accounts/email")
    fun fetchUserEmail(): Call<EmailRegistrationStatusResponse>

    @GET("fan/accounts/generateKeyForFirestore")
    fun fetchKeyForFirestore(): Call<AccessKeyForFirestoreResponse>

    @FormUrlEncoded
    @POST("auth/redirectToWeb")
    fun toRedirectUrl(@Field("url") url: String): Call<RedirectUrlResponse>

    @Suppress("unused")
    data class EmailStatus(
            val address: String,
            val status: Int
    )

    data class AccessKeyForFirestoreResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val token: String?) : BaseApiResponse

    /**
     * isEmailRegistered falls back to false when the object is built in Kotlin without that
     * argument.
     */
    data class EmailRegistrationStatusResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val isEmailRegistered: Boolean = false) : BaseApiResponse

    data class SwitchManagerRequest(
            val isManager: Boolean
    )

    /**
     * deviceName defaults to the device brand and model joined by one space, so a brand X and
     * model Y give "X Y".
     */
    data class UserAgeConfirmRequest(
            val ageType: Int,
            val fanclubId: Int,
            val appId: Int,
            val deviceType: Int,
            val deviceName: String = "${Build.BRAND} ${Build.MODEL}"
    )

    /**
     * isManager is nullable, so callers must handle a missing value as well as true and false.
     */
    data class SwitchManagerResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val isManager: Boolean?
    ) : BaseApiResponse

    data class RedirectUrlResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val url: String?
    ) : BaseApiResponse
}
