/*
 * Supplies the ViewModelStore of the lazily resolved owner, reading the Lazy only when invoked, so
 * the owner need not exist when the provider is built.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider constructor(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
