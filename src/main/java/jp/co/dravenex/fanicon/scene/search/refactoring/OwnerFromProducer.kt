/*
 * Turns an untyped owner producer into a ViewModelStoreOwner producer by casting each result,
 * which throws ClassCastException on a mismatch.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFromProducer constructor(
    private val ownerProducer: () -> Any
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer() as ViewModelStoreOwner
    }
}
