/*
 * Converts a decoded InformationDTO into the domain Information by copying most fields as they are
 * and turning the integer type codes into enum values, with UNKNOWN for any code that no branch
 * matches.
 */
package jp.co.dravenex.fanicon.core.data.information.impl.dto

import jp.co.dravenex.fanicon.core.data.dto.asDomainModel
import jp.co.dravenex.fanicon.core.data.information.api.model.Information

/**
 * Arguments are positional, so their order must follow the Information constructor, which takes
 * isRead before unReadCount although the DTO declares them the other way round.
 */
internal fun InformationDTO.asDomainModel(): Information =
    Information(
        id,
        title,
        body,
        createdAt,
        !enableChat,
        isRead,
        unReadCount,
        isChatPossible,
        isNeedReply,
        when (type) {
            // Each branch compares the raw int with one enum's id and the first match wins, so a
            // type equal to Information.Type.ICON.id yields ICON, and a code not listed here
            // becomes UNKNOWN instead of failing.
            Information.Type.ALL.id -> Information.Type.ALL
            Information.Type.ALL_ICON.id -> Information.Type.ALL_ICON
            Information.Type.ALL_FAN.id -> Information.Type.ALL_FAN
            Information.Type.FANCLUB.id -> Information.Type.FANCLUB
            Information.Type.ICON.id -> Information.Type.ICON
            Information.Type.USER.id -> Information.Type.USER
            else -> Information.Type.UNKNOWN
        },
        when (sendFromType) {
            // The sender code follows the same scheme with only these four ids recognised, and a
            // null present stays null below.
            Information.SendFromType.FANCLUB_NOTIFICATION.id -> Information.SendFromType.FANCLUB_NOTIFICATION
            Information.SendFromType.FANICON_NOTIFICATION.id -> Information.SendFromType.FANICON_NOTIFICATION
            Information.SendFromType.BUSINESS_COMMUNICATION.id -> Information.SendFromType.BUSINESS_COMMUNICATION
            Information.SendFromType.PRESENT.id -> Information.SendFromType.PRESENT
            else -> Information.SendFromType.UNKNOWN
        },
        present?.asDomainModel(),
    )
