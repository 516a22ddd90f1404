/*
 * Stores and reads locally saved post drafts, each a draft_posts row with optional image, video,
 * OGP, voice, YouTube and progress rows linked by draft_id. Writes go through
 * upsertDraftPostWithRelations, which saves the parent row and then replaces every child row for
 * that draft, all inside one Room transaction. Reads either fetch once or return a Flow through
 * Room relations, with the @Transaction annotation so the parent and its children are read
 * together. Deletion clears the parent and all child tables for one draft id in a single
 * transaction.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftPostEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftPostWithMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftImageMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftOGPMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVideoMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVoiceMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftYoutubeMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.progress.DraftStepProgressEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.progress.DraftVideoProgressEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomDraftPostWithMediaDao {
    /**
     * Upsert inserts the row, or updates it when its primary key already exists.
     */
    @Upsert
    suspend fun upsertDraftPost(draftPost: DraftPostEntity)

    /**
     * Upserts each image in the list as its own row.
     */
    @Upsert
    suspend fun upsertImageMedia(images: List<DraftImageMediaEntity>)

    @Upsert
    suspend fun upsertVideoMedia(videoMedia: DraftVideoMediaEntity)

    @Upsert
    suspend fun upsertOGPMedia(ogpMedia: DraftOGPMediaEntity)

    @Upsert
    suspend fun upsertVoiceMedia(voiceMedia: DraftVoiceMediaEntity)

    @Upsert
    suspend fun upsertYoutubeMedia(youtubeMedia: DraftYoutubeMediaEntity)

    @Upsert
    suspend fun upsertStepProgress(progress: DraftStepProgressEntity)

    @Upsert
    suspend fun upsertVideoProgress(progress: DraftVideoProgressEntity)

    /**
     * Deletes only the listed OGP row ids, whatever draft they belong to.
     */
    @Query("DELETE FROM draft_post_ogps WHERE id IN (:ids)")
    suspend fun deleteOGPMediasById(ids: List<Long>)

    /**
     * Returns null when no draft_posts row has this id; the child lists and objects are filled
     * from the relations declared on DraftPostWithMediaEntity.
     */
    @Transaction
    @Query("SELECT * FROM draft_posts WHERE id = :draftId")
    suspend fun getDraftPostWithRelations(draftId: String): DraftPostWithMediaEntity?

    @Transaction
    @Query("SELECT * FROM draft_posts WHERE id = :draftId")
    fun observeDraftPostWithRelations(draftId: String): Flow<DraftPostWithMediaEntity?>

    /**
     * Emits all drafts across every user and fan club, and emits again whenever Room sees a change
     * in the tables the query reads.
     */
    @Transaction
    @Query("SELECT * FROM draft_posts")
    fun observeDraftPostsWithRelations(): Flow<List<DraftPostWithMediaEntity>>

    /**
     * Both user_id and fanclub_id must match, so a draft belongs to exactly one pair.
     */
    @Transaction
    @Query("SELECT * FROM draft_posts WHERE user_id = :userId AND fanclub_id = :fanclubId")
    fun observeDraftPostsWithRelations(userId: Int, fanclubId: Int): Flow<List<DraftPostWithMediaEntity>>

    @Query("DELETE FROM draft_posts WHERE id = :draftId")
    suspend fun deleteDraftPost(draftId: String)

    @Query("DELETE FROM draft_post_images WHERE draft_id = :draftId")
    suspend fun deleteImageMediaByDraftId(draftId: String)

    @Query("DELETE FROM draft_post_videos WHERE draft_id = :draftId")
    suspend fun deleteVideoMediaByDraftId(draftId: String)

    @Query("DELETE FROM draft_post_ogps WHERE draft_id = :draftId")
    suspend fun deleteOGPMediaByDraftId(draftId: String)

    @Query("DELETE FROM draft_post_voices WHERE draft_id = :draftId")
    suspend fun deleteVoiceMediaByDraftId(draftId: String)

    @Query("DELETE FROM draft_post_youtubes WHERE draft_id = :draftId")
    suspend fun deleteYoutubeMediaByDraftId(draftId: String)

    @Query("DELETE FROM draft_post_step_progresses WHERE draft_id = :draftId")
    suspend fun deleteStepProgressByDraftId(draftId: String)

    @Query("DELETE FROM draft_post_video_progresses WHERE draft_id = :draftId")
    suspend fun deleteDraftVideoProgressByDraftId(draftId: String)

    /**
     * Replaces rather than merges: if three images and one OGP are stored and the entity holds two
     * images and no OGP, afterwards the draft has exactly those two images and no OGP row.
     */
    @Transaction
    suspend fun upsertDraftPostWithRelations(entity: DraftPostWithMediaEntity) {
        // The parent row is written first so child rows reference a draft that exists.
        upsertDraftPost(entity.draft)

        // Clears every media table for this id before writing, so media absent from the entity
        // does not linger from an earlier save.
        deleteDraftPostMedia(entity.draft.id)
        // An empty image list skips the upsert; the delete above has already removed old images.
        if (entity.imageMedia.isNotEmpty()) {
            upsertImageMedia(entity.imageMedia)
        }
        entity.ogpMedia?.let { upsertOGPMedia(it) }
        entity.videoMedia?.let { upsertVideoMedia(it) }
        entity.voiceMedia?.let { upsertVoiceMedia(it) }
        entity.youtubeMedia?.let { upsertYoutubeMedia(it) }

        // Progress rows are cleared and rewritten the same way as media, so a null progress field
        // leaves no progress row.
        deleteDraftPostProgress(entity.draft.id)
        entity.stepProgress?.let { upsertStepProgress(it) }
        entity.videoProgress?.let { upsertVideoProgress(it) }
    }

    /**
     * All three deletions run in one transaction, so a failure partway leaves the draft and its
     * children as they were.
     */
    @Transaction
    suspend fun deleteDraftPostWithRelations(draftId: String) {
        deleteDraftPost(draftId)
        deleteDraftPostMedia(draftId)
        deleteDraftPostProgress(draftId)
    }

    // 既存の関連するメディアデータを削除。
    private suspend fun deleteDraftPostMedia(draftId: String) {
        // Each media table is checked with an EXISTS query and deleted only when it holds rows for
        // this draft.
        if (hasImageMedia(draftId)) {
            deleteImageMediaByDraftId(draftId)
        }
        if (hasVideoMedia(draftId)) {
            deleteVideoMediaByDraftId(draftId)
        }
        if (hasOGPMedia(draftId)) {
            deleteOGPMediaByDraftId(draftId)
        }
        if (hasVoiceMedia(draftId)) {
            deleteVoiceMediaByDraftId(draftId)
        }
        if (hasYoutubeMedia(draftId)) {
            deleteYoutubeMediaByDraftId(draftId)
        }
    }

    /**
     * Applies the same check-then-delete order to the two progress tables.
     */
    private suspend fun deleteDraftPostProgress(draftId: String) {
        if (hasStepProgress(draftId)) {
            deleteStepProgressByDraftId(draftId)
        }
        if (hasVideoProgress(draftId)) {
            deleteDraftVideoProgressByDraftId(draftId)
        }
    }
    //region 画像
    @Query("SELECT * FROM draft_post_images WHERE draft_id = :draftId ORDER BY display_order")
    suspend fun getImageMediaByDraftId(draftId: String): List<DraftImageMediaEntity>

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM draft_post_images WHERE draft_id = :draftId)")
    suspend fun hasImageMedia(draftId: String): Boolean
    //endregion

    //region 動画
    @Query("SELECT * FROM draft_post_videos WHERE draft_id = :draftId")
    suspend fun getVideoMediaByDraftId(draftId: String): List<DraftVideoMediaEntity>

    /**
     * True when at least one video row references this draft.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM draft_post_videos WHERE draft_id = :draftId)")
    suspend fun hasVideoMedia(draftId: String): Boolean
    //endregion

    //region OGP
    @Query("SELECT * FROM draft_post_ogps WHERE draft_id = :draftId")
    suspend fun getOGPMediaByDraftId(draftId: String): List<DraftOGPMediaEntity>

    /**
     * True when at least one OGP row references this draft.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM draft_post_ogps WHERE draft_id = :draftId)")
    suspend fun hasOGPMedia(draftId: String): Boolean
    //endregion

    //region ボイス
    @Query("SELECT * FROM draft_post_voices WHERE draft_id = :draftId")
    suspend fun getVoiceMediaByDraftId(draftId: String): List<DraftVoiceMediaEntity>

    /**
     * True when at least one voice row references this draft.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM draft_post_voices WHERE draft_id = :draftId)")
    suspend fun hasVoiceMedia(draftId: String): Boolean
    //endregion

    //region 埋め込み
    @Query("SELECT * FROM draft_post_youtubes WHERE draft_id = :draftId")
    suspend fun getYoutubeMediaByDraftId(draftId: String): List<DraftYoutubeMediaEntity>

    /**
     * True when at least one YouTube row references this draft.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM draft_post_youtubes WHERE draft_id = :draftId)")
    suspend fun hasYoutubeMedia(draftId: String): Boolean
    //endregion

    //region 進捗
    @Query("SELECT * FROM draft_post_step_progresses WHERE draft_id = :draftId")
    suspend fun getStepProgressByDraftId(draftId: String): DraftStepProgressEntity?

    @Query("SELECT * FROM draft_post_video_progresses WHERE draft_id = :draftId")
    suspend fun getVideoProgressByDraftId(draftId: String): DraftVideoProgressEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM draft_post_step_progresses WHERE draft_id = :draftId)")
    suspend fun hasStepProgress(draftId: String): Boolean

    /**
     * True when a video progress row references this draft.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM draft_post_video_progresses WHERE draft_id = :draftId)")
    suspend fun hasVideoProgress(draftId: String): Boolean
    //endregion

    //region 下書き
    @Query("SELECT * FROM draft_posts WHERE id = :draftId")
    suspend fun getDraftPost(draftId: String): DraftPostEntity?
    //endregion
}
