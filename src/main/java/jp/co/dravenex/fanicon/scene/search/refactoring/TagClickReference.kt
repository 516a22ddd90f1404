/*
 * Wraps a bound reference to TimelineSearchViewModel.onTagClick as a one-argument function that
 * takes the clicked tag string.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TagClickReference : FunctionReferenceImpl, Function1<String, Any?> {
    constructor(receiver: Any?) : super(1, receiver, TimelineSearchViewModel::class.java, "onTagClick", "onTagClick(Ljava/lang/String;)V", 0)

    /**
     * The receiver is cast on each call before the tag is forwarded.
     */
    override fun invoke(tag: String) {
        (this.receiver as TimelineSearchViewModel).onTagClick(tag)
    }
}
