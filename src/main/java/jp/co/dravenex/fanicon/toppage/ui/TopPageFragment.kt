/*
 * Builds the community home screen by wiring a top-page view model to a layout. The layout holds a
 * drawer button, three header shortcuts, a live tab, a strip of online owners, a stacked in-app
 * notification list, a banner carousel and highlight tabs. Data arrives from the app-wide store
 * (badge, online state, side menu) and from view model LiveData (page state, highlight tabs,
 * presents, toasts), and each observer writes into views or back into the view model. The
 * notification list switches between a collapsed, overlapping stack and an expanded full list.
 * After most list changes, setOtherCount, relayoutBanner and resetConstrainOfRightTabs run in that
 * order, because relayoutBanner reads the visibility that setOtherCount sets.
 */
package jp.co.dravenex.fanicon.toppage.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mikepenz.itemanimators.SlideDownAlphaAnimator
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.navigation.takeIfBottomNavigationController
import jp.co.dravenex.fanicon.core.entity.MenuEntity
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.FanSpecialRedirectEvent
import jp.co.dravenex.fanicon.core.util.event.InAppNotificationClickedEvent
import jp.co.dravenex.fanicon.core.util.extend.getNavigationBarHeight
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.view.PlanDialog
import jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerView
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.viewing.LiveViewingActivity
import jp.co.dravenex.fanicon.presentbox.PresentBoxDialogFragment
import jp.co.dravenex.fanicon.toppage.R
import jp.co.dravenex.fanicon.toppage.databinding.FragmentTopPageBinding
import jp.co.dravenex.fanicon.toppage.entity.BannerEntity
import jp.co.dravenex.fanicon.toppage.entity.InAppNotificationEntity
import jp.co.dravenex.fanicon.toppage.view.BackwardsDrawingOrderCallback
import jp.co.dravenex.fanicon.toppage.view.OverlapDecoration
import jp.co.dravenex.fanicon.toppage.view.effect.BottomShadowStrategy
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class TopPageFragment : Fragment() {

    /**
     * Set in onCreateView and used by every later callback, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: FragmentTopPageBinding
    internal lateinit var viewModel: TopPageViewModel
    /**
     * Replaced by initNotificationAdapter on each expand, so callbacks that read this field always
     * act on the adapter currently attached to the list.
     */
    lateinit var notificationListAdapter: NotificationAdapter
    private lateinit var bannerPagerAdapter: BannerPagerAdapter
    private lateinit var highlightTabsAdapter: HighlightTabsAdapter
    private lateinit var onlineUserAdapter: OnlineUserAdapter
    /**
     * True while the full notification list is shown. setOtherCount, the page-state observer and
     * the removal callbacks read it to decide what to show.
     */
    var isNotificationExpanded: Boolean = false
    /**
     * Built lazily so resources is read only once the fragment is attached. The same instance is
     * removed and re-added later, which relies on identity. -67 dp becomes pixels and is truncated
     * toward zero, e.g. density 2.625 gives -175.875, so -175.
     */
    private val notificationListOverlapDecoration by lazy {
        val marginVertical = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, -67f,
            this.resources.displayMetrics
        ).toInt()
        OverlapDecoration(marginVertical)
    }
    private lateinit var onSwipeTouchListener: RecyclerTouchListener
    /**
     * Reads binding.notificationListView, so it can only be called after onCreateView. Rows use
     * rowFG as the foreground and rowBG as the background, with the delete view as the swipe
     * option.
     */
    private fun createSwipeTouchListener() =
        RecyclerTouchListener(requireActivity(), binding.notificationListView).apply {
            setSwipeOptionViews(R.id.delete)
            setSwipeable(R.id.rowFG, R.id.rowBG) { _, _ ->
            }
        }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val v = FragmentTopPageBinding.inflate(inflater, container, false)
        binding = v
        return v.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fanclub captured here may be null. The factory then gets -1 as the id, and the
        // live-tab click handler below keeps using this captured value.
        val fanclub = App.commonStore.currentState?.fanState?.sessionState?.fanclub
        viewModel = ViewModelProviders.of(
            this,
            TopPageViewModelFactory(
                fanclub?.id ?: -1,
                resources.getStringArray(jp.co.dravenex.fanicon.coreres.R.array.tab_title)
            )
        ).get(TopPageViewModel::class.java)

        // ドロワーの表示
        val activity = this.requireActivity()
        // Assumes the first child of the activity's content frame is a DrawerLayout; any other
        // child makes the cast throw ClassCastException.
        val container: FrameLayout = activity.findViewById(android.R.id.content)
        val drawerLayout = container.getChildAt(0) as DrawerLayout
        binding.BtnOpenMenu.setDebounceOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }

        // Each of the three header buttons logs a click and sends a MYPAGE redirect. Only the
        // string argument ("0", "1" or "2") tells the receiver which button was pressed.
        binding.openMyPageButton.setDebounceOnClickListener {
            this@TopPageFragment.activity?.analytics()?.logEvent(ClickEvent(
                itemName = "上部マイページ｜ホーム"
            ))
            FanSpecialRedirectEvent(
                MenuEntity.MYPAGE,
                "0"
            ).send()
        }

        binding.openNotificationButton.setDebounceOnClickListener {
            this@TopPageFragment.activity?.analytics()?.logEvent(ClickEvent(
                itemName = "上部お知らせ｜ホーム"
            ))
            FanSpecialRedirectEvent(
                MenuEntity.MYPAGE,
                "1"
            ).send()
        }

        binding.openSettingPage.setDebounceOnClickListener {
            this@TopPageFragment.activity?.analytics()?.logEvent(ClickEvent(
                itemName = "上部設定｜ホーム"
            ))
            FanSpecialRedirectEvent(
                MenuEntity.MYPAGE,
                "2"
            ).send()
        }

        App.commonStore.state
            .map { it.fanState.fanclubSessionState.badge }
            .toLiveData()
            .observe(
                viewLifecycleOwner,
                Observer {
                    // invisible keeps the dot's space in the layout, so the header does not shift
                    // when the unread count drops to zero.
                    if (it.unreadInformationCount > 0) {
                        binding.notificationBadgeDot.visible()
                    } else {
                        binding.notificationBadgeDot.invisible()
                    }
                    viewModel.badge = it
                })

        App.commonStore.state
            .map { it.fanState.fanclubSessionState.online }
            .toLiveData()
            .observe(
                viewLifecycleOwner,
                Observer {
                    // The view model turns this value into onlineLiveData, which is observed
                    // below.
                    viewModel.setOnline(it)
                })

        // A new click listener is set on every emission, so a click always uses the latest live
        // value.
        viewModel.onlineLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null && it.isOnLive) {
                binding.liveTabView.setLive(it.live)
                binding.liveTabView.setDebounceOnClickListener { _ ->
                    val plan = App.commonStore.currentState?.plan
                    if (plan == null || !plan.enableLive) {
                        if (fanclub != null) {
                            // Shows one PlanDialog for each plan whose enableLive differs from the
                            // current plan's value. With no current plan, the comparison is
                            // against null.
                            fanclub.plans?.filter { e -> e.enableLive != plan?.enableLive }
                                ?.forEach { e ->
                                    PlanDialog.start(
                                        childFragmentManager,
                                        fanclub.heroImageUrl ?: "",
                                        e.name ?: "プラン"
                                    )
                                }
                        }
                    } else {
                        if (fanclub != null) {
                            it.live?.let {
                                // This inner it is the live, which shadows the online state. The
                                // activity starts only when LiveViewingEntity.parse returns
                                // non-null.
                                viewModel.fetchLiveSceneDetail(fanclub.id, it.cardId) { media, user ->
                                    LiveViewingEntity.parse(
                                        media,
                                        fanclub,
                                        user
                                    )?.let {
                                        LiveViewingActivity.start(this@TopPageFragment.activity, it, null)
                                    }
                                }
                            }
                        }
                    }
                }
                binding.liveTabView.visible()
            } else {
                binding.liveTabView.gone()
            }

            (it?.owners ?: emptyList()).apply {
                if (isEmpty()) {
                    binding.topPageOnlineOwnersLayout.gone()
                } else {
                    binding.topPageOnlineOwnersLayout.visible()
                }
                onlineUserAdapter.setData(this)
            }
        })

        viewModel.toastMsg.observe(viewLifecycleOwner, Observer {
            requireContext().showToast(it, true)
        })

        binding.closeList.setDebounceOnClickListener {
            setNotificationExpandStatus(false)
        }

        binding.deleteAllNotification.setDebounceOnClickListener {
            // The animator is installed before removeData so that every removal uses it. Its
            // onRemoveFinished runs once per removed row, and the default UI is restored only when
            // the last row is gone.
            viewModel.readAllInAppNotification {
                binding.notificationListView.itemAnimator = object : SlideDownAlphaAnimator() {
                    override fun onRemoveFinished(item: RecyclerView.ViewHolder?) {
                        super.onRemoveFinished(item)
                        if (notificationListAdapter.itemCount == 0) {
                            restoreDefaultUi()
                        }
                        setOtherCount()
                        relayoutBanner()
                        resetConstrainOfRightTabs()
                    }
                }.apply {
                    // Removal animation length in milliseconds.
                    removeDuration = 300
                }
                notificationListAdapter.removeData()
            }
        }

        highlightTabsAdapter = HighlightTabsAdapter()

        val llManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // stackFromEnd fills the tab list from the bottom. A null itemAnimator means setData
        // updates are not animated.
        llManager.stackFromEnd = true
        binding.highlightTabLayout.itemAnimator = null
        binding.highlightTabLayout.layoutManager = llManager
        binding.highlightTabLayout.adapter = highlightTabsAdapter

        binding.otherNotificationCountLayout.setDebounceOnClickListener {
            setNotificationExpandStatus(true)
        }

        // Order matters here: the adapter is built and the swipe listener is created from this
        // view before the decoration and drawing-order callback are set, and all of that happens
        // before the adapter is attached, so the first layout uses them.
        binding.notificationListView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        initNotificationAdapter()
        onSwipeTouchListener = createSwipeTouchListener()
        binding.notificationListView.addItemDecoration(notificationListOverlapDecoration)
        binding.notificationListView.setChildDrawingOrderCallback(BackwardsDrawingOrderCallback())
        binding.notificationListView.invalidateItemDecorations()
        binding.notificationListView.adapter = notificationListAdapter

        binding.bannerPager.apply {
            setMaxInd(6)
            setIndicatorLocation(CarouselBannerView.IndicatorLocation.BELOW)
        }
        bannerPagerAdapter = BannerPagerAdapter()
        binding.bannerPager.setAdapter(bannerPagerAdapter)

        onlineUserAdapter = OnlineUserAdapter()
        binding.topPageOnlineOwnersLayout.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.topPageOnlineOwnersLayout.adapter = onlineUserAdapter
        // One Paint is given to BottomShadowStrategy and is also changed by the decoration. onDraw
        // runs before the children are drawn and opens an offscreen layer over the list's bounds.
        // onDrawOver runs after the children and draws the shadow with MULTIPLY. It then restores
        // to the saved count, which composites the layer back.
        Paint().let { paint ->
            val bottomShadowStrategy = BottomShadowStrategy(80f, paint)
            val xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
            // IntRef carries the save count from onDraw to onDrawOver, since the two callbacks
            // share no other state.
            val saveCount = Ref.IntRef()
            // 一覧を別レイヤーに描画し、下端に影を合成する
            binding.topPageOnlineOwnersLayout.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                        super.onDraw(c, parent, state)
                        saveCount.element = c.saveLayer(
                            0f,
                            0f,
                            parent.width.toFloat(),
                            parent.height.toFloat(),
                            null
                        )
                    }

                    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                        super.onDrawOver(c, parent, state)
                        // The xfermode is set on the shared paint only around the strategy's draw
                        // call and is cleared afterwards, so no other drawing blends with
                        // MULTIPLY.
                        paint.xfermode = xfermode
                        bottomShadowStrategy.onDrawOver(c, parent, state)
                        paint.xfermode = null
                        c.restoreToCount(saveCount.element)
                    }
                }
            )
        }

        // A null state is ignored. A non-empty banner list is made visible only while collapsed,
        // so an update arriving during expansion keeps the banners hidden. The pager adapter is
        // updated in every case.
        viewModel.topPageUiStateLiveData.observe(viewLifecycleOwner, Observer { entity ->
            entity ?: return@Observer

            Glide.with(this)
                .load(entity.backgroundUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.topPageBackground)

            if (entity.banners.isEmpty()) {
                binding.bannerLayout.gone()
            } else if (!isNotificationExpanded) {
                binding.bannerLayout.visible()
            }
            binding.bannerPager.updateAdapter(entity.banners)

            // The new list replaces the rows, then the three layout helpers run in the order that
            // relayoutBanner needs.
            notificationListAdapter.setData(entity.inAppNotifications)
            binding.notificationListView.requestLayout()
            setOtherCount()
            relayoutBanner() // お知らせに応じてバナーのTopの位置を設定
            resetConstrainOfRightTabs() // お知らせに応じてTabの位置設定
        })

        App.commonStore.state
            .flatMap { it.fanState.sessionState.sideMenu.flatten() }
            .toLiveData()
            .observe(viewLifecycleOwner, Observer {
                viewModel.sideMenuEntity = it
            })

        viewModel.highlightTabStateLiveData
            .observe(viewLifecycleOwner, Observer {
                highlightTabsAdapter.setData(it)
            })

        // Each emission shows one dialog per entry, tagged by position; for example, the third
        // gets "present_fragment2".
        viewModel.presentBoxList.observe(viewLifecycleOwner, Observer {
            it.forEachIndexed { index, presentEntity ->
                val dialog = PresentBoxDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("present", presentEntity)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "present_fragment" + index)
            }
        })

        (binding.bottomSpacer.layoutParams
                as? ViewGroup.MarginLayoutParams)?.let { spacerLayout ->
            val navigationBarHeight = this.requireContext().getNavigationBarHeight()
            // The bottom margin equals the navigation bar height. Reassigning layoutParams makes
            // the change trigger a new layout.
            spacerLayout.setMargins(0, 0, 0, navigationBarHeight)
            binding.bottomSpacer.layoutParams = spacerLayout
        }

        binding.navigationBarCover.layoutParams.let {
            it.height = this.requireContext().getNavigationBarHeight()
            binding.navigationBarCover.layoutParams = it
        }

        // Clicking an in-app notification, from here or from elsewhere, reloads the whole page
        // state.
        EventBus.subscribeToEvent<InAppNotificationClickedEvent>(this) {
            viewModel.fetchTopPage()
        }

        // With a bottom-navigation controller, that controller's onViewCreatedBlock runs in the
        // view's lifecycle scope. Without one, the page is fetched directly.
        activity.takeIfBottomNavigationController()?.let { fragmentController ->
            viewLifecycleOwner.lifecycleScope.launch {
                fragmentController.onViewCreatedBlock(this@TopPageFragment)
            }
        } ?: run {
            viewModel.fetchTopPage()
        }
    }

    /**
     * Shows the "others" row only when collapsed with more than one notification. The label counts
     * all rows except the top one, e.g. 3 rows give 2. With 0 rows the value is -1, but the row is
     * gone.
     */
    private fun setOtherCount() {
        if (isNotificationExpanded) {
            binding.otherNotificationCountLayout.gone()
            return
        }
        if (notificationListAdapter.itemCount > 1) {
            binding.otherNotificationCountLayout.visible()
        } else {
            binding.otherNotificationCountLayout.gone()
        }
        val otherCount = notificationListAdapter.itemCount - 1
        binding.otherNotificationCount.text =
            resources.getString(
                jp.co.dravenex.fanicon.coreres.R.string.toppage_labelothernotifications,
                otherCount
            )
    }

    /**
     * Builds an adapter with two callbacks. The first handles a tapped notification. The second
     * takes a value, converts it with toInt to a notification id, marks it read and removes it.
     * Both callbacks update the layout after the view model confirms the read.
     */
    private fun initNotificationAdapter() {
        notificationListAdapter =
            NotificationAdapter({
                // The payload is copied into a NotificationEntity; a missing type becomes -1. The
                // live is taken from the current online state, not from the notification.
                val entity = NotificationEntity(
                    null,
                    ownerId = it.payload?.ownerId,
                    fanclubId = it.fanclubId,
                    imageUrl = it.payload?.imageUrl,
                    type = it.payload?.type ?: -1,
                    cardId = it.payload?.cardId,
                    null,
                    title = it.title,
                    null,
                    topicId = it.payload?.topicId,
                    topicCommentId = it.payload?.topicCommentId,
                    informationId = it.payload?.informationId,
                    messageId = it.payload?.messageId,
                    live = viewModel.onlineLiveData.value?.live
                )
                // A LIVE notification with a card id goes through the view model first, and the
                // event is sent in its callback. Every other notification sends the event at once.
                if (entity.type == Const.NotificationType.LIVE.value && it.payload?.cardId != null) {
                    viewModel.onLiveNotificationClicked(it.payload.cardId, entity) {
                        InAppNotificationClickedEvent(
                            entity
                        ).send()
                    }
                } else {
                    InAppNotificationClickedEvent(
                        entity
                    ).send()
                }
                // Removal waits for the read call's callback. Emptying the list collapses the view
                // whether or not it was expanded.
                viewModel.readInAppNotification(it.id) {
                    notificationListAdapter.remove(it.id)
                    if (notificationListAdapter.itemCount == 0) {
                        isNotificationExpanded = false
                        restoreDefaultUi()
                    }
                    setOtherCount()
                    relayoutBanner() // お知らせに応じてバナーのTopの位置を設定
                    resetConstrainOfRightTabs()
                }
            }, {
                val notificationId = it.toInt()
                viewModel.readInAppNotification(notificationId) {
                    notificationListAdapter.remove(notificationId)
                    // Here the default UI is restored only when the list becomes empty while
                    // expanded.
                    if (notificationListAdapter.itemCount == 0 && isNotificationExpanded) {
                        isNotificationExpanded = false
                        restoreDefaultUi()
                    }
                    setOtherCount()
                    relayoutBanner() // お知らせに応じてバナーのTopの位置を設定
                    resetConstrainOfRightTabs()
                }
            })
    }

    /**
     * Removing and then re-adding the same decoration leaves it attached exactly once, whether or
     * not expansion had removed it. The banner comes back only if the pager adapter has items.
     */
    private fun restoreDefaultUi() {
        binding.notificationListView.removeItemDecoration(notificationListOverlapDecoration)
        binding.notificationListView.addItemDecoration(notificationListOverlapDecoration)
        binding.notificationListView.setChildDrawingOrderCallback(BackwardsDrawingOrderCallback())
        binding.notificationListView.invalidateItemDecorations()
        isNotificationExpanded = false
        binding.closeList.gone()
        binding.highlightTabLayout.visible()
        binding.bannerLayout.visibility = if (bannerPagerAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.notificationTopLayout.gone()
        binding.topPageOnlineOwnersLayout.visible()
        binding.topButtonsLayout.visible()
        binding.otherNotificationCountLayout.gone()
    }

    /**
     * Expanding swaps in a fresh adapter and removes every decoration, including the overlap one,
     * and the drawing-order callback, so rows lay out as a plain list filled from the current page
     * state. Collapsing animates out all rows; the stacked view is rebuilt after the last removal.
     */
    private fun setNotificationExpandStatus(expand: Boolean) {
        if (expand) {
            initNotificationAdapter()

            while (binding.notificationListView.itemDecorationCount > 0) {
                binding.notificationListView.removeItemDecorationAt(0)
            }
            // A null callback returns the list to the default child drawing order.
            binding.notificationListView.setChildDrawingOrderCallback(null)
            binding.notificationListView.adapter = notificationListAdapter
            val entity = viewModel.topPageUiStateLiveData.value
            val ar = entity?.inAppNotifications ?: arrayListOf()
            notificationListAdapter.setData(ar)
            // The layout animation runs once, when the new rows are next laid out.
            binding.notificationListView.scheduleLayoutAnimation()
            isNotificationExpanded = true
            binding.closeList.visible()
            binding.highlightTabLayout.gone()
            binding.bannerLayout.gone()
            binding.notificationTopLayout.visible()
            binding.topPageOnlineOwnersLayout.gone()
            binding.topButtonsLayout.gone()
            // Set to gone before relayoutBanner runs, because relayoutBanner picks its spacing
            // from this visibility.
            binding.otherNotificationCountLayout.gone()
            relayoutBanner() // お知らせに応じてバナーのTopの位置を設定
            resetConstrainOfRightTabs()
        } else {
            binding.notificationListView.itemAnimator = object : SlideDownAlphaAnimator() {
                // Left empty, so the base class does nothing when an animation finishes.
                override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
                }

                override fun onRemoveFinished(item: RecyclerView.ViewHolder?) {
                    super.onRemoveFinished(item)
                    // The isNotificationExpanded check ensures only the first finished removal at
                    // zero rows reloads the page's notifications and restores the stacked view.
                    if (notificationListAdapter.itemCount == 0 && isNotificationExpanded) {
                        isNotificationExpanded = false
                        val entity = viewModel.topPageUiStateLiveData.value
                        val ar = entity?.inAppNotifications ?: arrayListOf()
                        notificationListAdapter.setData(ar)
                        restoreDefaultUi()
                        if (notificationListAdapter.itemCount > 1) {
                            binding.otherNotificationCountLayout.visible()
                        }
                    }
                    setOtherCount()
                    relayoutBanner() // お知らせに応じてバナーのTopの位置を設定
                    resetConstrainOfRightTabs()
                }
            }
            notificationListAdapter.removeData()
        }
    }

    /**
     * Pins the highlight tabs below topLayout. The gap is 20 dp with no notifications, 100 dp with
     * 1, 115 dp with 2 and 130 dp with 3 or more. At density 2, for example, 3 notifications give
     * 260 px.
     */
    private fun resetConstrainOfRightTabs() {
        if (notificationListAdapter.itemCount == 0) {
            // 通知なし
            val highlightSpace = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                this.resources.displayMetrics
            )
            val container = binding.mainContainer
            val constraintSet = ConstraintSet()
            // The constraints are cloned from the live container so that only this one connection
            // changes when they are applied.
            constraintSet.clone(container)
            constraintSet.connect(
                binding.highlightTabLayout.id,
                ConstraintSet.TOP,
                binding.topLayout.id,
                ConstraintSet.BOTTOM,
                highlightSpace.toInt()
            )
            constraintSet.applyTo(container)
        } else {
            val highlightSpace = if (notificationListAdapter.itemCount == 1) {
                // 通知一つ
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    100f,
                    this.resources.displayMetrics
                )
            } else if (notificationListAdapter.itemCount == 2) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    115f,
                    this.resources.displayMetrics
                )
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    130f,
                    this.resources.displayMetrics
                )
            }
            val container = binding.mainContainer
            val constraintSet = ConstraintSet()
            constraintSet.clone(container)
            constraintSet.connect(
                binding.highlightTabLayout.id,
                ConstraintSet.TOP,
                binding.topLayout.id,
                ConstraintSet.BOTTOM,
                highlightSpace.toInt()
            )
            constraintSet.applyTo(container)
        }
    }

    /**
     * Pins the banner below topLayout. The gap is 40 dp with no notifications, 160 dp when the
     * "others" row is visible and 120 dp when it is gone. An INVISIBLE row matches no branch and
     * leaves the constraint unchanged.
     */
    private fun relayoutBanner() {
        if (notificationListAdapter.itemCount == 0) {
            // 通知なし
            val bottomSpacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                this.resources.displayMetrics
            )
            val container = binding.mainContainer
            val constraintSet = ConstraintSet()
            constraintSet.clone(container)
            constraintSet.connect(
                binding.bannerLayout.id,
                ConstraintSet.TOP,
                binding.topLayout.id,
                ConstraintSet.BOTTOM,
                bottomSpacing.toInt()
            )
            constraintSet.applyTo(container)
        } else if (notificationListAdapter.itemCount > 0 && binding.otherNotificationCountLayout.visibility == View.VISIBLE) {
            // 通知あり => Visibleも有り
            val bottomSpacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                160f,
                this.resources.displayMetrics
            )
            val container = binding.mainContainer
            val constraintSet = ConstraintSet()
            constraintSet.clone(container)
            constraintSet.connect(
                binding.bannerLayout.id,
                ConstraintSet.TOP,
                binding.topLayout.id,
                ConstraintSet.BOTTOM,
                bottomSpacing.toInt()
            )
            constraintSet.applyTo(container)
        } else if (notificationListAdapter.itemCount > 0 && binding.otherNotificationCountLayout.visibility == View.GONE) {
            // 通知あり => Goneの場合
            val bottomSpacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                120f,
                this.resources.displayMetrics
            )
            val container = binding.mainContainer
            val constraintSet = ConstraintSet()
            constraintSet.clone(container)
            constraintSet.connect(
                binding.bannerLayout.id,
                ConstraintSet.TOP,
                binding.topLayout.id,
                ConstraintSet.BOTTOM,
                bottomSpacing.toInt()
            )
            constraintSet.applyTo(container)
        }
    }

    /**
     * inAppNotifications is an ArrayList because it is passed straight to
     * notificationListAdapter.setData, which also takes the empty ArrayList fallback used on
     * expand.
     */
    data class TopPageUiState(
        val inAppNotifications: ArrayList<NotificationUiState>,
        val banners: List<BannerEntity>,
        val backgroundUrl: String?
    )

    data class HighlightTabUiState(
        val tabType: Int,
        val icon: Int,
        val title: String,
        val highlightText: Int,
        val isActive: Boolean = false,
        val landingPageUrl: String? = null,
        val showBadge: Boolean = false
    )

    data class NotificationUiState(
        val iconRes: Int,
        val notificationEntity: InAppNotificationEntity
    )

    /**
     * The lazy decoration outlives the view, so it is detached here. Clearing the adapter of the
     * owner strip detaches the adapter from the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        binding.notificationListView.removeItemDecoration(notificationListOverlapDecoration)
        binding.topPageOnlineOwnersLayout.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // With a bottom-navigation controller, resume handling is left to it. Otherwise the screen
        // view is logged and the banner pager is resumed here.
        requireActivity().takeIfBottomNavigationController()?.let { fragmentController ->
            viewLifecycleOwner.lifecycleScope.launch {
                fragmentController.onResumeBlock(this@TopPageFragment)
            }
        } ?: run {
            requireContext().analytics()?.logEvent(
                ScreenViewEvent(
                    screenName = "コミュニティホーム",
                    screenClass = this.javaClass.simpleName
                )
            )
            binding.bannerPager.onResume()
        }
        // The swipe listener is created with each view, after binding is set. It is added on every
        // resume and removed on every pause, so it is never attached twice.
        binding.notificationListView.addOnItemTouchListener(onSwipeTouchListener)
        // Set after the swipe listener is attached and cleared in onPause, so it tracks the
        // resumed span.
        viewModel.isResumed = true
    }

    override fun onPause() {
        super.onPause()
        // Detached here so that the next onResume can add it again without a duplicate. The banner
        // pager is paused on every path, even though onResume resumes it only without a
        // controller.
        binding.notificationListView.removeOnItemTouchListener(onSwipeTouchListener)
        binding.bannerPager.onPause()
        viewModel.isResumed = false
    }
}
