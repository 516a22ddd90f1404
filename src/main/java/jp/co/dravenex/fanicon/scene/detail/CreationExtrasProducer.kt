/*
 * Supplies ViewModel creation extras on demand: the optional producer's result when one is given,
 * otherwise the activity's default extras.
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
