/*
 * Carries an ErrorEntity as one more BaseLotResultEntity variant, beside the single and serial
 * results.
 */
package jp.co.dravenex.fanicon.lot.entity

import jp.co.dravenex.fanicon.core.entity.ErrorEntity

data class LotExecErrorEntity(val error : ErrorEntity) : BaseLotResultEntity()
