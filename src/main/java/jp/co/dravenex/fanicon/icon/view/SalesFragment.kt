/*
 * Shows a sales screen whose buttons open web pages for shops, tours, scratch lot creation and
 * related info pages. The shop and ticket check buttons get URLs built from the current fanclub id
 * and language when the view is created. The other four buttons get click handlers only after the
 * view model's model flow supplies a non-null URL for them. viewModel.initialize() runs in
 * onCreate, and the four renderers collect the model in coroutines tied to the view lifecycle, so
 * they stop when the view is destroyed.
 */
package jp.co.dravenex.fanicon.icon.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.language.LanguageProvider
import jp.co.dravenex.fanicon.core.common.android.web.FaniconUrlManager
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.icon.R
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SalesFragment : Hilt_SalesFragment() {

    private val viewModel: SalesViewModel by viewModels()

    @Inject
    lateinit var faniconUrlManager: FaniconUrlManager

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var buildInfo: BuildInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.icon_sales_fragment, container, false)
        // With no current fanclub the id falls back to 0, giving for example a shop URL ending in
        // /web/shops/0?isWebView=1&lang=... The id is read once here, while the language code is
        // read on each click.
        val fanclubId = App.commonStore.currentState?.fanclub?.id ?: 0
        val lotCreateButton = view.findViewById<View>(R.id.btn_lot_create)
        val shopCheckButton = view.findViewById<View>(R.id.btn_shop_check)
        val ticketCheckButton = view.findViewById<View>(R.id.btn_ticket_check)
        shopCheckButton.setDebounceOnClickListener {
            // The shop page is built on buildInfo.baseFaniconURL, but the tours page below uses
            // Const.Server.domain, so the two buttons can point at different hosts.
            val url = "${buildInfo.baseFaniconURL}/web/shops/$fanclubId?isWebView=1&lang=${LanguageProvider.getLanguageCodeForFaniconApi()}"
            faniconWebContentHandler.openWebContent(requireActivity(), url, null, true)
        }
        ticketCheckButton.setDebounceOnClickListener {
            val url = "${Const.Server.domain}/tours/$fanclubId?isWebView=1&lang=${LanguageProvider.getLanguageCodeForFaniconApi()}"
            faniconWebContentHandler.openWebContent(requireActivity(), url, null, true)
        }
        val lotInfoButton = view.findViewById<View>(R.id.ll_lot_info)
        val shopInfoButton = view.findViewById<View>(R.id.ll_shop_info)
        val ticketInfoButton = view.findViewById<View>(R.id.ll_ticket_info)
        // Each renderer suspends for as long as it collects, so each needs its own child launch.
        // Calling them in sequence would leave every renderer after the first waiting forever.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                renderCreateLotButton(createLotButton = lotCreateButton)
            }
            launch {
                renderInfoButton(lotInfoButton)
            }
            launch {
                renderShopInfoButton(shopInfoButton)
            }
            launch {
                renderTicketInfoButton(ticketInfoButton)
            }
        }
        return view
    }

    private suspend fun renderCreateLotButton(createLotButton: View) {
        // distinctUntilChanged re-binds the button only when this one URL changes, not on every
        // model emission. A later null does nothing, so a handler bound earlier stays in place.
        viewModel.model
            .map { it.scratchManagementScreenUrl }
            .distinctUntilChanged()
            .collectLatest { url ->
                if (url != null) {
                    createLotButton.setDebounceOnClickListener {
                        LotCreateWebActivity.start(
                            requireActivity(),
                            jp.co.dravenex.fanicon.coreres.R.string.common_scratch, faniconUrlManager.addFaniconParamsIfNeeded(url)
                        )
                    }
                }
            }
    }

    /**
     * Until the model yields a non-null aboutScratchForIconUserUrl, the lot info view has no
     * handler set here.
     */
    private suspend fun renderInfoButton(
        infoButton: View,
    ) {
        viewModel.model
            .map { it.aboutScratchForIconUserUrl }
            .distinctUntilChanged()
            .collectLatest { url ->
                if (url != null) {
                    infoButton.setDebounceOnClickListener {
                        faniconWebContentHandler.openWebContent(requireActivity(), url, null, true)
                    }
                }
            }
    }

    /**
     * Works like renderInfoButton, but binds the shop info view to aboutShopForIconUsersUrl.
     */
    private suspend fun renderShopInfoButton(
        infoButton: View,
    ) {
        viewModel.model
            .map { it.aboutShopForIconUsersUrl }
            .distinctUntilChanged()
            .collectLatest { url ->
                if (url != null) {
                    infoButton.setDebounceOnClickListener {
                        faniconWebContentHandler.openWebContent(requireActivity(), url, null, true)
                    }
                }
            }
    }

    /**
     * Works like renderInfoButton, but binds the ticket info view to aboutTicketForIconUsersUrl.
     */
    private suspend fun renderTicketInfoButton(
        infoButton: View,
    ) {
        viewModel.model
            .map { it.aboutTicketForIconUsersUrl }
            .distinctUntilChanged()
            .collectLatest { url ->
                if (url != null) {
                    infoButton.setDebounceOnClickListener {
                        faniconWebContentHandler.openWebContent(requireActivity(), url, null, true)
                    }
                }
            }
    }
}
