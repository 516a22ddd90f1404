/*
 * View click helpers: clicks exposes taps as a Flow and clears the click listener when collection
 * ends; setDebounceOnClickListener wraps an action in OnDebounceClickListener.
 */
package jp.co.dravenex.fanicon.util.android.extension

import android.view.View

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Suppress("unused")
fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}

@Suppress("unused")
fun View.setDebounceOnClickListener(periodMillis: Long = 200, action: (View) -> Unit) {
    setOnClickListener(OnDebounceClickListener(periodMillis, action))
}
