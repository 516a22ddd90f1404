package jp.co.dravenex.fanicon.live.publish

import com.amazonaws.ivs.broadcast.ParticipantInfo

/**
 * Parentheses keep empty or blank values visible in the log.
 */
internal fun ParticipantInfo.toLogMessage(): String =
    "id=($participantId), isLocal=($isLocal), attributes=(${attributes.entries.joinToString()})"
