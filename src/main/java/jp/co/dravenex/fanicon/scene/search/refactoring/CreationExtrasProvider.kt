/*
 * Supplies the CreationExtras for building a ViewModel. The caller's producer is used first, then
 * the lazily resolved owner's default extras, then empty extras.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider constructor(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        // The producer is optional and may itself return null. In either case the code falls
        // through to the owner.
        if (extrasProducer != null) {
            val defaultViewModelCreationExtras = extrasProducer()
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras
            }
        }
        // Fall back to the owner's default extras, or empty extras when it has no default factory
        val owner = this.ownerDelegate.value
        val factory: HasDefaultViewModelProviderFactory?
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner
        } else {
            factory = null
        }
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
