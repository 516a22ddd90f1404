/*
 * Retrofit GET of version/{appid}/android.json, parsed as a string-to-int map.
 */
package jp.co.dravenex.yappli.api.service

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface VersionService {
    @GET("version/{appid}/android.json")
    fun fetchSupportedMinVersion(@Path("appid") appid: Int): Call<Map<String, Int>>
}
