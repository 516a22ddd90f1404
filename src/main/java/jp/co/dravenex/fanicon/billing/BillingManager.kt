/*
 * Wraps a Play Billing client that reports purchase updates to this object, connects once at
 * construction and tells the BillingUpdatesListener whether setup succeeded. Subclasses run
 * billing calls through executeServiceRequest, which runs them at once while the connected flag is
 * set and otherwise reconnects first, running them only after a successful setup. The flag is set
 * on an OK setup result and cleared on disconnect, and destroy ends the connection only if the
 * client is ready.
 */
package jp.co.dravenex.fanicon.billing

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import jp.co.dravenex.fanicon.coreres.R

abstract class BillingManager(activity: Activity, protected val billingUpdatesListener: BillingUpdatesListener) :
    PurchasesUpdatedListener {
    /**
     * This instance is registered as the purchase listener, so subclasses receive purchase updates
     * through PurchasesUpdatedListener.
     */
    protected val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    protected var isServiceConnected = false

    init {
        startServiceConnection {
            billingUpdatesListener.onBillingClientSetupFinished()
        }
    }

    protected var billingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED

    private fun startServiceConnection(operation: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true
                    // The deferred operation runs only on an OK result; on failure it is dropped
                    // and the listener is told instead.
                    operation()
                } else {
                    billingUpdatesListener.onBillingClientSetupFailed(billingResult)
                }
                // Stored after the operation or failure callback has run, so code inside those
                // callbacks still sees the previous value, such as -1 before the first setup.
                billingClientResponseCode = billingResult.responseCode
            }

            override fun onBillingServiceDisconnected() {
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
                isServiceConnected = false
            }
        })
    }

    protected fun executeServiceRequest(operation: () -> Unit) {
        if (isServiceConnected) {
            operation()
        } else {
            // If billing service was disconnected, we try to reconnect 1 time
            startServiceConnection(operation)
        }
    }

    fun destroy() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    companion object {
        protected const val BILLING_MANAGER_NOT_INITIALIZED = -1

        fun showConnectPlayStoreError(context: Context) {
            AlertDialog.Builder(context)
                .setTitle(R.string.billing_error)
                .setMessage(R.string.billing_error_connect_play_store)
                .setPositiveButton(R.string.common_ok, null)
                .show()
        }
    }
}
