/*
 * Supplies the CreationExtras for a ViewModel lookup. It prefers the caller's own extras producer
 * and falls back to the owner's default extras.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class GroupChatCreationExtrasProducer(
        private val extrasProducer: Function0<CreationExtras?>?,
        private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null are handled alike: both fall through
        // to the owner's defaults.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner Lazy is read only on this path, so the owner is resolved only when no explicit
        // extras exist.
        val owner = ownerLazy.value
        // An owner without default extras gets CreationExtras.Empty, so the result is never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
