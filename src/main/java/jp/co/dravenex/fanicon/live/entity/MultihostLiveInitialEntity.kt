package jp.co.dravenex.fanicon.live.entity

/** マルチホストライブ情報 */
data class MultihostLiveInitialEntity(
    val stageArn: String,
    val hostParticipantToken: String,
    val invitationUrl: String
)
