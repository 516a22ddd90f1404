/*
 * Declares observable reads and suspend writes for member card widget info, keyed by fanclub id.
 */
package jp.co.dravenex.fanicon.core.data.database.api

import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo
import kotlinx.coroutines.flow.Flow

interface MemberCardWidgetInfoDao {
    /**
     * The flow's element type is nullable, so an emission may be null rather than a value.
     */
    fun getMemberCardWidgetInfoByFanclubId(fanclubId: Int): Flow<MemberCardWidgetInfo?>

    fun getMemberCardWidgetInfos(): Flow<List<MemberCardWidgetInfo>>

    suspend fun upsertMemberCardWidgetInfo(memberCardWidgetInfos: List<MemberCardWidgetInfo>)

    suspend fun deleteByFanclubIds(ids: List<Int>)

    suspend fun deleteAll()
}
