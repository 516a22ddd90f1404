/*
 * Tests how API results become domain exceptions at three levels. checkResponse judges a
 * successful Retrofit response by its body envelope, and mapToDomainException turns thrown
 * failures and HTTP errors into exceptions. FaniconErrorCallAdapterFactory applies both on real
 * suspend calls through OkHttp, where an interceptor answers each request itself, so no network is
 * used.
 */
package jp.co.dravenex.fanicon.core.network.error

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.IOException
import java.net.SocketTimeoutException
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.core.model.exception.ForceLogoutException
import jp.co.dravenex.fanicon.core.model.exception.MaintenanceException
import jp.co.dravenex.fanicon.core.model.exception.NetworkException
import jp.co.dravenex.fanicon.core.model.exception.NoDataException
import jp.co.dravenex.fanicon.core.model.exception.NoInternetException
import jp.co.dravenex.fanicon.core.model.exception.TimeoutException
import jp.co.dravenex.fanicon.core.model.exception.UnexpectedException
import jp.co.dravenex.fanicon.core.network.dto.BasicApiResponseDTO
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET

class FaniconErrorHandlingTest {
    private val json = "application/json".toMediaType()

    private fun dto(text: String) = Json.decodeFromString<BasicApiResponseDTO>(text)

    private fun httpError(code: Int, body: String) =
        HttpException(retrofit2.Response.error<Any>(code, body.toResponseBody(json)))

    @Test
    fun successfulResponsesAreCheckedAgainstTheEnvelope() {
        // A success with no body is NoDataException. A body that is not a BasicApiResponseDTO, or
        // an envelope with ok and no ng, gives null, meaning there is nothing to report.
        assertTrue(FaniconErrorMapping.checkResponse(retrofit2.Response.success(null)) is NoDataException)
        assertNull(FaniconErrorMapping.checkResponse(retrofit2.Response.success("no envelope")))
        assertNull(FaniconErrorMapping.checkResponse(retrofit2.Response.success(dto("""{"ok":1}"""))))
        // Maintenance is judged before logout: the same code -401 gives MaintenanceException when
        // the flag is set and ForceLogoutException without it.
        val maintenance = """{"ng":1,"error":{"code":"-401","maintenanceModeEnabled":true}}"""
        assertTrue(FaniconErrorMapping.checkResponse(retrofit2.Response.success(dto(maintenance))) is MaintenanceException)
        val logout = FaniconErrorMapping.checkResponse(retrofit2.Response.success(dto("""{"ng":1,"error":{"code":"-401"}}""")))
        assertTrue(logout is ForceLogoutException)
        // ng outweighs ok, and the envelope's code and message are carried over into the
        // ApiException.
        val api = FaniconErrorMapping.checkResponse(retrofit2.Response.success(dto("""{"ok":1,"ng":1,"error":{"code":"4010","message":"m"}}""")))
        assertTrue(api is ApiException && api.code == "4010" && api.message == "m")
        // Setting ng to 0 is not the same as leaving it out: this envelope is reported as
        // UnexpectedException.
        assertTrue(FaniconErrorMapping.checkResponse(retrofit2.Response.success(dto("""{"ok":1,"ng":0}"""))) is UnexpectedException)
    }

    @Test
    fun failuresAreMappedToDomainExceptions() {
        // SocketTimeoutException is itself an IOException, so the timeout case has to be matched
        // before the general one in the next assertion.
        assertTrue(FaniconErrorMapping.mapToDomainException(SocketTimeoutException()) is TimeoutException)
        assertTrue(FaniconErrorMapping.mapToDomainException(IOException()) is NoInternetException)
        assertTrue(FaniconErrorMapping.mapToDomainException(IllegalStateException()) is UnexpectedException)
        // For HTTP errors the body is read as an envelope first, so a 503 with the maintenance
        // flag is not a network error.
        val maintenance = httpError(503, """{"ng":1,"error":{"code":"M","maintenanceModeEnabled":true}}""")
        assertTrue(FaniconErrorMapping.mapToDomainException(maintenance) is MaintenanceException)
        // When the body cannot be parsed, or parses without ng, the result is NetworkException
        // whose code is the HTTP status as a string, here 502 and 500.
        val unreadable = FaniconErrorMapping.mapToDomainException(httpError(502, "<html>bad gateway"))
        assertTrue(unreadable is NetworkException && unreadable.code == "502")
        val notNg = FaniconErrorMapping.mapToDomainException(httpError(500, """{"ok":1}"""))
        assertTrue(notNg is NetworkException && notNg.code == "500")
    }

    interface Service {
        @GET("x")
        suspend fun get(): BasicApiResponseDTO
    }

    /**
     * The interceptor answers with the given status and body; with fail set it throws IOException
     * before any response exists.
     */
    private fun service(code: Int, body: String, fail: Boolean = false): Service {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (fail) throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("m").body(body.toResponseBody(json)).build()
        }.build()
        return Retrofit.Builder().baseUrl("https://api.test/").client(client)
            .addConverterFactory(Json.asConverterFactory(json))
            .addCallAdapterFactory(FaniconErrorCallAdapterFactory())
            .build().create(Service::class.java)
    }

    private fun failureOf(service: Service): Throwable? =
        runBlocking { runCatching { service.get() }.exceptionOrNull() }

    @Test
    fun callAdapterDeliversOnlyValidEnvelopesAndFaniconExceptions() {
        assertEquals(1, runBlocking { service(200, """{"ok":1}""").get() }.ok)
        // Through the adapter even an HTTP 200 throws when its envelope has ng, and a 400 with an
        // envelope throws ApiException rather than HttpException.
        assertTrue(failureOf(service(200, """{"ng":1,"error":{"code":"-401"}}""")) is ForceLogoutException)
        val api = failureOf(service(400, """{"ng":1,"error":{"code":"E1","message":"bad"}}"""))
        assertTrue(api is ApiException && api.code == "E1")
        assertTrue(failureOf(service(200, "", fail = true)) is NoInternetException)
    }
}
