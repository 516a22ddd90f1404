/*
 * Shared shape of API responses: nullable ok and ng integers plus an optional error entity.
 */
package jp.co.dravenex.fanicon.core.api

import jp.co.dravenex.fanicon.core.entity.ErrorEntity

interface BaseApiResponse {
    val ok: Int?
    val ng: Int?
    val error: ErrorEntity?
}
