/*
 * Maps a filter DTO to its domain model, copying id and name as they are.
 */
@file:JvmName("PrivateChatListFiltersResponseDTOKt")

package jp.co.dravenex.fanicon.core.data.privatechat.impl.dto

import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter

internal fun PrivateChatListFilterDTO.asDomainModel() = PrivateChatListFilter(
    id = id,
    name = name,
)
