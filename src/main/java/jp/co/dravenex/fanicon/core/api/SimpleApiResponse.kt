/*
 * Minimal BaseApiResponse with only ok, ng and error, each passed explicitly with no defaults.
 */
package jp.co.dravenex.fanicon.core.api

import jp.co.dravenex.fanicon.core.entity.ErrorEntity

data class SimpleApiResponse(
    override val ok: Int?,
    override val ng: Int?,
    override val error: ErrorEntity?
) : BaseApiResponse
