package jp.co.dravenex.fanicon.core.model.common

/**
 * 都道府県情報
 * @param code 都道府県コード
 * @param name 都道府県名
 */
data class PrefectureInfo(
    val code: String,
    val name: String,
)
