package jp.co.dravenex.fanicon.toppage.entity

import java.util.Date
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.MoshiHolder

data class SceneEntity(
    val id: Int,
    val media: Map<String, Any>,
    val user: MinimalUserEntity,
    val createdAt: Date,
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it.
     */
    val mediaEntity: MediaLiveEntity?

    init {
        // Re-parse the raw media map into a typed entity tagged with this scene's id and date
        val mapJsonString = MoshiHolder.moshi.adapter(Map::class.java).toJson(media)
        // A failed parse leaves this null; otherwise this scene's id and date replace the parsed
        // values.
        mediaEntity = MoshiHolder.moshi.adapter(MediaLiveEntity::class.java).fromJson(mapJsonString)?.copy(
            id = id,
            createdAt = createdAt
        )
    }
}
