/*
 * Contract for the member card widget store: reads are observed as flows, while save and clear
 * suspend and report failure through Result.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.data

import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo
import kotlinx.coroutines.flow.Flow

interface MemberCardWidgetRepository {
  fun getMemberCardInfos(): Flow<List<MemberCardWidgetInfo>>
  fun getMemberCardInfoByFanclubId(fanclubId: Int): Flow<MemberCardWidgetInfo?>
  suspend fun saveMemberCardInfos(memberCardInfos: List<MemberCardWidgetInfo>): Result<Unit>
  suspend fun clear(): Result<Unit>
}
