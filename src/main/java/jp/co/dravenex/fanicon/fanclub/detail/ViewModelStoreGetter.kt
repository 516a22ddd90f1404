/*
 * Exposes the activity's ViewModelStore as a function that reads it from the activity on each
 * call.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
