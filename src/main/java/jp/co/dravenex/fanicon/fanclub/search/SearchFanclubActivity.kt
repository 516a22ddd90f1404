/*
 * Lets the user search fanclubs by keyword and shows the results in a FanclubListView. A
 * FanclubListStore holds the search state. onCreate observes it and dispatches an empty-keyword
 * search for the initial list. The SearchView built in onCreateOptionsMenu dispatches a new search
 * on each submit, and an empty-keyword search again when the text is cleared. The last submitted
 * keyword is copied into each list row for click analytics, and a keyword passed to start is
 * submitted once the menu exists.
 */
package jp.co.dravenex.fanicon.fanclub.search

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.view.listener.WrappedOnQueryTextListener
import jp.co.dravenex.fanicon.fanclub.R
import jp.co.dravenex.fanicon.fanclub.databinding.SearchFanclubActivityBinding
import jp.co.dravenex.fanicon.fanclub.redux.list.FanclubListActionCreator
import jp.co.dravenex.fanicon.fanclub.redux.list.FanclubListStore
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.coreres.R as CoreResR

@AndroidEntryPoint
class SearchFanclubActivity : Hilt_SearchFanclubActivity() {

    companion object {
        const val EXTRA_KEYWORD = "keyword"

        /**
         * A null keyword opens the unfiltered list, because onCreateOptionsMenu only submits a
         * non-null extra.
         */
        fun start(from: Context, keyword: String? = null) {
            from.startActivity(
                from.createIntent(SearchFanclubActivity::class.java).putExtra(EXTRA_KEYWORD, keyword)
            )
        }
    }

    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: SearchFanclubActivityBinding
    private lateinit var store: FanclubListStore

    private var searchView: SearchView? = null
    /**
     * Holds the keyword of the last submitted query, or null while the unfiltered list is shown;
     * the state observer reads it when it builds rows.
     */
    private var searchKeyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.search_fanclub_activity)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            setNavigationIcon(CoreR.drawable.ic_back_material)
            setNavigationOnClickListener { onBackPressed() }
        }

        store = FanclubListStore()

        // While loading, only the progress bar shows and the support footer is hidden. After
        // loading, the list is updated, and the footer appears only once the new list is
        // committed, so it shows together with the new rows.
        store.state.toLiveData().observe(this) { state ->
            binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            binding.fanclubListView.visibility = if (state.isLoading) View.GONE else View.VISIBLE
            if (!state.isLoading) {
                binding.fanclubListView.update(
                    list = state.fanclubList,
                    searchKeyword = searchKeyword
                ) {
                    binding.searchCommunitySupport.visibility = View.VISIBLE
                }
            } else {
                binding.searchCommunitySupport.visibility = View.GONE
            }
        }

        binding.searchCommunitySupport.findViewById<View>(R.id.faq)?.setDebounceOnClickListener {
            // Opens nothing when the app settings hold no support page URL.
            App.commonStore.currentState?.setting?.appInfo?.communitySearchSupportPageUrl?.let {
                this.faniconWebContentHandler()?.openWebContent(this, it)
            }
        }

        // 初期表示
        store.dispatch(FanclubListActionCreator.createSearchFanclubListAction("", App.appId))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.search, menu)
        // searchView stays null if the menu has no SearchView action view; no listener is attached
        // then, and no keyword from the intent is submitted.
        searchView = menu?.findItem(R.id.menu_search)?.actionView as? SearchView
        searchView?.let { sv ->
            sv.setIconifiedByDefault(false)
            val text = getString(CoreResR.string.toppage_searchplaceholder)
            sv.queryHint = SpannableStringBuilder.valueOf(text)
                .also {
                    it.setSpan(
                        ForegroundColorSpan(getColor(DesignSystemR.color.texticons_color_default_onsurface_tertiary)),
                        0,
                        text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            // Int.MAX_VALUE lets the expanded search field take the full toolbar width.
            sv.maxWidth = Int.MAX_VALUE
            sv.setOnQueryTextListener(
                WrappedOnQueryTextListener()
                    .doOnQueryTextSubmit { keyword ->
                        analytics.logEvent(ClickEvent("検索｜Faniconトップページ", mapOf("search_term" to keyword)))
                        // This is set before dispatching, so the observer tags the resulting rows
                        // with this keyword.
                        searchKeyword = keyword
                        store.dispatch(FanclubListActionCreator.createSearchFanclubListAction(keyword, App.appId))
                    }
                    .doOnQueryTextChange {
                        // Only an emptied field triggers a search. Typing without submitting
                        // leaves the shown results unchanged.
                        if (it.isNullOrEmpty()) {
                            searchKeyword = null
                            store.dispatch(FanclubListActionCreator.createSearchFanclubListAction("", App.appId))
                        }
                    }
            )
            // setQuery is called with submit true, so the "#"-prefixed keyword passes through the
            // submit listener: it is logged, stored in searchKeyword and searched. For example,
            // the keyword "idol" is searched and stored as "#idol".
            if (intent.hasExtra(EXTRA_KEYWORD)) {
                // start() always puts the extra, possibly with a null value
                intent.getStringExtra(EXTRA_KEYWORD)?.let { keyword ->
                    sv.setQuery("#$keyword", true)
                }
            }
            // Focus puts the cursor in the search field as soon as the screen opens.
            sv.requestFocus()
        }
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id finishes the activity directly; other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
