/*
 * Factory producer that returns the activity's default ViewModel factory each time it is called,
 * for use with viewModels().
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** `by viewModels()` 用の factory producer。 */
internal class ViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
