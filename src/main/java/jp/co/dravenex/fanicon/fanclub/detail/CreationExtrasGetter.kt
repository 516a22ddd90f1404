/*
 * Supplies ViewModel creation extras on demand, using the caller's producer when given and
 * otherwise the activity's default extras.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
