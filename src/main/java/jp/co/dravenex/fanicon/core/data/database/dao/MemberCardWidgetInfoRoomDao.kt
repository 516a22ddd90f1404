/*
 * Declares Room access to member card widget info rows, keyed by fanclub id, with list upserts,
 * observable reads and deletions.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import jp.co.dravenex.fanicon.core.data.database.entity.MemberCardWidgetInfoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MemberCardWidgetInfoRoomDao {
    /**
     * Upsert inserts new rows and updates those whose key already exists, for the whole list in
     * one call.
     */
    @Upsert
    suspend fun upsertMemberCardWidgetInfos(memberCardWidgetInfos: List<MemberCardWidgetInfoEntity>)

    @Query(
        """
        SELECT * FROM table_member_card_widget_info
        """
    )
    /**
     * The returned Flow emits again whenever the table changes, so collectors see later upserts
     * and deletes.
     */
    fun getMemberCardWidgetInfos(): Flow<List<MemberCardWidgetInfoEntity>>

    @Query(
        """
        SELECT * FROM table_member_card_widget_info
        WHERE fanclub_id = :fanclubId
        """
    )
    fun getMemberCardWidgetInfoByFanclubId(fanclubId: Int): Flow<MemberCardWidgetInfoEntity?>

    @Query(
        """
        DELETE FROM table_member_card_widget_info
        WHERE fanclub_id in (:ids)
        """
    )
    /**
     * Each id in the list becomes its own bound parameter in the IN clause.
     */
    suspend fun deleteByFanclubIds(ids: List<Int>)

    @Query(
        """
        DELETE FROM table_member_card_widget_info
        """
    )
    suspend fun deleteAll()
}
