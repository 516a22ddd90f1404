/*
 * Bottom sheet listing the monthly badge ranking. A view model's badgeList LiveData fills the
 * period label and the adapter, and tapping a badge dispatches a show-member-card action to the
 * common store. The resulting MemberCardEvent comes back through the EventBus, is relayed into
 * LiveData only while observed, and opens a card only while the view is resumed. After activity
 * creation the list height is set to the screen height minus action bar and status bar.
 */
package jp.co.dravenex.fanicon.core.view.badge

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.databinding.FanibadgeListBinding
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.ClickIconMemberCardTalkButtonEvent
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.MemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowMemberCardEvent
import jp.co.dravenex.fanicon.core.util.extend.shortString
import jp.co.dravenex.fanicon.core.util.extend.statusBarHeight

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MonthlyBadgeListDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView, which must run before onActivityCreated reads it.
     */
    private lateinit var binding: FanibadgeListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FaniconBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Using the view lifecycle ties data-bound LiveData to the view, not to the fragment.
        binding = FanibadgeListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        binding.monthlyBadgeList.isNestedScrollingEnabled = true

        // Does nothing when there is no current fanclub; strict fans get the member card action
        // (taken through singleOrError), others get the icon member card action, both with the
        // fanclub id and tapped badge id.
        val adapter = MonthlyBadgeListAdapter { badgeId ->
            App.commonStore.currentState?.fanclub?.let {
                if (App.commonStore.isStrictFan()) {
                    App.commonStore.dispatch(
                        CommonEventActionCreator.createShowMemberCardAction(it.id, badgeId)
                            .singleOrError()
                    )
                } else {
                    App.commonStore.dispatch(
                        CommonEventActionCreator.createShowIconMemberCardAction(it.id, badgeId)
                    )
                }
            }
        }
        binding.monthlyBadgeList.adapter = adapter
        // A new instance is built on every onCreateView, so its state does not outlive the view.
        val viewModel = MonthlyBadgeListViewModel()

        viewModel.badgeList.observe(viewLifecycleOwner) {
            it?.let {
                binding.fanibadgeListPeriod.text =
                    getString(jp.co.dravenex.fanicon.coreres.R.string.badge_labelrankingperiod) + ": ${it.startDate.shortString()} - ${it.endDate.shortString()}"

                // An empty badge list leaves the adapter's previous rows in place, while the
                // period label is still refreshed.
                if (it.badgeList.isNotEmpty()) {
                    adapter.update(it.badgeList)
                }
            }
        }

        val lifecycleOwner = viewLifecycleOwner
        // アクティブな間だけEventBusを購読し、MemberCardEventを流す
        val memberCardEvents = object : MutableLiveData<MemberCardEvent>() {
            private var job: Job? = null

            // Collection runs on the Default dispatcher, hence postValue to reach the main thread;
            // onInactive cancels the job, so events emitted while nothing observes are dropped.
            override fun onActive() {
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect { event ->
                        if (event is MemberCardEvent) {
                            postValue(event)
                        }
                    }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }

        memberCardEvents.observe(lifecycleOwner, Observer { event ->
            // フォアグラウンドに切り替わっていたら画面遷移する
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // ClickIconMemberCardTalkButtonEvent is deliberately ignored in this dialog.
                when (event) {
                    is ShowMemberCardEvent -> {
                        Dialog.showMemberCard(requireActivity(), event.userId)
                    }
                    is ShowIconMemberCardEvent ->
                        Dialog.showIconMemberCard(requireFragmentManager(), event.userId, false)
                    is ClickIconMemberCardTalkButtonEvent -> Unit
                }
            }
        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the theme lacks actionBarSize, actionBarHeight stays 0 and only the status bar is
        // subtracted.
        val tv = TypedValue()
        var actionBarHeight = 0
        activity?.theme?.let {
            if (it.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = resources.getDimensionPixelSize(tv.resourceId)
            }
        }

        // Example: heightPixels 2000, action bar 168 and status bar 72 give 2000 - 168 - 72 = 1760
        // pixels.
        val displaySize = resources.displayMetrics.heightPixels - actionBarHeight
        val realSize = displaySize - (activity?.statusBarHeight() ?: 0)

        // also returns the same params object so it is reassigned to trigger a layout; when the
        // list has no params, null is assigned back.
        binding.monthlyBadgeList.layoutParams = binding.monthlyBadgeList.layoutParams?.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT

            // アクションバーとステータスバーを除いた画面の高さにする
            it.height = realSize
        }
    }

}
