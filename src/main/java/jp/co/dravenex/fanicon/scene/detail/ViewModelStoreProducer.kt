/*
 * Store producer that returns the activity's ViewModelStore, so ViewModels obtained through it are
 * scoped to the activity.
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
