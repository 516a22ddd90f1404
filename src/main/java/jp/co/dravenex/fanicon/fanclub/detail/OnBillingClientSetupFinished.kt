/*
 * Returns a billing-setup callback that ignores the result, even a failure, and runs startInit in
 * the activity's lifecycle scope.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch

fun BaseFanclubDetailActivity.billingClientSetupFinishedHandler(): Function1<BillingResult, Unit> {
    return {
        lifecycleScope.launch {
            startInit()
        }
    }
}
