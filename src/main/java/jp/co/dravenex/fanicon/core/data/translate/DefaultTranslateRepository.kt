/*
 * Translates a batch of keyed text items through a remote service into the app's current language.
 * Each item's field map is encoded into one JSON string and sent with the content type id and one
 * language code. The service's translated entries are then rebuilt into results keyed by integer.
 * Work runs on the IO dispatcher, and errors from encoding or the request are caught into the
 * Result.
 */
package jp.co.dravenex.fanicon.core.data.translate

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.language.LanguageHelper
import jp.co.dravenex.fanicon.core.data.api.TranslateRepository
import jp.co.dravenex.fanicon.core.data.api.TranslateRepository.ContentType
import jp.co.dravenex.fanicon.core.data.api.TranslateRepository.TranslationItem
import jp.co.dravenex.fanicon.core.data.api.TranslateRepository.TranslationResult
import jp.co.dravenex.fanicon.core.data.translate.retrofit.TranslateService
import jp.co.dravenex.fanicon.core.data.translate.retrofit.TranslateService.TranslateRequestDTO
import jp.co.dravenex.fanicon.util.jvm.extension.ignoreCancellation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class DefaultTranslateRepository @Inject constructor(
    private val translateService: TranslateService,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val languageHelper: LanguageHelper,
) : TranslateRepository {

    override suspend fun translate(
        contentType: ContentType,
        items: Array<TranslationItem>,
    ): Result<Map<Int, TranslationResult>> = withContext(ioDispatcher) {
        runCatching {
            // Items are sent as a JSON object keyed by item key, each holding its field map
            val data = items.associate { it.key to it.fields }
            // If two items share a key, associate keeps the last one's fields. For example, key 1
            // with fields title to Hi encodes as {"1":{"title":"Hi"}}, since JSON object keys are
            // strings.
            val dataStr = Json.encodeToString(
                MapSerializer(
                    keySerializer = Int.serializer(),
                    valueSerializer = MapSerializer(
                        keySerializer = String.serializer(),
                        valueSerializer = String.serializer(),
                    ),
                ),
                data,
            )
            // Only one target language is requested per call, read from the language helper at
            // call time.
            translateService.translate(
                body = TranslateRequestDTO(
                    target = contentType.id,
                    data = dataStr,
                    languages = listOf(languageHelper.getAppLanguageCodeForTranslateAPI()),
                ),
            )
        }
            .map { response ->
                val results = response.translated.entries.map {
                    // Response keys are strings, so they are parsed back to Int to line up with
                    // the request keys.
                    TranslationResult(key = it.key.toInt(), translatedFields = it.value)
                }
                results.associateBy { it.key }
            }
            .ignoreCancellation()
    }
}
