/*
 * Data for one fanclub member card; both image URIs may be null.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.ui

data class Model(
    val userName: String,
    val fanclubName: String,
    val fanclubMemberNo: String,
    val joinedAtTimestamp: Long,
    val cardBackgroundUri: String?,
    val userAvatarUri: String?,
)
