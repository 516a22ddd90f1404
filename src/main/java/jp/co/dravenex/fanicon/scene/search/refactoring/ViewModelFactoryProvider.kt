/*
 * Picks the ViewModelProvider.Factory for a ViewModel. It uses the lazily resolved owner's default
 * factory when there is one, otherwise the given fragment's default factory.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider constructor(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, otherwise use the fragment's
        val owner = this.ownerDelegate.value
        val hasDefaultProviderFactory: HasDefaultViewModelProviderFactory?
        if (owner is HasDefaultViewModelProviderFactory) {
            hasDefaultProviderFactory = owner
        } else {
            hasDefaultProviderFactory = null
        }
        if (hasDefaultProviderFactory != null) {
            // The value is typed as nullable, so a null factory also falls back to the fragment.
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = hasDefaultProviderFactory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // This line is reached when the owner does not implement
        // HasDefaultViewModelProviderFactory, or when its factory is null.
        return this.fragment.defaultViewModelProviderFactory
    }
}
