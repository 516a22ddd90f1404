/*
 * Runs the point purchase flow: it loads point products from the server, merges in Play Store
 * details, and reports progress through the status and products LiveData. Every purchase update is
 * stored as a NeedGrantPoint row holding the purchase JSON and signature, matched to the product
 * requested in onRequestPurchase or else to the loaded products. watchGrandPointData then works
 * through these rows, consuming those not yet consumed and granting consumed ones through the
 * repository until none remain. checkUnhandledPoint depends on loadPointProductDetail having
 * already filled the products, and all Rx work is held in one CompositeDisposable that is released
 * in onCleared.
 */
package jp.co.dravenex.fanicon.billing.point

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.billing.hasProductId
import jp.co.dravenex.fanicon.billing.entity.PointProductEntity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.DefaultAnalyticsEvent
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.room.NeedGrantPoint
import jp.co.dravenex.fanicon.core.util.debugLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

import kotlinx.serialization.json.Json

class PointPurchaseViewModel(val analytics: Analytics) : ViewModel() {

    /**
     * In the shown code, status moves from LOADING (onInitBillingClient) to CHECKING (products
     * merged) to CHECKED (unhandled purchases stored), and becomes IDLE on cancel, on an unmatched
     * purchase or when no grant rows remain.
     */
    enum class Status {
        INIT, // 未初期化
        LOADING, // 商品データ取得中
        CHECKING, // 未なんとかのチェック中
        CHECKED, // 未なんとかのチェック完了
        IDLE, // プレミアム会員でない
        PURCHASING, // 課金処理中
        PURCHASED, // 課金後の処理完了

        // エラー状態
        INIT_ERROR, // 初期化のエラー
        CONNECT_PLAY_STORE_ERROR, // play storeと接続エラー
        PURCHASE_ERROR, // 課金のエラー
    }

    /**
     * create ignores modelClass and casts without checking, so callers must request
     * PointPurchaseViewModel; only analytics reaches the view model.
     */
    class PointPurchaseViewModelFactory(
            private val fanclubId: Int,
            private val userId: Int,
            private val analytics: Analytics
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PointPurchaseViewModel(analytics) as T
    }

    fun logPurchaseEvent(context: Context, fanclubId: String) {
    }


    /**
     * Holds the fanclub id and product from onRequestPurchase until the next purchase update or
     * cancel clears it.
     */
    private var processingPurchaseData: Pair<Int, PointProductEntity>? = null

    /**
     * Lenient parser that reads a purchase's originalJson as a flat string map for its orderId and
     * acknowledged values.
     */
    private val json: Json by lazy { Json { isLenient = true } }
    private val repository = PointPurchaseRepository()

    private val statusData = MutableLiveData(Status.INIT)
    /**
     * Because of distinctUntilChanged, posting the same status twice in a row notifies observers
     * only once.
     */
    val status: LiveData<Status> = statusData.distinctUntilChanged()

    private val productData = MutableLiveData<List<PointProductEntity>>(listOf())
    val products: LiveData<List<PointProductEntity>> = productData.distinctUntilChanged()

    private val disposable = CompositeDisposable()

    /**
     * Runs on the main dispatcher and moves only the server fetch to IO; the Play Store query is
     * suspended on directly.
     */
    fun loadPointProductDetail(billingManager: PointBillingManager) = viewModelScope.launch {
        // Server側からproduct_idを取得
        val pointProductEntities = withContext(Dispatchers.IO) { repository.fetchAllPointProducts(App.appId) }

        // A null result means the server fetch failed, whereas an empty list still goes on to the
        // Play Store query.
        if (pointProductEntities == null) {
            debugLog(this, "failed to load point product data")
            statusData.postValue(Status.INIT_ERROR)
        } else {
            // Playstore側から情報を取得
            val (billingResult, productDetailList) = billingManager.querySkuDetailsAsync(pointProductEntities.map { it.googleProductId })
            // Server products with no matching SKU detail are dropped. For example, three server
            // products with two SKU details found give a list of two.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // SKUDetailをEntityにマージ
                val infoList = pointProductEntities.mapNotNull { entity ->
                    productDetailList.find { it.sku == entity.googleProductId }?.let { detail ->
                        entity.copy(skuDetails = detail)
                    }
                }

                productData.postValue(infoList)
                statusData.postValue(Status.CHECKING)
            } else {
                statusData.postValue(Status.CONNECT_PLAY_STORE_ERROR)
            }
        }
    }

    fun onInitBillingClient() {
        statusData.postValue(Status.LOADING)
    }

    fun onRequestPurchase(fanclubId: Int, product: PointProductEntity) {
        processingPurchaseData = fanclubId to product
        // Uses setValue, so this must be called on the main thread.
        statusData.value = Status.PURCHASING
    }

    fun onPurchasesUpdated(fanclubId: Int, userId: Int, purchase: Purchase) {
        // Takes the pending pair and clears it at once so a later update cannot reuse the same
        // request.
        val purchasingPointData = processingPurchaseData
        processingPurchaseData = null

        (viewModelScope + Dispatchers.IO).launch cor@{
            // Analytics
            analytics.setUserProperty("boughtPointUserId", userId.toString())
            val event = DefaultAnalyticsEvent(
                    name = "on_bought_point",
                    params = mapOf(
                            "userId" to userId,
                            "boughtPointUserId" to userId,
                            "fanclubId" to fanclubId,
                            "purchase_state" to purchase.purchaseState
                    )
            )
            analytics.logEvent(event)


            // If nothing was requested or the purchase is for a different product, the product is
            // found among the loaded products and the fanclubId argument is used instead.
            if (purchasingPointData == null || !purchase.hasProductId(purchasingPointData.second.googleProductId)) {
                val products = productData.value

                // With no product list or no matching product, nothing is recorded and the screen
                // goes back to IDLE.
                if (products == null) {
                    statusData.postValue(Status.IDLE)
                    return@cor
                }

                val target = products.firstOrNull { product ->
                    purchase.hasProductId(product.googleProductId)
                }
                if (target == null) {
                    statusData.postValue(Status.IDLE)
                    return@cor
                }

                repository.insertNeedGrant(
                        NeedGrantPoint(
                                target.id,
                                fanclubId,
                                target.googleProductId,
                                purchase.originalJson,
                                purchase.signature
                        )
                )
            } else {
                repository.insertNeedGrant(
                        NeedGrantPoint(
                                purchasingPointData.second.id,
                                purchasingPointData.first,
                                purchasingPointData.second.googleProductId,
                                purchase.originalJson,
                                purchase.signature
                        )
                )
            }
        }
    }


    /**
     * Rows are keyed by the purchase's first SKU only: success marks that row consumed, and
     * failure removes it.
     */
    fun onConsumeFinished(purchase: Purchase, isSuccess: Boolean): Job = (viewModelScope + Dispatchers.IO).launch {
        if (isSuccess) {
            repository.updateNeedGrantAsConsumed(purchase.skus.first())
        } else {
            Log.e("PointPrLog.e(oductDao", "fail to purchase points")
            repository.removeNeedGrant(purchase.skus.first())
        }
    }

    fun onPurchasesCanceled() {
        processingPurchaseData = null
        statusData.value = Status.IDLE
    }

    fun checkUnhandledPoint(
            fanclubId: Int,
            billingManager: PointBillingManager
    ): Job = (viewModelScope + Dispatchers.IO).launch {
        // Reads every stored grant row synchronously, which is why this job runs on IO.
        val pointList = App.room.needGrantPoint().allAsSync()
        val products = withContext(Dispatchers.Default) {
            // Reads productData.value, so a list posted by loadPointProductDetail that has not yet
            // been applied on the main thread counts as missing and gives
            // CONNECT_PLAY_STORE_ERROR.
            productData.value?.takeIf { it.isNotEmpty() }
        }
        if (products == null) {
            statusData.postValue(Status.CONNECT_PLAY_STORE_ERROR)
            return@launch
        }

        // Collects the orderId of each stored row whose JSON does not have acknowledged equal to
        // "true". If the JSON cannot be decoded, the map is empty, so that row adds no orderId.
        val googleOrderIdList = withContext(Dispatchers.Default) {
            pointList.mapNotNull {
                // すでにgrantしているものは除外
                val grantedOriginalJsonMap = runCatching {
                    json.decodeFromString<Map<String, String>>(it.originalJson)
                }.getOrDefault(mapOf())
                if (grantedOriginalJsonMap["acknowledged"] != "true") {
                    grantedOriginalJsonMap["orderId"]
                } else {
                    null
                }
            }
        }

        // Asks the billing manager for purchases of the loaded product ids, passing the collected
        // order ids alongside.
        val purchasesForInapp = billingManager.queryPurchases(products.map { it.googleProductId }, googleOrderIdList)

        withContext(Dispatchers.Default) {
            purchasesForInapp.map { purchase ->
                val product = products.first { product ->
                    purchase.hasProductId(product.googleProductId)
                }

                val currentPurchaseJsonMap = runCatching {
                    json.decodeFromString<Map<String, String>>(purchase.originalJson)
                }.getOrDefault(mapOf())
                // The acknowledged flag is read again from the current purchase JSON and stored
                // with the row.
                val isAcknowledged = currentPurchaseJsonMap["acknowledged"] == "true"

                // Each result is added to disposable so that onCleared disposes it.
                repository.insertNeedGrant(
                        NeedGrantPoint(
                                product.id,
                                fanclubId,
                                product.googleProductId,
                                purchase.originalJson,
                                purchase.signature,
                                isAcknowledged,
                        )
                ).addTo(disposable)
            }
        }
        // Posted after every returned purchase has been handed to insertNeedGrant.
        statusData.postValue(Status.CHECKED)
    }

    /**
     * Each emitted list is handled one row at a time: only its first row is processed, and any
     * others stay stored for later emissions.
     */
    fun watchGrandPointData(billingManager: PointBillingManager, fanclubId: Int, userId: Int) {
        repository.allNeedGrant()
                .observeOn(Schedulers.io())
                .subscribe { needGrants ->
                    if (needGrants.isEmpty()) {
                        //ポイント更新
                        App.commonStore.dispatch(FanclubSessionActionCreator.createFetchPointAction(fanclubId, userId))
                        statusData.postValue(Status.IDLE)
                        return@subscribe
                    }

                    val point = needGrants.first()
                    if (point.consumed) {
                        val result = repository.grantPoint(userId, point)
                        // A non-null first value removes the row. Otherwise it is removed only for
                        // error code "0401", and any other failure leaves it stored.
                        if (result?.first != null) {
                            repository.removeNeedGrant(point.productId)
                        } else {
                            if (result?.second?.code == "0401") {
                                repository.removeNeedGrant(point.productId)
                            }
                        }
                    } else {
                        // Rebuilds a Purchase from the stored JSON and signature so the billing
                        // manager can consume it.
                        billingManager.consume(Purchase(point.originalJson, point.signature))

                    }
                }.addTo(disposable)
    }

    override fun onCleared() {
        // Disposing here stops the grant watcher and any insert results still held before the view
        // model is cleared.
        disposable.dispose()
        super.onCleared()
    }
}
