package jp.co.dravenex.fanicon.scene.usecase

import javax.inject.Inject
import jp.co.dravenex.fanicon.scene.entity.SceneEntity

/**
 * A card is shown only if its media could be read for its media type.
 */
class ValidateSceneEntityUseCase @Inject constructor() {
    operator fun invoke(scene: SceneEntity): Boolean = scene.mediaEntity != null
}
