package jp.co.dravenex.fanicon.core.data.database.draft.entity

import androidx.room.Embedded
import androidx.room.Relation
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftImageMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftOGPMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVideoMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVoiceMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftYoutubeMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.progress.DraftStepProgressEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.progress.DraftVideoProgressEntity

/**
 * 投稿下書きエンティティ
 * リレーションシップ用
 */
data class DraftPostWithMediaEntity(
    @Embedded
    val draft: DraftPostEntity,
    
    @Relation(
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val imageMedia: List<DraftImageMediaEntity> = emptyList(),
    
    @Relation(
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val videoMedia: DraftVideoMediaEntity? = null,
    
    @Relation(
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val ogpMedia: DraftOGPMediaEntity? = null,
    
    @Relation(
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val voiceMedia: DraftVoiceMediaEntity? = null,
    
    @Relation(
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val youtubeMedia: DraftYoutubeMediaEntity? = null,
    
    @Relation(
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val stepProgress: DraftStepProgressEntity? = null,
    
    @Relation(
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val videoProgress: DraftVideoProgressEntity? = null
)
