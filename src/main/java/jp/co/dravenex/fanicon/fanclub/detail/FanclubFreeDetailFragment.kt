/*
 * Shows a fan club's content page in a zoomable WebView under a toolbar that carries the club name
 * and a back button. The id, name and closeActivity flag come from the fragment arguments read in
 * onCreate; onCreateView then configures the WebView, loads the page and wires the toolbar. After
 * each page finishes, the back icon is shown only while the WebView has history. Pressing it goes
 * back or, with no history, hides the button and, when closeActivity is false, runs the listener
 * given through setCallback. setViewPager lets callers switch the pager of a FanclubDetailActivity
 * host.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.fanclub.R
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubFreeDetailFragmentBinding

private const val ARG_FAN_CLUB_ID = "arg_fan_club_id"
private const val ARG_FAN_CLUB_NAME = "arg_fan_club_name"
private const val ARG_CLOSE_ACTIVITY = "arg_close_activity"

class FanclubFreeDetailFragment : Fragment() {
    private var fanclubId: Int? = null
    private var fanclubName: String? = null
    /**
     * Defaults to true when the argument is absent.
     */
    private var closeActivity: Boolean = true

    private lateinit var binding: FanclubFreeDetailFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fanclubId = it.getInt(ARG_FAN_CLUB_ID)
            fanclubName = it.getString(ARG_FAN_CLUB_NAME)
            closeActivity = it.getBoolean(ARG_CLOSE_ACTIVITY, true)
        }
    }

    /**
     * Set by the host through setCallback; run only when back is pressed with no history and
     * closeActivity is false.
     */
    private var callBack: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fanclub_free_detail_fragment,
            container,
            false
        )

        with(binding.webView) {
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                // Refreshes the toolbar icon after every load so that it matches whether WebView
                // history exists.
                override fun onPageFinished(view: WebView?, url: String?) {
                    if (view != null) {
                        if (view.canGoBack()) {
                            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
                        } else {
                            binding.toolbar.navigationIcon = null
                        }
                    }
                    super.onPageFinished(view, url)
                }
            }
            settings?.javaScriptEnabled = true
            isScrollContainer = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = true
            // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
            // Together with the wide viewport, the page opens zoomed out to fit the screen width.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
        }

        // Example: id 7 gives the domain followed by /fancommunities/7/content?isWebview=1.
        val newUrl = "${Const.Server.domain}/fancommunities/$fanclubId/content?isWebview=1"

        binding.webView.loadUrl(newUrl)
        //WebViewからこのフラグメントを呼べるように渡す
        binding.webView.setFragment(this@FanclubFreeDetailFragment)

        binding.title.text = fanclubName

        //戻るボタン：WebView内で戻れる場合は戻り、戻れない場合はボタンを隠す
        binding.toolbar.setNavigationOnClickListener {
            if (binding.webView.canGoBack()) {
                // The icon is set again before going back; onPageFinished then updates it for the
                // page reached.
                binding.toolbar.setNavigationIcon(R.drawable.ic_back)
                binding.webView.goBack()
            } else {
                // Hides the clicked navigation button itself; with closeActivity true nothing else
                // happens here.
                it.visibility = View.GONE
                if(!closeActivity) {
                    callBack?.onClick(it)
                }
            }
        }
        return binding.root
    }

    /**
     * Only consulted when closeActivity is false; a later call replaces the earlier listener.
     */
    fun setCallback(clickCallback: View.OnClickListener) {
        callBack = clickCallback
    }

    //FanclubDetailActivity上にある場合はviewpagerの動作を切り替える
    fun setViewPager(stop:Boolean){
        // Matches on the activity's local class name containing FanclubDetailActivity, then casts
        // to forward the stop flag.
        if(requireActivity().localClassName.indexOf("FanclubDetailActivity")>=0){
            (requireActivity() as FanclubDetailActivity).setViewPagerStatus(stop)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FanclubFreeDetailFragment.
         */
        @JvmStatic
        fun newInstance(fanclubId: Int, name: String) =
            FanclubFreeDetailFragment().apply {
                // This overload stores no closeActivity flag, so onCreate falls back to true.
                arguments = Bundle().apply {
                    putInt(ARG_FAN_CLUB_ID, fanclubId)
                    putString(ARG_FAN_CLUB_NAME, name)
                }
            }

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FanclubFreeDetailFragment.
         */
        fun newInstance(fanclubId: Int, name: String, closeActivity: Boolean) =
            FanclubFreeDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_FAN_CLUB_ID, fanclubId)
                    putString(ARG_FAN_CLUB_NAME, name)
                    // Passing false makes the back button run the callback when no history
                    // remains, not just hide itself.
                    putBoolean(ARG_CLOSE_ACTIVITY, closeActivity)
                }
            }
    }
}
