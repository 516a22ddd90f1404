package jp.co.dravenex.fanicon.core.api

import jp.co.dravenex.fanicon.core.entity.ErrorEntity

/**
 * APIが返すErrorレスポンス
 */
@Deprecated("Consider using new :core:network module", ReplaceWith(":core:network"))
data class ApiErrorResponseDTO(
    override val ok: Int? = null,
    override val ng: Int? = null,
    override val error: ErrorEntity? = null
) : BaseApiResponse
