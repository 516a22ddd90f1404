/*
 * Shows one fan's member card in a bottom sheet that fills the screen. instance() packs the
 * fanclub as JSON, the user id and a talk-button flag into arguments. onViewCreated decodes the
 * fanclub, asks the view model to load the card and fills every view each time userCard emits. The
 * front shows join date, duration, plan, login status and an avatar pair that double taps swap.
 * The back is a gift pager, and a switcher reveals the lot history list. toggleCardFlip reuses the
 * two flip animators and tracks the visible face in isCardBack, and a posted runnable records the
 * avatar positions the swap animations target.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.accuvally.android.accupass.widget.doubleclick.DoubleClick
import com.accuvally.android.accupass.widget.doubleclick.DoubleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.Date

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.common.android.language.LanguageProvider
import jp.co.dravenex.fanicon.core.databinding.IconMemberCardLotItemHeaderBinding
import jp.co.dravenex.fanicon.core.databinding.IconMemberCardNewDialogBinding
import jp.co.dravenex.fanicon.core.databinding.IconMemberCardNewLotItemBinding
import jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity
import jp.co.dravenex.fanicon.core.model.SupportedLanguage
import jp.co.dravenex.fanicon.core.util.MoshiHolder
import jp.co.dravenex.fanicon.core.util.event.ClickIconMemberCardTalkButtonEvent
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.util.extend.string
import jp.co.dravenex.fanicon.core.util.extend.stringOnlyDate
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.core.view.badge.MonthlyBadgeListDialog
import jp.co.dravenex.fanicon.coreres.R as CoreResR

/**
 * A bottom-sheet fragment. Create it through instance(), because onViewCreated loads nothing
 * unless the fanclub argument is present and decodes.
 */
class IconMemberCardNewDialog : BottomSheetDialogFragment() {
    /**
     * This is the laid-out position of imgAvatar, recorded in the scrollView.post runnable. Both
     * points stay (0,0) until that runnable has run, and the swap animations move the images to
     * these coordinates.
     */
    var imgAvatarPoint = Point(0, 0)
    var imgAvatarForIconPoint = Point(0, 0)

    lateinit var binding: IconMemberCardNewDialogBinding

    /**
     * The factory reads the user id from arguments and passes 0 when the key or the bundle is
     * missing.
     */
    private val viewModel: IconMemberCardDialogViewModel by viewModels {
        val userId = arguments?.getInt(KEY_USER_ID) ?: 0
        IconMemberCardDialogViewModel.Factory(fanUserId = userId)
    }

    /**
     * The style is set in init so it is in place before onCreateDialog builds the dialog.
     */
    init {
        setStyle(STYLE_NORMAL, R.style.PopupDialog)
    }

    /**
     * Both animators are loaded in onViewCreated. toggleCardFlip reads them, so it must not run
     * before that point.
     */
    private lateinit var animationIn: Animator
    private lateinit var animationOut: Animator
    /**
     * True while the back face is showing or is flipping in. toggleCardFlip flips this flag as
     * soon as it starts an animation, not when the animation ends.
     */
    private var isCardBack = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logd("onCreateDialog")

        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container can only be looked up once the dialog is shown. The !! assumes the
        // Material layout provides design_bottom_sheet.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!

            // Get the bottom sheet behavior
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            // Ensure bottom sheet will open fully
            bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            // Peek height is set to the full display height and the state to expanded, so the
            // sheet opens at full height rather than part way.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root view itself.
        binding = IconMemberCardNewDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The animators are loaded again each time the view is created, so they target views of
        // the current binding.
        animationIn = AnimatorInflater.loadAnimator(context, R.animator.icon_card_flip_in_animator)
        animationOut = AnimatorInflater.loadAnimator(context, R.animator.icon_card_flip_out_animator)

        // If the fanclub argument is missing or decodes to null, the card is never loaded and no
        // listeners are set.
        arguments?.getString(KEY_FANCLUB)?.let { fanclubJsonString ->
            val fanclub = MoshiHolder.moshi.adapter(IconFanclubEntity::class.java).fromJson(fanclubJsonString)
            // A non-local return from the inline let, which ends onViewCreated.
            fanclub ?: return

            // The request goes out first. Its result arrives through the userCard LiveData
            // observed below.
            viewModel.loadUserCard()

            // Setting a lifecycle owner lets the layout's data-binding expressions follow the view
            // model's LiveData.
            binding.lifecycleOwner = this
            binding.viewModel = viewModel

            binding.iconMemberCardContainer.setOnClickListener {
                dismiss()
            }

            // The flag defaults to false when the argument is missing.
            val showTalkButton = arguments?.getBoolean(KEY_SHOW_TALK_BUTTON, false) ?: false
            // The plan is read once here. Later emissions of userCard reuse this value.
            val appState = App.commonStore.currentState
            val fanclubPlan = appState?.plan

            binding.fanclub = fanclub
            // Runs on every emission, so text, listeners, adapters and the tab mediator are set up
            // again each time.
            viewModel.userCard.observe(viewLifecycleOwner) { userCard ->
                userCard ?: run {
                    binding.viewLoading.visibility = View.GONE
                    binding.lyBellowCardView.invisible()
                    binding.heroImage.setImageBitmap(null)
                    binding.memberCardFrontBackgroundImage.setImageBitmap(null)
                    binding.iconMemberCardUsedPoint.invisible()
                    binding.memberCardTalkButton.invisible()
                    return@observe
                }

                binding.iconMemberCardUsedPointTitle.text = getString(
                    CoreResR.string.membershipcard_pointconsumption, userCard.dateTime.stringOnlyDate()
                )

                // The label and the formatted join date are joined by one space.
                val joinDate = getString(CoreResR.string.membershipcard_joindate) + " " +
                    userCard.userFanclubCreatedAt.string(getString(CoreResR.string.date_full))
                binding.memberCardFrontJoinedDate.text = joinDate
                // Duration parts are joined with a space in English and Korean and joined directly
                // in other languages. For example, 1 year and 2 months gives "<year> <month>" in
                // EN_US and "<year><month>" otherwise.
                val joinDateSpacing = if (LanguageProvider.getLanguage() in listOf(
                        SupportedLanguage.EN_US,
                        SupportedLanguage.KO_KR
                    )
                ) {
                    " "
                } else {
                    ""
                }
                // A null part counts as 0. Only parts above 0 are shown, and if all three are 0
                // the new-member text is used. For example, 0/0/5 shows only the day part.
                val d = userCard.durationY ?: 0
                val m = userCard.durationM ?: 0
                val day = userCard.durationD ?: 0
                if (d + m + day > 0) {
                    binding.memberCardFrontJoinedDateSub.text = listOfNotNull(
                        if (d > 0) getString(
                            CoreResR.string.membershipcard_durationyear,
                            d
                        )
                        else null,
                        if (m > 0) getString(
                            CoreResR.string.membershipcard_durationmonth,
                            m
                        )
                        else null,
                        if (day > 0) getString(
                            CoreResR.string.membershipcard_durationday,
                            day
                        )
                        else null
                    ).joinToString(joinDateSpacing)
                } else binding.memberCardFrontJoinedDateSub.text =
                    getString(CoreResR.string.membershipcard_newmember)

                // giftCount must be non-null here. Past this line it is smart-cast to Int, which
                // is why the check below compares it directly.
                val pagerAdapter = GiftListPageAdapter(
                    fanclubId = fanclub.id, userId = userCard.id, giftCount = userCard.giftCount!!, listener = object : GiftListPageAdapter.Listener {
                        override fun onClick() {
                            // Tapping a gift page flips the card back to the front.
                            toggleCardFlip()
                        }

                        override fun onUpdateGift() {
                            // Reselects the tab for the current page so the indicator matches the
                            // pager again.
                            binding.memberCardBackPageIndicator.getTabAt(binding.memberCardBackPager.currentItem)?.select()
                        }

                    }
                )
                // The faces flip on tap only when there is more than one gift. With 0 or 1 gift,
                // only the pager listener can flip the card.
                if (userCard.giftCount > 1) {
                    binding.cardFront.setOnClickListener { toggleCardFlip() }
                    binding.cardBack.setOnClickListener { toggleCardFlip() }
                }
                binding.memberCardBackPager.adapter = pagerAdapter
                // With more than 5 pages the indicator tabs scroll instead of being squeezed to
                // fit.
                if (pagerAdapter.itemCount > 5) {
                    binding.memberCardBackPageIndicator.tabMode = TabLayout.MODE_SCROLLABLE
                }
                // autoRefresh is false, and each tab is made non-clickable, so the indicator only
                // follows the pager.
                TabLayoutMediator(binding.memberCardBackPageIndicator, binding.memberCardBackPager, false, { tab: TabLayout.Tab, _: Int -> tab.view.isClickable = false }).attach()

                // With an icon image present, the lyLeft container takes single and double taps.
                // Without one, a plain tap on imgAvatar previews avatarUrl.
                if (!TextUtils.isEmpty(userCard.avatarImageForIconUrl)) {


                    val click = DoubleClick(
                        object :

                            DoubleClickListener {
                            override fun onDoubleClick(item: View) {
                                // The z of imgAvatar records which image is in front. At 0 the
                                // full avatar is large. After a swap it sits at z 40, half size,
                                // on the icon's spot.
                                var z = binding.imgAvatar.z

                                binding.imgReload.visibility = View.GONE

                                // A pivot of 0,0 anchors scaling at the top-left, so the x/y
                                // targets line up with the recorded top-left points.
                                binding.imgAvatarForIcon.pivotX = 0f
                                binding.imgAvatarForIcon.pivotY = 0f

                                binding.imgAvatar.pivotX = 0f
                                binding.imgAvatar.pivotY = 0f

                                // Forward swap: the avatar goes to half size at the icon's spot
                                // and is raised to z 40. The icon doubles in size at the avatar's
                                // spot with z 0.
                                if (z == 0.0f) {
                                    binding.imgAvatar.animate().setDuration(500L)
                                        .scaleX(0.5f)
                                        .scaleY(0.5f)
                                        .z(40f)
                                        .x(imgAvatarForIconPoint.x.toFloat())
                                        .y(imgAvatarForIconPoint.y.toFloat())
                                        .setStartDelay(0)
                                        .start()

                                    binding.imgAvatarForIcon.animate()
                                        .setDuration(500L)
                                        .setListener(object :
                                            Animator.AnimatorListener {
                                            override fun onAnimationEnd(animation: Animator) {
                                                // The reload image is shown again when the icon's
                                                // move ends. It was hidden at the start of the
                                                // double tap.
                                                binding.imgReload.visibility = View.VISIBLE
                                            }

                                            override fun onAnimationRepeat(animation: Animator) {
                                            }

                                            override fun onAnimationCancel(animation: Animator) {
                                            }

                                            override fun onAnimationStart(animation: Animator) {

                                            }
                                        })
                                        .scaleX(2f)  // scale the view to 2x its size
                                        .scaleY(2f)
                                        .z(0f)
                                        .x(imgAvatarPoint.x.toFloat())
                                        .y(imgAvatarPoint.y.toFloat())
                                        .setStartDelay(0)
                                        .start()
                                } else {
                                    // Reverse swap: both images return to scale 1 at their own
                                    // recorded spots, and the icon goes back on top at z 40.
                                    binding.imgAvatar.animate().setDuration(500L)
                                        .scaleX(1.0f)
                                        .scaleY(1.0f)
                                        .z(0f)
                                        .x(imgAvatarPoint.x.toFloat())
                                        .y(imgAvatarPoint.y.toFloat())
                                        .start()

                                    binding.imgAvatarForIcon.animate()
                                        .setDuration(500L)
                                        .setListener(object :
                                            Animator.AnimatorListener {
                                            override fun onAnimationEnd(animation: Animator) {
                                                binding.imgReload.visibility = View.VISIBLE
                                            }

                                            override fun onAnimationRepeat(animation: Animator) {
                                            }

                                            override fun onAnimationCancel(animation: Animator) {
                                            }

                                            override fun onAnimationStart(animation: Animator) {
                                            }
                                        })
                                        .scaleX(1.0f)
                                        .scaleY(1.0f)
                                        .z(40f)
                                        .x(imgAvatarForIconPoint.x.toFloat())
                                        .y(imgAvatarForIconPoint.y.toFloat())
                                        .start()


                                }
                            }

                            override fun onSingleClick(item: View) {
                                // Previews whichever image is in front. A z of 0 means the full
                                // avatar is large, so avatarUrl is opened. Otherwise the non-empty
                                // icon URL checked above is used.
                                if (binding.imgAvatar.z == 0.0f) {
                                    ImagePreviewActivity.start(
                                        context,
                                        userCard.avatarUrl
                                    )
                                } else {
                                    ImagePreviewActivity.start(
                                        context,
                                        userCard.avatarImageForIconUrl!!
                                    )
                                }
                            }
                        }
                    )
                    // The handler is attached to the lyLeft container, so taps anywhere on it
                    // count, not only on the avatar.
                    binding.lyLeft.setOnClickListener(click)
                } else {
                    binding.imgAvatar.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            ImagePreviewActivity.start(
                                context,
                                userCard.avatarUrl
                            )
                        }
                    })
                }
                // A plan label shows unless stripePlanMonth is exactly 0, in which case it is
                // hidden. Values above 6 give the one-year label. For example, 12 gives one-year,
                // while 6 or null gives half-year, since null counts as 0.
                if (userCard.stripePlanMonth == null || userCard.stripePlanMonth != 0) {
                    binding.tvPlanName.text = getString(
                        if ((userCard.stripePlanMonth ?: 0) > 6) CoreResR.string.membershipcard_oneyearplan
                        else CoreResR.string.membershipcard_halfyearplan
                    )
                } else {
                    binding.tvPlanName.visibility = View.GONE
                }
                if (userCard.isOnline) {
                    binding.tvLoginStatus.text = "${getString(CoreResR.string.membershipcard_login)}"
                } else {
                    // The last login is compared with the device clock. The difference is
                    // converted from milliseconds to seconds.
                    val timeStamp = userCard.lastLogin.time
                    val now = Date().time
                    val diff = (now - timeStamp) / 1000
                    // 259,200 seconds is 72 hours. A login within that span shows a relative time
                    // such as "5 hours ago". Older logins show the fixed more-days text.
                    if (diff < 259_200) {
                        binding.tvLoginStatus.text = "${getString(CoreResR.string.membershipcard_lastlogin)}:${DateUtils.getRelativeTimeSpanString(userCard.lastLogin.time)}"
                    } else {
                        binding.tvLoginStatus.text = "${getString(CoreResR.string.membershipcard_lastlogin)}:${getString(CoreResR.string.date_moredays)}"
                    }
                }

                // Sets up the lot list and its switch buttons, with a new adapter on every
                // emission.
                setLotListView(userCard.lotLog.logs)

                binding.memberCardMonthlyBadgeButton.setOnClickListener {
                    MonthlyBadgeListDialog().show(requireFragmentManager(), "monthly_badge_list")
                }

                // A badge tap first fills the popup and then calls the optional hook.
                binding.memberCardBadgeList.setOnItemClickListener { badge ->
                    binding.memberCardBadgePopup.setBadge(badge)
                    onClickOnBadgeListItem?.invoke()
                }
                // The talk button shows only when the caller asked for it and the current plan
                // enables group chat. A tap sends the event with the card's normal form and closes
                // the sheet.
                val isGroupChatFanclubPlan = fanclubPlan?.enableGroupChat == true
                if (showTalkButton && isGroupChatFanclubPlan) {
                    binding.memberCardTalkButton.visible()
                    binding.memberCardTalkButton.setOnClickListener {
                        ClickIconMemberCardTalkButtonEvent(userCard.toNormal()).send(); dismiss()
                    }
                } else {
                    binding.memberCardTalkButton.gone()
                }

                // Posting waits for the layout pass, so the recorded x/y values are real
                // positions. The spinner is hidden only after this step.
                binding.scrollView.post {
                    binding.scrollView.smoothScrollTo(0, 0)
                    // Raises the icon and the reload image above imgAvatar before any swap has
                    // run.
                    binding.imgAvatarForIcon.translationZ = 40f
                    binding.imgReload.translationZ = 50f
                    imgAvatarPoint =
                        Point(binding.imgAvatar.x.toInt(), binding.imgAvatar.y.toInt())
                    imgAvatarForIconPoint = Point(
                        binding.imgAvatarForIcon.x.toInt(),
                        binding.imgAvatarForIcon.y.toInt()
                    )
                    binding.viewLoading.visibility = View.GONE
                }
                binding.memberCardBadgeList.setBadges(userCard.badges)
            }
        }
    }

    /**
     * Taps are ignored while either animator runs, so flips cannot stack. The same two Animator
     * objects are pointed at the incoming and outgoing faces each time.
     */
    internal fun toggleCardFlip() {
        if (animationIn.isRunning || animationOut.isRunning) return

        // Back to front. The front becomes visible before it animates in, and the back is hidden
        // only when the in-animation ends.
        if (isCardBack) {
            isCardBack = false
            binding.cardFront.visibility = View.VISIBLE
            animationIn.setTarget(binding.cardFront)
            animationOut.setTarget(binding.cardBack)
            animationIn.start()
            animationOut.start()
            // The listener is added after start() and removes every listener on end. This keeps
            // listeners from piling up on the shared animator across flips.
            animationIn.addListener(object: Animator.AnimatorListener{
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.cardBack.visibility = View.INVISIBLE
                    animationIn.removeAllListeners()
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        } else {
            // Front to back, the mirror of the branch above. The front is hidden once the back's
            // in-animation ends.
            isCardBack = true
            binding.cardBack.visibility = View.VISIBLE
            animationIn.setTarget(binding.cardBack)
            animationOut.setTarget(binding.cardFront)
            animationIn.start()
            animationOut.start()
            animationIn.addListener(object: Animator.AnimatorListener{
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.cardFront.visibility = View.INVISIBLE
                    animationIn.removeAllListeners()
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        }
    }

    /**
     * viewSwitch moves between the card and the lot list. showNext and showPrevious assume the
     * list is the child after the card.
     */
    private fun setLotListView(logs: List<IconMemberCardUserEntity.LotLogsEntity.LotLogEntity>) {
        binding.tvLotList.setOnClickListener {
            binding.viewSwitch.showNext()
        }
        binding.btnBackToMemberCard.setOnClickListener {
            binding.viewSwitch.showPrevious()
        }

        binding.rvLotList.apply {
            // Rows never change the list's own size, since expanding only changes a row's content.
            setHasFixedSize(true)

            // A new adapter is built over the given logs each time this runs.
            val itemAdapter = ItemAdapter(dataSet = logs)
            layoutManager = LinearLayoutManager(this.context)
            adapter = itemAdapter
        }
    }

    /**
     * Widens the dialog window to match its parent in both directions once the activity exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        if (window != null) {
            // The current window attributes are read, changed and written back, so the new size
            // takes effect.
            val params: WindowManager.LayoutParams? = dialog?.window?.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }

    /**
     * An optional hook called after a badge is put in the popup. When it is null, nothing more
     * happens.
     */
    private var onClickOnBadgeListItem: (() -> Unit)? = null

    /**
     * One row per lot log. Each row holds its item entries, and a tap expands or collapses them.
     */
    inner class ItemAdapter(val dataSet: List<IconMemberCardUserEntity.LotLogsEntity.LotLogEntity>) :
        RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: IconMemberCardLotItemHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Holders are marked not recyclable because binding appends child views to
         * lyLotContentList. A reused holder would keep the earlier row's entries.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewHolder {
            // Create a new view, which defines the UI of the list item
            return ViewHolder(
                IconMemberCardLotItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            ).apply { setIsRecyclable(false) }
        }

        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Every item log of this entry becomes its own inflated view, appended in list order.
            val item = dataSet[position]

            holder.binding.log = item

            item.userLotItemLogs.forEach {

                val headerLayout = LayoutInflater.from(holder.itemView.context).inflate(
                    R.layout.icon_member_card_new_lot_item, null
                )

                // The item binding gets the log, and the title and time are also set directly on
                // the inflated view.
                IconMemberCardNewLotItemBinding.bind(headerLayout).apply {
                    log = it
                }

                val title = headerLayout.findViewById<TextView>(R.id.icon_member_card_lot_item_sub_title)
                title.text = it.userLotItemTitle

                val time =
                    headerLayout.findViewById<TextView>(R.id.icon_member_card_lot_item_time).apply {
                        // The time shows month, day, hours and minutes, for example "03/07 14:05".
                        text = it.createdAt.string("MM/dd HH:mm")
                    }

                holder.binding.lyLotContentList.addView(headerLayout)
            }

            // Tag 1 (or none) means collapsed, 2 means expanded
            holder.itemView.setOnClickListener {
                // A row that was never tapped has no tag and counts as collapsed. The first tap
                // rotates the arrow to 180, shows the entries and stores 2, and the next tap
                // reverses this.
                val checkTag = if (holder.binding.lyLotContentList.tag != null) {
                    holder.binding.lyLotContentList.tag as Int
                } else 1
                if (checkTag == 1) {
                    holder.binding.imgArrow.animate().setDuration(150).rotation(180f)
                    holder.binding.lyLotContentList.visibility = View.VISIBLE
                    holder.binding.lyLotContentList.tag = 2
                } else {
                    holder.binding.imgArrow.animate().setDuration(150).rotation(0f)
                    holder.binding.lyLotContentList.visibility = View.GONE
                    holder.binding.lyLotContentList.tag = 1
                }
            }
        }

        /**
         * The row count is exactly the number of lot logs passed in.
         */
        override fun getItemCount(): Int {
            return dataSet.size
        }

    }

    /**
     * These keys tie the arguments written by instance() to the reads in the fragment.
     */
    companion object {
        private const val KEY_FANCLUB = "fanclub"
        private const val KEY_USER_ID = "userId"
        private const val KEY_SHOW_TALK_BUTTON = "showTalkButton"

        /**
         * The fanclub must be an IconFanclubEntity, or the cast fails. It is stored as Moshi JSON
         * and decoded back with the same adapter in onViewCreated.
         */
        fun instance(
            fanclub: BaseFanclubEntity, userId: Int, showTalkButton: Boolean = false
        ): IconMemberCardNewDialog {
            val dialog = IconMemberCardNewDialog()
            dialog.arguments = bundleOf(
                KEY_FANCLUB to MoshiHolder.moshi.adapter(IconFanclubEntity::class.java)
                    .toJson(fanclub as IconFanclubEntity),
                KEY_USER_ID to userId,
                KEY_SHOW_TALK_BUTTON to showTalkButton,
            )
            return dialog
        }
    }

}
