/*
 * Callable that returns the activity's ViewModelStore, so ViewModels resolved through it are
 * scoped to that activity.
 */
package jp.co.dravenex.fanicon.live.viewing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
