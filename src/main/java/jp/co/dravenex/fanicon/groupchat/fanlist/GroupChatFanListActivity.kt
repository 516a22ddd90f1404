/*
 * Shows a tabbed pager of fan lists and reacts to events from the shared EventBus while the screen
 * is in front. Member clicks become store actions that show member cards. Member-card events open
 * dialogs. Choosing a reply user returns that user to the caller as the activity result and closes
 * the screen. The fan-list store is created in onCreate and disposed of in onDestroy, so it lives
 * exactly as long as this activity.
 */
package jp.co.dravenex.fanicon.groupchat.fanlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.MemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowMemberCardEvent
import jp.co.dravenex.fanicon.core.view.badge.MonthlyBadgeListDialog
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.groupchat.R
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatFanlistActivityBinding
import jp.co.dravenex.fanicon.groupchat.redux.fanlist.FanListStoreProvider
import jp.co.dravenex.fanicon.groupchat.util.ClickMemberEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickMemberForIconEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickReplyUserEvent
import jp.co.dravenex.fanicon.groupchat.util.Const
import jp.co.dravenex.fanicon.groupchat.util.Dialog
import jp.co.dravenex.fanicon.groupchat.util.GroupChatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupChatFanListActivity : FaniconThemeActivity() {
    companion object {
        /**
         * The caller receives the FAN_LIST request code in onActivityResult; a "user" extra is
         * present only when a reply user was chosen, and leaving via the home button returns no
         * result data.
         */
        fun startForResult(from: Activity) {
            from.startActivityForResult(
                Intent(from, GroupChatFanListActivity::class.java),
                Const.ResultRequestCode.FAN_LIST.value,
            )
        }
    }

    private lateinit var binding: GroupchatFanlistActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.groupchat_fanlist_activity)
        // Pairs with FanListStoreProvider.dispose in onDestroy, so each creation of the activity
        // sets up the store exactly once.
        FanListStoreProvider.init(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This runs after setDisplayHomeAsUpEnabled, so the up arrow already exists as
        // navigationIcon when it is tinted.
        binding.toolbar.navigationIcon?.setTint(getColor(DesignSystemR.color.texticons_color_default_onsurface_primary))

        val adapter = GroupChatFanListTabAdapter(this, supportFragmentManager)
        binding.groupchatFanlistPager.adapter = adapter
        // The ViewPager keeps two pages on each side of the current one alive, so switching
        // between nearby tabs does not rebuild their fragments.
        binding.groupchatFanlistPager.offscreenPageLimit = 2
        binding.groupchatFanlistTab.setupWithViewPager(binding.groupchatFanlistPager)

        binding.groupchatFanlistTab.setSelectedTabIndicatorColor(getColor(DesignSystemR.color.texticons_color_default_onsurface_primary))
        binding.groupchatFanlistTab.setTabTextColors(
            getColor(DesignSystemR.color.texticons_color_default_onsurface_secondary),
            getColor(DesignSystemR.color.texticons_color_default_onsurface_primary),
        )

        // EventBus
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        // If the session has no fanclub, onCreate returns just before this, and neither event
        // listener is registered. This LiveData collects the bus on a background coroutine only
        // while it has an active observer, from start until stop. A new subscription starts each
        // time it becomes active, and onInactive cancels it.
        object : MutableLiveData<GroupChatEvent>() {
            private var job: Job? = null
            override fun onActive() {
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect {
                        if (it is GroupChatEvent) {
                            // postValue is needed because collection runs on Dispatchers.Default.
                            // If several events are posted before the main thread runs, only the
                            // last one reaches the observer.
                            postValue(it)
                        }
                    }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }.observe(this@GroupChatFanListActivity, Observer {
            // LiveData also delivers in the STARTED state, so events that arrive while the
            // activity is started but not resumed are dropped here.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    is ClickMemberEvent -> App.commonStore.dispatch(
                        CommonEventActionCreator.createShowMemberCardAction(
                            fanclub.id,
                            it.userId
                        )
                    )
                    is ClickMemberForIconEvent -> App.commonStore.dispatch(
                        CommonEventActionCreator.createShowIconMemberCardAction(
                            fanclub.id,
                            it.userId
                        )
                    )
                    is ClickReplyUserEvent -> {
                        // The chosen user travels back under the "user" key, and finish() sends
                        // RESULT_OK to the activity that called startForResult.
                        val intent = Intent()
                        intent.putExtra("user", it.user)
                        setResult(Activity.RESULT_OK, intent)
                        this@GroupChatFanListActivity.finish()
                    }
                    else -> {}
                }
            }
        })

        // This uses the same bus-to-LiveData pattern with its own subscription, filtered to
        // MemberCardEvent. It handles the card events that the store dispatches for the clicks
        // above.
        object : MutableLiveData<MemberCardEvent>() {
            private var job: Job? = null
            override fun onActive() {
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect {
                        if (it is MemberCardEvent) {
                            postValue(it)
                        }
                    }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }.observe(this@GroupChatFanListActivity, Observer {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    is ShowMemberCardEvent -> {
                        // This uses the group chat Dialog helper, while the icon card below uses
                        // the core module's Dialog helper, which takes the fragment manager.
                        Dialog.showMemberCard(this, it.userId)
                    }
                    is ShowIconMemberCardEvent -> {
                        jp.co.dravenex.fanicon.core.util.Dialog.showIconMemberCard(
                            supportFragmentManager,
                            it.userId
                        )
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onDestroy() {
        // The store is released before super.onDestroy, which runs after the pager's fragments
        // have been torn down.
        FanListStoreProvider.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.fanlist_menu, menu)
        // Visibility changes only when the fanclub has a faniBadge setting; otherwise the item
        // keeps the visibility defined in the menu resource.
        menu?.findItem(R.id.show_badge_list)?.let {
            it.icon?.setTint(getColor(DesignSystemR.color.texticons_color_default_onsurface_primary))

            val club = App.commonStore.currentState?.session?.fanclub
            val faniBadge = club?.faniBadge
            faniBadge?.let { badgeSetting ->
                it.isVisible = badgeSetting.enableRanking
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.show_badge_list -> {
                // The dialog opens, and the method then falls through to super instead of
                // returning true.
                MonthlyBadgeListDialog().show(
                    supportFragmentManager,
                    "monthly_badge_list",
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
