/*
 * Sends text to the translation endpoint on behalf of subclasses, which reach it through the
 * protected translate method.
 */
package jp.co.dravenex.fanicon.core.api.dao

import io.reactivex.Single

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.service.TranslateService
import jp.co.dravenex.fanicon.core.util.Locale

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import retrofit2.Response

open class TranslateDao {
    private val apiService = FaniconApiClient.client.create(TranslateService::class.java)

    /**
     * The nested map is encoded to a JSON string with its Int keys written as strings, e.g. {1:
     * {title: Hi}} becomes {"1":{"title":"Hi"}}. The target language list always has exactly one
     * entry, and the raw Response is returned without a status check.
     */
    protected fun translate(
            data: Map<Int, Map<String, String>>,
            translateTarget: TranslateService.TranslateTarget
    ): Single<Response<TranslateService.TranslateResponse>> {
        return apiService.translate(
                TranslateService.TranslateRequest(
                        Json.encodeToString(MapSerializer(Int.serializer(), MapSerializer(String.serializer(), String.serializer())), data),
                        listOf(Locale.appLanguagesForTranslateAPI),
                        translateTarget.id
                )
        )
    }
}
