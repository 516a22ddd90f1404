/*
 * Wraps a bound reference to TimelineSearchViewModel.onCardClick as a one-argument function that
 * takes a SceneEntity.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CardClickReference : FunctionReferenceImpl, Function1<SceneEntity, Any?> {
    constructor(receiver: Any?) : super(1, receiver, TimelineSearchViewModel::class.java, "onCardClick", "onCardClick(Ljp/co/dravenex/fanicon/scene/entity/SceneEntity;)V", 0)

    /**
     * The stored receiver is cast on each call, so a receiver that is not a
     * TimelineSearchViewModel throws ClassCastException here.
     */
    override fun invoke(sceneEntity: SceneEntity) {
        (this.receiver as TimelineSearchViewModel).onCardClick(sceneEntity)
    }
}
