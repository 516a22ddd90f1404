/*
 * Converts PrefectureInfoDTO into the domain PrefectureInfo, copying code and name unchanged.
 */
@file:JvmName("PrefectureInfoDTOKt")

package jp.co.dravenex.fanicon.core.data.dto

import jp.co.dravenex.fanicon.core.model.common.PrefectureInfo

fun PrefectureInfoDTO.asDomainModel() = PrefectureInfo(
    code = code,
    name = name,
)
