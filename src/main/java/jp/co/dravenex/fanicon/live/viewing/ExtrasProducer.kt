/*
 * Supplies CreationExtras for a ViewModel lookup as a callable object.
 */
package jp.co.dravenex.fanicon.live.viewing

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    /**
     * A null producer, or one that returns null, falls back to the activity's default extras.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
