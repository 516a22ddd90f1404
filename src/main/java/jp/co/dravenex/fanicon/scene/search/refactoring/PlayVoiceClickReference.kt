/*
 * Wraps a bound reference to TimelineSearchViewModel.onPlayVoiceClicked as a one-argument function
 * that takes a SceneEntity.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlayVoiceClickReference : FunctionReferenceImpl, Function1<SceneEntity, Any?> {
    constructor(receiver: Any?) : super(1, receiver, TimelineSearchViewModel::class.java, "onPlayVoiceClicked", "onPlayVoiceClicked(Ljp/co/dravenex/fanicon/scene/entity/SceneEntity;)V", 0)

    /**
     * Each call casts the stored receiver and forwards the entity, so the function's result is
     * Unit.
     */
    override fun invoke(sceneEntity: SceneEntity) {
        (this.receiver as TimelineSearchViewModel).onPlayVoiceClicked(sceneEntity)
    }
}
