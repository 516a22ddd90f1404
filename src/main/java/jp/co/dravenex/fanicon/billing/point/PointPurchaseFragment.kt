/*
 * Hosts the point-purchase screen: it binds a product list to a view model and connects a Google
 * Play billing manager whose callbacks are forwarded to that view model. The view model's status
 * stream drives the flow, and each status the fragment observes triggers the next view model call
 * (load products, check unhandled points, watch granted points). The fan club id and user come
 * from arguments or the shared store. The billing manager lives from onViewCreated to
 * onDestroyView. An optional listener is told when a purchase starts and ends.
 */
package jp.co.dravenex.fanicon.billing.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.billing.BillingUpdatesListener
import jp.co.dravenex.fanicon.billing.databinding.PointPurchaseViewBinding
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

@AndroidEntryPoint
class PointPurchaseFragment : Hilt_PointPurchaseFragment() {

    // data bind
    private lateinit var binding: PointPurchaseViewBinding

    // view model
    private lateinit var viewModel: PointPurchaseViewModel

    // google play billing
    private lateinit var billingManager: PointBillingManager

    @Inject
    lateinit var analytics: Analytics

    private var pointPurchaeListener: PointPurchaseListener? = null

    /**
     * Pairs start and finish notifications. Finish is forwarded only after a start and at most
     * once per start, so an IDLE status reached without a prior PURCHASING status, or a repeated
     * IDLE, does not call onFinishPurchase.
     */
    abstract class PointPurchaseListener {
        private var started: Boolean = false
        fun onStartPurchasePoint() {
            started = true
            onStartPurchase()
        }

        fun onFinishPurchasePoint() {
            if (!started) return
            started = false
            onFinishPurchase()
        }

        abstract fun onStartPurchase()
        abstract fun onFinishPurchase()
    }

    companion object {
        /**
         * With a null fanclubId no arguments are set, so onViewCreated falls back to the fan club
         * in the shared store.
         */
        fun instance(fanclubId: Int?) = PointPurchaseFragment().apply {
            if (fanclubId != null) {
                arguments = Bundle().apply {
                    putInt("fanclubId", fanclubId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PointPurchaseViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val user = App.commonStore.currentState?.user ?: return
        // The -1 default plus takeIf treats a missing key or any negative id as absent. For
        // example, instance(null) leads to the store's fan club id. If neither source has an id,
        // the method returns before the view model and billing manager exist.
        val fanclubId = arguments?.getInt("fanclubId", -1)?.takeIf { it >= 0 } ?: (App.commonStore.currentState?.fanclub?.id ?: return)

        val factory = PointPurchaseViewModel.PointPurchaseViewModelFactory(fanclubId, user.id, analytics)
        viewModel = ViewModelProvider(this, factory).get(PointPurchaseViewModel::class.java)

        // A new billing manager is created for each view and released in onDestroyView, so its
        // callbacks never outlive the view.
        billingManager = PointBillingManager(requireActivity(), object : BillingUpdatesListener {
            override fun onBillingClientSetupFinished() {
                viewModel.onInitBillingClient()
            }

            override fun onPurchasesUpdated(purchase: Purchase) {
                // A non-PURCHASED state, such as a pending purchase, shows an error toast but is
                // still passed on to the view model.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    showToast(context, R.string.billing_error, true)
                }
                viewModel.onPurchasesUpdated(fanclubId, user.id, purchase)
            }

            override fun onConsumeFinished(purchase: Purchase, result: Int) {
                // 12: network error
                if (result == 12) {
                    showToast(context, R.string.common_networkerror, true)
                    return
                }
                // Code 12 returns early without informing the view model. Any other code reaches
                // it as a success flag that is true only for OK.
                viewModel.onConsumeFinished(purchase, result == BillingClient.BillingResponseCode.OK)
            }

            override fun onPurchasesCanceled() {
                viewModel.onPurchasesCanceled()
            }

        })

        binding.pointPurchaseProductList.apply {
            adapter = PointPurchaseProductListViewAdapter().apply {
                // The click is ignored when the fragment is detached or the product has no SKU
                // details. The view model is notified before the billing flow is launched.
                setOnClickPurchaseButtonListener { controller ->
                    val a = activity ?: return@setOnClickPurchaseButtonListener
                    if (controller.skuDetails == null) return@setOnClickPurchaseButtonListener

                    viewModel.onRequestPurchase(fanclubId, controller)
                    billingManager.purchase(a, fanclubId, controller, controller.skuDetails)
                }
            }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The displayed point balance follows the shared store, not the view model.
        App.commonStore.state.map { it.fanState.fanclubSessionState.point }.toLiveData().observe(viewLifecycleOwner) {
            binding.point = it
        }
        // Each status leads to the next step: LOADING loads product details, CHECKING checks
        // unhandled points, and CHECKED starts watching granted points. Statuses without a branch
        // only hide the indicator.
        viewModel.status.observe(viewLifecycleOwner) {
            when (it) {
                PointPurchaseViewModel.Status.INIT -> {
                    binding.indicator.visible()
                }
                PointPurchaseViewModel.Status.LOADING -> {
                    viewModel.loadPointProductDetail(billingManager)
                }
                PointPurchaseViewModel.Status.CHECKING -> {
                    viewModel.checkUnhandledPoint(fanclubId, billingManager)
                }
                PointPurchaseViewModel.Status.CHECKED -> {
                    viewModel.watchGrandPointData(billingManager, fanclubId, user.id)
                }
                PointPurchaseViewModel.Status.PURCHASING -> {
                    pointPurchaeListener?.onStartPurchasePoint()
                    binding.indicator.visible()
                }
                PointPurchaseViewModel.Status.IDLE -> {
                    binding.indicator.gone()
                    pointPurchaeListener?.onFinishPurchasePoint()
                }
                else -> {
                    binding.indicator.gone()
                }
            }
        }

        // 特定商取引法に基づく表記を開く
        binding.pointPurchaseWarningComercialTransactionLaw.setDebounceOnClickListener {
            // Nothing opens when the store has no info URL.
            App.commonStore.currentState?.setting?.appInfo?.infoUrl?.let {
                activity?.faniconWebContentHandler()?.openWebContent(requireActivity(), it)
            }
        }
        // 資金決済法に基づく表記を開く
        binding.pointPurchaseWarningPaymentServiceLaw.setDebounceOnClickListener {
            activity?.faniconWebContentHandler()?.openWebContent(requireActivity(), Const.Url.fund)
        }
    }

    override fun onDestroyView() {
        // The guard is needed because onViewCreated can return before the billing manager is
        // assigned.
        if (::billingManager.isInitialized) {
            billingManager.destroy()
        }
        super.onDestroyView()
    }

    /**
     * Passing null clears the listener, and statuses observed after that notify no one.
     */
    fun setPointPurchaseListener(listener: PointPurchaseListener?) {
        pointPurchaeListener = listener
    }
}
