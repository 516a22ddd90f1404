/*
 * Builds a bottom navigation bar from a list of menu ids and keeps its highlight, background and
 * badges in step with the selection. setMenu turns each Int into a MenuEntity and inflates one
 * equal-width item per handled entry. Each item gets a debounced click handler that logs an
 * analytics event, moves currentIndex, repaints through resetComponentUi and then calls the
 * registered callback. setSelectedItemId and setSelectedIndex either simulate a tap, passing an
 * optional Bundle through a view tag, or only move the highlight, while setBadge toggles per-item
 * badges from a BadgeEntity. setMenu has to run first, since the other methods read menuEnumList
 * and menuViewList and do nothing while the menu is null.
 */
package jp.co.dravenex.fanicon.fan.view.bottomnavi

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.MenuEntity
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.binding.setTintColorInt
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundTintColorInt
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.fan.databinding.BottomNavigationItemOtherBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.core.designsystem.R as DesignR
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.fan.R as FanR
import jp.co.dravenex.fanicon.live.R as LiveR

class CustomBottomNaviForMenuEntity @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ICustomBottomNavi {

    /**
     * Position in menuEnumList of the highlighted item. getCurrentMenuEntity and resetComponentUi
     * index with it directly, so it must stay within the list's bounds.
     */
    var currentIndex = 0
    /**
     * Receives the position, the tapped view, the title taken from main_nav_title_array and an
     * optional Bundle; no caller here reads its Boolean result.
     */
    private var itemSelectedCallback: ((Int, View, String, Bundle?) -> Boolean)? = null
    /**
     * Menu entries in display order, set by setMenu; while it is null, selection, badge and hasTab
     * calls fall through without effect.
     */
    var menuEnumList: List<MenuEntity>? = null
    /**
     * Item bindings in the order setMenu added them, looked up with the same index as
     * menuEnumList.
     */
    var menuViewList: MutableList<BottomNavigationItemOtherBinding> = mutableListOf()
    /**
     * Read only by setIconSize, which runs at the end of setMenu, so a new value shows only after
     * the next setMenu.
     */
    @DimenRes var iconSize = R.dimen.bottom_nav_icon_size

    /**
     * Gives the bar the same surface color as setDefaultBackground before any menu exists.
     */
    init {
        setBackgroundColor(
            context.getColor(
                DesignR.color.surface_color_default_surface_primary
            )
        )
    }

    /**
     * Falls back to TOPPAGE only while no menu is set; with a menu, an out-of-range currentIndex
     * throws.
     */
    fun getCurrentMenuEntity() = menuEnumList?.let { it[currentIndex] } ?: MenuEntity.TOPPAGE

    private fun setDefaultBackground() {
        setBackgroundColor(
            context.getColor(
                DesignR.color.surface_color_default_surface_primary
            )
        )
    }
    /**
     * Translucent dark backing that resetComponentUi uses while the home entry is selected.
     */
    private fun setBlurBackground() {
        setBackgroundColor(Color.parseColor("#AA000000"))
    }

    /**
     * Appends items to the existing children and to menuViewList; it does not remove items added
     * by an earlier call.
     */
    fun setMenu(menu: List<Int>) {

        // Titles are taken by fixed position (0 for home and special, 1 scene, 2 group chat, 3
        // topic, 4 lot, 5 talk, 6 my page, 9 movie list), so the array's order must match these
        // positions.
        val main_nav = resources.getStringArray(CoreResR.array.main_nav_title_array)
        menuEnumList = menu.map {
            MenuEntity.valueOf(it)
        }
        menuEnumList?.forEachIndexed { i, menuEntity ->
            when (MenuEntity.valueOf(menuEntity.value)) {
                MenuEntity.TOPPAGE -> {
                    // Each branch follows the same pattern: inflate, tag the root with a view id
                    // that setSelectedItemId maps back to an index, attach the click handler, add
                    // the view, then record the binding.
                    addItem(FanR.drawable.ic_home_gray, main_nav[0]).apply {
                        root.tag = FanR.id.main_top_page
                        root.setDebounceOnClickListener {
                            it.context.analytics()?.logEvent(ClickEvent("ホーム｜ナビゲーションバー"))
                            // currentIndex changes before resetComponentUi so the repaint
                            // highlights the tapped item, and the callback runs last, after the
                            // bar already shows the new state.
                            currentIndex = i
                            menuViewList[i].isShowBadge = false
                            resetComponentUi()
                            itemSelectedCallback?.invoke(i, it, main_nav[0], null)
                        }
                        addView(root)
                    }.run {
                        menuViewList.add(this)
                    }
                }
                MenuEntity.SCENE -> {
                    addItem(R.drawable.ic_scene, main_nav[1]).apply {
                        root.tag = FanR.id.main_nav_scene
                        root.setDebounceOnClickListener {
                            it.context.analytics()?.logEvent(ClickEvent("タイムライン｜ナビゲーションバー"))
                            currentIndex = i
                            menuViewList[i].isShowBadge = false
                            resetComponentUi()
                            itemSelectedCallback?.invoke(i, it, main_nav[1], null)
                        }
                        addView(root)
                    }.run {
                        menuViewList.add(this)
                    }
                }
                MenuEntity.MYPAGE -> {
                    addItem(R.drawable.ic_tab_mypage, main_nav[6]).apply {
                        root.tag = FanR.id.main_nav_mypage
                        root.setDebounceOnClickListener {
                            it.context.analytics()?.logEvent(ClickEvent("マイページ｜ナビゲーションバー"))
                            currentIndex = i
                            menuViewList[i].isShowBadge = false
                            resetComponentUi()
                            itemSelectedCallback?.invoke(i, it, main_nav[6], null)
                        }
                        addView(root)
                    }.run {
                        menuViewList.add(this)
                    }
                }
                MenuEntity.GROUPCHAT -> {
                    addItem(R.drawable.ic_groupchat, main_nav[2])
                        .apply {
                            root.tag = FanR.id.main_nav_groupchat
                            root.setDebounceOnClickListener {
                                it.context.analytics()?.logEvent(ClickEvent("グルチャ｜ナビゲーションバー"))
                                currentIndex = i
                                menuViewList[i].isShowBadge = false
                                // Picks up the Bundle that changeCurrentIndex stored on the root
                                // before a simulated tap; a plain user tap finds none and passes
                                // null.
                                val bundle = menuViewList[i].root.getTag(LiveR.id.tag_bundle) as Bundle?
                                resetComponentUi()
                                itemSelectedCallback?.invoke(i, it, main_nav[2], bundle)
                                // Cleared after the callback so that a later tap does not hand
                                // over the same Bundle again.
                                menuViewList[i].root.setTag(LiveR.id.tag_bundle, null)
                            }
                            addView(root)
                        }.run {
                            menuViewList.add(this)
                        }
                }
                MenuEntity.TOPIC -> {
                    addItem(R.drawable.ic_topic, main_nav[3]).apply {
                        root.tag = FanR.id.main_nav_topic
                        root.setDebounceOnClickListener {
                            it.context.analytics()?.logEvent(ClickEvent("トピック｜ナビゲーションバー"))
                            currentIndex = i
                            menuViewList[i].isShowBadge = false
                            // Besides hiding the local badge, a topic tap clears the topic badge
                            // flag in the shared store.
                            App.commonStore.dispatch(
                                FanclubSessionActionCreator.createSetTopicBadgeAction(
                                    false
                                )
                            )
                            resetComponentUi()
                            itemSelectedCallback?.invoke(i, it, main_nav[3], null)
                        }
                        addView(root)
                    }.run {
                        menuViewList.add(this)
                    }
                }
                MenuEntity.LOT -> {
                    addItem(R.drawable.ic_tab_lot, main_nav[4]).apply {
                        root.tag = FanR.id.main_nav_lot
                        root.setDebounceOnClickListener {
                            it.context.analytics()?.logEvent(ClickEvent("スクラッチ｜ナビゲーションバー"))
                            currentIndex = i
                            resetComponentUi()
                            itemSelectedCallback?.invoke(i, it, main_nav[4], null)
                        }
                        addView(root)
                    }.run {
                        menuViewList.add(this)
                    }
                }
                MenuEntity.TALK -> {
                    addItem(R.drawable.ic_tab_1on1, main_nav[5]).apply {
                        root.tag = FanR.id.main_nav_talk
                        root.setDebounceOnClickListener {
                            it.context.analytics()?.logEvent(ClickEvent("1on1｜ナビゲーションバー"))
                            // ownerFanclubId defaults to 0 when any link in the state chain is
                            // null; a positive id shows a toast and returns before currentIndex,
                            // the repaint or the callback are touched.
                            val talkEnabled = App.commonStore.currentState?.fanState?.sessionState?.sideMenu?.ownerFanclubId ?: 0
                            if (talkEnabled > 0) {
                                showToast(
                                    it.context,
                                    CoreResR.string.common_unanvailableduetopreviewerror, true
                                )
                                return@setDebounceOnClickListener
                            }

                            currentIndex = i
                            resetComponentUi()
                            itemSelectedCallback?.invoke(i, it, main_nav[5], null)
                            setDefaultBackground()
                        }
                        addView(root)
                    }.run {
                        menuViewList.add(this)
                    }
                }
                MenuEntity.SPECIAL -> {
                    // The special tab icon is looked up per app id
                    addItem(resources.getIdentifier("ic_tab_special_" + App.appId, "drawable", context.packageName), main_nav[0]).apply {
                        root.tag = FanR.id.main_nav_specail
                        root.setDebounceOnClickListener {
                            it.context.analytics()?.logEvent(ClickEvent("ホーム｜ナビゲーションバー"))
                            currentIndex = i
                            resetComponentUi()
                            itemSelectedCallback?.invoke(i, it, main_nav[0], null)
                        }
                        addView(root)
                    }.run {
                        menuViewList.add(this)
                    }
                }
                MenuEntity.MOVIE_LIST -> {
                    addItem(R.drawable.ic_media_collection, main_nav[9]).apply {
                        root.tag = FanR.id.main_nav_media
                        root.setDebounceOnClickListener {
                            it.context.analytics()?.logEvent(ClickEvent("アルバム｜ナビゲーションバー"))
                            currentIndex = i
                            resetComponentUi()
                            itemSelectedCallback?.invoke(i, it, main_nav[9], null)
                            setDefaultBackground()
                        }
                        addView(root)
                    }.run {
                        menuViewList.add(this)
                    }
                }
                else -> {}
            }
        }
        resetComponentUi()

        setIconSize()
    }

    /**
     * Selects by simulating a tap, so analytics, badge clearing and the callback all run as for a
     * user tap. Only the group chat handler reads the stored Bundle. An index outside menuViewList
     * throws.
     */
    private fun changeCurrentIndex(index: Int, selectedPageBundle: Bundle?) {
        if (menuViewList.isEmpty()) {
            return
        }
        val menu: BottomNavigationItemOtherBinding = menuViewList[index]
        menu.root.setTag(LiveR.id.tag_bundle, selectedPageBundle)
        menu.root.performClick()
    }

    /**
     * Inflated without attaching, because each branch of setMenu calls addView itself. The layout
     * weight of 1 splits the bar's width evenly among all items.
     */
    private fun addItem(iconId: Int, title: String) = DataBindingUtil.inflate<BottomNavigationItemOtherBinding>(LayoutInflater.from(context), FanR.layout.bottom_navigation_item_other, this, false).apply {
        root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply { weight = 1f }
        // Skips setting the icon for id 0, which is what the special entry gets when no drawable
        // matches.
        if (iconId != 0) root.findViewById<ImageView>(FanR.id.imgIcon).setImageResource(iconId)
        root.findViewById<TextView>(FanR.id.tvTitle).text = title
    }

    /**
     * Repaints every item from currentIndex. With [TOPPAGE, SCENE] and currentIndex 0, the bar
     * gets the dark backing, item 0 turns white and item 1 half-transparent white. With
     * currentIndex 1, the bar gets the surface color, item 1 the primary text color and item 0 the
     * secondary one.
     */
    private fun resetComponentUi() = menuEnumList?.let {
        if (it.isEmpty()) return@let
        // Only the home entry counts as transparent; every other selection, including the special
        // entry, uses the default surface.
        val isTransparentBackground = menuEnumList?.get(currentIndex)?.let { MenuEntity.valueOf(it.value) == MenuEntity.TOPPAGE } ?: false
        if (isTransparentBackground) setBlurBackground() else setDefaultBackground()
        it.indices.forEach { i ->
            val icon = (menuViewList[i].root.findViewById(FanR.id.imgIcon) as? ImageView)
            val title = menuViewList[i].root.findViewById<TextView>(FanR.id.tvTitle)
            if (i == currentIndex) {
                if (isTransparentBackground) {
                    // Only this branch sets a background tint on the icon; the other three
                    // branches change only the icon tint and text color.
                    icon?.setBackgroundTintColorInt(Color.WHITE)
                    icon?.setTintColorInt(Color.WHITE)
                    title.setTextColor(Color.WHITE)
                } else {
                    icon?.setTintColorInt(
                        context.getColor(
                            DesignR.color.texticons_color_default_onsurface_primary
                        )
                    )
                    title.setTextColor(
                        context.getColor(
                            DesignR.color.texticons_color_default_onsurface_primary
                        )
                    )
                }
            } else {
                if (isTransparentBackground) {
                    icon?.setTintColorInt(Color.parseColor("#80FFFFFF"))
                    title.setTextColor(Color.parseColor("#80FFFFFF"))
                } else {
                    icon?.setTintColorInt(
                        context.getColor(
                            DesignR.color.texticons_color_default_onsurface_secondary
                        )
                    )
                    title.setTextColor(
                        context.getColor(
                            DesignR.color.texticons_color_default_onsurface_secondary
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets both width and height of each item's icon to the pixel size of iconSize, so icons end
     * up square.
     */
    private fun setIconSize() = menuEnumList?.let {
        it.indices.forEach { i ->
            (menuViewList[i].root.findViewById(FanR.id.imgIcon) as? ImageView)?.let { iv ->
                iv.apply {
                    layoutParams = layoutParams.apply {
                        width = iv.resources.getDimensionPixelSize(iconSize)
                        height = iv.resources.getDimensionPixelSize(iconSize)
                    }
                }
            }
        }
    }

    fun setOnItemSelectedCallback(callback: (Int, View, String, Bundle?) -> Boolean) {
        itemSelectedCallback = callback
    }

    /**
     * Does nothing when either the menu or the badge is null. Entries without a branch, such as
     * TOPPAGE and GROUPCHAT, keep whatever badge state they had.
     */
    fun setBadge(badge: BadgeEntity?) {
        menuEnumList?.let { list ->
            badge?.let { badge ->
                for ((i, menu) in list.withIndex()) {
                    when (menu) {
                        MenuEntity.SCENE -> {
                            menuViewList[i].isShowBadge = badge.hasNewerCard
                        }
                        MenuEntity.MYPAGE -> {
                            menuViewList[i].isShowBadge = badge.unreadInformationCount > 0
                        }
                        MenuEntity.TOPIC -> {
                            // The topic and talk badges stay hidden while their own item is
                            // selected, even if the badge data reports something new.
                            if (currentIndex != i) {
                                menuViewList[i].isShowBadge = badge.hasNewerTopic
                            } else {
                                menuViewList[i].isShowBadge = false
                            }
                        }
                        MenuEntity.LOT -> {
                            menuViewList[i].isShowBadge = badge.isLotOpen
                            // Lot swaps in its own badge background each time this runs, not only
                            // when the badge is shown.
                            menuViewList[i].bottomNavigationItemSceneBadgeImage.background = ContextCompat.getDrawable(context, R.drawable.bg_lot_badge)
                        }
                        MenuEntity.TALK -> {
                            if (currentIndex != i) {
                                menuViewList[i].isShowBadge = badge.hasUnReadMessage()
                            } else {
                                menuViewList[i].isShowBadge = false
                            }
                        }
                        MenuEntity.MOVIE_LIST -> {
                            menuViewList[i].isShowBadge = badge.hasNewCollections
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Maps a tag id to a position in menuEnumList. A missing entry (indexOf gives -1) or an
     * unknown id ends at 0; for example, with [TOPPAGE, TOPIC], main_nav_lot resolves to index 0.
     */
    override fun setSelectedItemId(itemId: Int, clickTab: Boolean, selectedPageBundle: Bundle?) {
        menuEnumList?.let {
            val extraIndex = when (itemId) {

                FanR.id.main_top_page -> {
                    it.indexOf(MenuEntity.TOPPAGE)
                }
                FanR.id.main_nav_scene -> {
                    // When App.appHasSpecialPage is set, the scene id always maps to position 1,
                    // whatever position SCENE holds in the list.
                    if (App.appHasSpecialPage) 1 else it.indexOf(MenuEntity.SCENE)
                }
                FanR.id.main_nav_mypage -> {
                    it.indexOf(MenuEntity.MYPAGE)
                }
                FanR.id.main_nav_groupchat -> {
                    it.indexOf(MenuEntity.GROUPCHAT)
                }
                FanR.id.main_nav_topic -> {
                    it.indexOf(MenuEntity.TOPIC)
                }
                FanR.id.main_nav_lot -> {
                    it.indexOf(MenuEntity.LOT)
                }
                FanR.id.main_nav_talk -> {
                    it.indexOf(MenuEntity.TALK)
                }
                else -> 0
            }.takeIf { index -> index >= 0 } ?: 0

            // clickTab true goes through changeCurrentIndex and therefore fires analytics and the
            // callback; false only moves the highlight and repaints, with no callback.
            if (clickTab) {
                changeCurrentIndex(extraIndex, selectedPageBundle)
            } else {
                currentIndex = extraIndex
                resetComponentUi()
            }
        }
    }

    /**
     * Delegates with no Bundle, so a group chat selection made this way passes null to the
     * callback.
     */
    override fun setSelectedItemId(itemId: Int, clickTab: Boolean) {
        setSelectedItemId(itemId, clickTab, null)
    }

    /**
     * Defaults to a simulated tap.
     */
    override fun setSelectedItemId(itemId: Int) {
        setSelectedItemId(itemId, true)
    }

    /**
     * Always simulates a tap with no Bundle, and an index is passed through without a bounds
     * check.
     */
    override fun setSelectedIndex(index: Int) {
        changeCurrentIndex(index, null)
    }

    /**
     * Matches by enum name and returns false while no menu is set.
     */
    override fun hasTab(targetMenu: MenuEntity): Boolean {
        menuEnumList?.forEach {
            if (it.name == targetMenu.name) {
                return true
            }
        }
        return false
    }
}
