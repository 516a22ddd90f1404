/*
 * Lists the screen-open log types, each with a numeric id and a snake_case type name string.
 */
package jp.co.dravenex.fanicon.core.analytics.api.param

/**
 * The ids run from 0 to 7 in declaration order, so each equals its entry's ordinal. The typeName
 * strings do not always follow the constant names: OPEN_GROUP_CHAT uses open_groupchat and
 * OPEN_MEMBER_CARD uses open_membercard.
 */
enum class LoggingType(
    val id: Int,
    val typeName: String
) {
    // シーン一覧を開いた時
    OPEN_SCENE_LIST(
        id = 0,
        typeName = "open_scene_list"
    ),

    // シーン詳細を開いた時
    OPEN_SCENE_DETAIL(
        id = 1,
        typeName = "open_scene_detail"
    ),

    // グルチャを開いた時
    OPEN_GROUP_CHAT (
        id = 2,
        typeName ="open_groupchat"
    ),

    // トピック一覧を開いた時
    OPEN_TOPIC_LIST (
        id = 3,
        typeName = "open_topic_list"
    ),

    // トピック詳細を開いた時
    OPEN_TOPIC_DETAIL (
        id = 4,
        typeName = "open_topic_detail"
    ),

    // ライブアーカイブ一覧を開いた時
    OPEN_LIVE_ARCHIVE_LIST (
        id = 5,
        typeName = "open_live_archive_list"
    ),

    // ライブアーカイブ詳細を開いた時
    OPEN_LIVE_ARCHIVE_DETAIL (
        id = 6,
        typeName = "open_live_archive_detail"
    ),

    // 会員証を開いた時
    OPEN_MEMBER_CARD (
        id = 7,
        typeName = "open_membercard"
    ),
}
