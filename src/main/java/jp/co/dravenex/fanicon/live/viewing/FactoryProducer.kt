/*
 * Callable that returns the activity's default ViewModelProvider.Factory, reading it from the
 * activity on each call rather than keeping a copy.
 */
package jp.co.dravenex.fanicon.live.viewing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
