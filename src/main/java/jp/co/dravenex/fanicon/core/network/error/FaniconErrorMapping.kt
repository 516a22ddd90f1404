/*
 * Converts Retrofit responses and thrown failures into FaniconException subtypes. checkResponse
 * reads a successful body's ok/ng envelope and yields null only when ok is 1 and ng is absent.
 * mapToDomainException classifies throwables, and for HTTP errors first tries the error body's
 * envelope before falling back to the status code.
 */
package jp.co.dravenex.fanicon.core.network.error

import com.google.gson.Gson
import java.io.IOException
import java.io.InputStreamReader
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.core.model.exception.FaniconException
import jp.co.dravenex.fanicon.core.model.exception.ForceLogoutException
import jp.co.dravenex.fanicon.core.model.exception.MaintenanceException
import jp.co.dravenex.fanicon.core.model.exception.NetworkException
import jp.co.dravenex.fanicon.core.model.exception.NoDataException
import jp.co.dravenex.fanicon.core.model.exception.NoInternetException
import jp.co.dravenex.fanicon.core.model.exception.TimeoutException
import jp.co.dravenex.fanicon.core.model.exception.UnexpectedException
import jp.co.dravenex.fanicon.core.network.dto.ApiErrorResponseDTO
import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

object FaniconErrorMapping {
    /**
     * Lenient parsing tolerates slightly malformed JSON, and every call shares this single
     * instance.
     */
    private val gson = Gson().newBuilder().setLenient().create()

    fun checkResponse(response: Response<*>): FaniconException? {
        val body = response.body()

        // A missing body is treated as a failure, so callers never get a success without data.
        if (body == null) {
            return NoDataException()
        }

        // Bodies that are not envelopes skip the ok/ng checks and pass through.
        if (body !is ApiResponseDTO) {
            return null
        }

        // A value of 1 for ng wins regardless of ok.
        return if (body.ng == 1) {
            val isMaintenance = body.error?.maintenanceModeEnabled ?: false
            val statusCode = body.error?.code
            return when {
                isMaintenance -> MaintenanceException(body.error?.code, body.error?.message)
                // The maintenance flag is tested first, so it takes precedence over the -401
                // logout code.
                statusCode == "-401" ->  ForceLogoutException(body.error!!.code, body.error!!.message)
                else -> ApiException(body.error?.code, body.error?.message)
            }
        } else if (body.ok == 1 && body.ng == null) {
            null
        } else {
            // For example, ok = 1 with ng = 0, or both null, ends up here.
            UnexpectedException(Exception("Invalid response format=($body)"))
        }
    }

    fun mapToDomainException(throwable: Throwable): FaniconException {
        // SocketTimeoutException is an IOException, so its branch must come before the IOException
        // branch.
        return when (throwable) {
            is SocketTimeoutException -> TimeoutException(throwable)
            is UnknownHostException, is IOException -> NoInternetException(throwable)
            is HttpException -> {
                val errorBody = throwable.response()?.errorBody()

                // An envelope in the error body takes precedence over the bare HTTP status.
                errorBody?.checkErrorBody()?.let { return it }

                NetworkException(
                    code = throwable.code().toString(),
                    message = throwable.message(),
                    cause = throwable,
                )
            }

            else -> UnexpectedException(throwable)
        }
    }

    private fun ResponseBody.checkErrorBody(): FaniconException? =
        runCatching {
            // peek reads ahead without consuming, so the error body stays readable afterwards.
            source().peek().use { bufferedSource ->

                val reader = InputStreamReader(bufferedSource.inputStream())
                // Any parse failure is caught by runCatching and becomes null, which leads to the
                // NetworkException fallback.
                val dto = gson.fromJson(reader, ApiErrorResponseDTO::class.java)

                if (dto.ng == 1) {
                    val isMaintenance = dto.error?.maintenanceModeEnabled ?: false
                    when {
                        isMaintenance -> MaintenanceException(dto.error!!.code, dto.error!!.message)
                        else -> ApiException(dto.error?.code, dto.error?.message)
                    }
                } else {
                    // If ng is not 1, the error is treated as having no envelope.
                    null
                }
            }
        }.getOrNull()
}
