/*
 * Builds the Retrofit instances used to reach the app's servers, and all of them share one Moshi
 * instance for JSON conversion. The three properties are lazy, so each Retrofit is built on first
 * access and then reused. createCustomTimeoutClient instead builds a fresh one on every call.
 * Services created from client, fileClient or a custom-timeout client can return RxJava2 types.
 */
package jp.co.dravenex.fanicon.core.api

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.MoshiHolder
import jp.co.dravenex.fanicon.core.util.OkHttp
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object FaniconApiClient {

    val client: Retrofit by lazy {
        Retrofit.Builder()
            .client(OkHttp.client)
            .baseUrl(Const.Server.apiDomain)
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Points at the non-API domain and has no RxJava2 call adapter, so its services cannot return
     * Rx types.
     */
    val nonApiClient: Retrofit by lazy {
        Retrofit.Builder()
            .client(OkHttp.client)
            .baseUrl(Const.Server.domain)
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .build()
    }

    /**
     * ファイル転送向け
     */
    val fileClient: Retrofit by lazy {
        Retrofit.Builder()
            .client(OkHttp.fileClient)
            .baseUrl(Const.Server.apiDomain)
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * タイムアウト調整を行う Retrofit
     */
    fun createCustomTimeoutClient(timeout: Long): Retrofit {
        // A new OkHttp client and Retrofit are built on every call and not cached, so callers
        // should keep the result.
        val okHttp = OkHttp.createCustomTimeoutClient(timeout)
        return Retrofit.Builder()
            .client(okHttp)
            .baseUrl(Const.Server.apiDomain)
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
