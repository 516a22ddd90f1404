/*
 * Adapts a Room DAO for member card widget info to the MemberCardWidgetInfoDao interface. Reads
 * return Flows that convert each emitted entity to a domain model, while writes convert domain
 * models to entities first. Deletes are passed straight through.
 */
package jp.co.dravenex.fanicon.core.data.database.api

import jp.co.dravenex.fanicon.core.data.database.dao.MemberCardWidgetInfoRoomDao
import jp.co.dravenex.fanicon.core.data.database.entity.asDomainModel
import jp.co.dravenex.fanicon.core.data.database.entity.toEntity
import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultMemberCardWidgetInfoDao(
    private val dao: MemberCardWidgetInfoRoomDao,
) : MemberCardWidgetInfoDao {

    /**
     * A missing row stays null instead of being mapped, so collectors get null when the fanclub
     * has no stored info.
     */
    override fun getMemberCardWidgetInfoByFanclubId(fanclubId: Int): Flow<MemberCardWidgetInfo?> {
        return dao.getMemberCardWidgetInfoByFanclubId(fanclubId)
            .map { it?.asDomainModel() }
    }

    override fun getMemberCardWidgetInfos(): Flow<List<MemberCardWidgetInfo>> {
        return dao.getMemberCardWidgetInfos()
            .map { infos -> infos.map { it.asDomainModel() } }
    }

    /**
     * The whole list is converted before a single batch upsert call to the Room DAO.
     */
    override suspend fun upsertMemberCardWidgetInfo(memberCardWidgetInfos: List<MemberCardWidgetInfo>) {
        dao.upsertMemberCardWidgetInfos(memberCardWidgetInfos.map { it.toEntity() })
    }

    override suspend fun deleteByFanclubIds(ids: List<Int>) {
        dao.deleteByFanclubIds(ids)
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }
}
