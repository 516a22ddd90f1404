/*
 * Wraps the activity's default ViewModel factory as a function that reads it from the activity on
 * every call.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
