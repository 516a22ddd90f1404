/*
 * Function object that returns the activity's ViewModelStore whenever it is invoked.
 */
package jp.co.dravenex.fanicon.fan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
