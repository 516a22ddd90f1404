/*
 * Shows a live stream's gift and super-comment messages as a sorted horizontal list, plus a detail
 * panel for the item the viewer taps. Incoming messages enter through addGift and updateGift,
 * which pass them to the private Adapter; a main-thread timer prunes expired items from that list.
 * A tapped item runs updateDetailUI, which fills the panel for its type, colours it from the
 * attached GiftItemEntity, and starts a 10-second auto-hide. The selected message, icon mode and
 * the send button's enabled flag are shared state that decide what the panel shows, and onDestroy
 * must be called to stop both timers.
 */
package jp.co.dravenex.fanicon.live.view

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.core.util.binding.setTintColorInt
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.px
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.live.R as LiveR
import jp.co.dravenex.fanicon.live.databinding.ItemSuperCommentPointBinding
import jp.co.dravenex.fanicon.live.databinding.LiveViewGiftHeaderBinding
import jp.co.dravenex.fanicon.live.databinding.LiveViewingHeaderGiftListGiftViewBinding
import jp.co.dravenex.fanicon.live.databinding.LiveViewingHeaderGiftListSuperCommentViewBinding
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.util.Const
import jp.co.dravenex.fanicon.util.android.extension.setBold

class LiveViewingHeaderGiftList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Callback from list rows to this view; only onClick drives behaviour here, and the long-click
     * handler passed in init does nothing.
     */
    interface GiftListEventListener {
        fun onClick(message: LiveMessageEntity)
        fun onLongClick(message: LiveMessageEntity, userId: Int)
    }

    /**
     * Inflated with attachToParent true, so the header layout becomes this ConstraintLayout's
     * child as soon as the view is constructed.
     */
    private val binding = LiveViewGiftHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var headerGiftListListener: HeaderGiftListListener? = null
    private var onFaqClickListener: (() -> Unit)? = null

    /**
     * Only read when updateDetailUI runs, so setIsIconMode takes effect on the next tap or update,
     * not on the panel already shown.
     */
    private var isIconMode = false
    /**
     * The message now shown in the detail panel, or null when the panel is hidden; updateGift uses
     * it to decide whether to refresh the panel.
     */
    private var selectedMessageEntity: LiveMessageEntity? = null

    /**
     * Owns only the auto-hide runnable, so removeCallbacks on it cancels a pending hide without
     * touching the list timer.
     */
    private val messageDetailHandler = Handler(Looper.getMainLooper())
    private val messageDetailHideRunnable = Runnable {
        binding.giftDetailMsgLayout.gone()
        binding.giftMessageSendGiftBtn.gone()
        selectedMessageEntity = null
        headerGiftListListener?.onDetailMsgLayoutStatusChange(false)
    }

    private val giftListHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each run, so after the first delay the expiry check repeats every
     * second until onDestroy removes it.
     */
    private val giftListCheckRunnable = object : Runnable {
        override fun run() {
            (binding.giftMessageList.adapter as Adapter).checkGiftDisappear()
            giftListHandler.postDelayed(this, 1000)
        }
    }

    init {
        // First expiry check runs 10 seconds after construction; from then on the interval is 1
        // second.
        giftListHandler.postDelayed(giftListCheckRunnable, 10_000)
        // Manual close does the same work as the auto-hide runnable, and cancels the pending hide
        // first so it cannot fire later against a newer selection.
        binding.giftMessageCloseViewSpace.setOnClickListener {
            messageDetailHandler.removeCallbacks(messageDetailHideRunnable)
            binding.giftDetailMsgLayout.gone()
            binding.giftMessageSendGiftBtn.gone()
            selectedMessageEntity = null
            headerGiftListListener?.onDetailMsgLayoutStatusChange(false)
        }

        binding.giftMessageList.apply {
            val adapter = Adapter()
            adapter.setGiftListEventListener(object : GiftListEventListener {
                override fun onClick(message: LiveMessageEntity) {
                    // Cancelling before reposting restarts the countdown, so each tap gives the
                    // panel a full 10 seconds.
                    messageDetailHandler.removeCallbacks(messageDetailHideRunnable)
                    messageDetailHandler.postDelayed(messageDetailHideRunnable, 10_000)

                    binding.giftDetailMsgLayout.visible()
                    // The enabled flag set by setSendGiftButtonEnabled decides whether the button
                    // appears; a disabled button stays hidden even while the panel is open.
                    if (binding.giftMessageSendGiftBtn.isEnabled) {
                        binding.giftMessageSendGiftBtn.visible()
                    }

                    headerGiftListListener?.onDetailMsgLayoutStatusChange(true)
                    updateDetailUI(message)
                }

                override fun onLongClick(message: LiveMessageEntity, userId: Int) {
                }
            })
            this.adapter = adapter
        }
    }

    /**
     * Visibility is only changed if the button is on screen now; if it is hidden, the new enabled
     * value is applied at the next tap.
     */
    fun setSendGiftButtonEnabled(enabled: Boolean) {
        binding.giftMessageSendGiftBtn.isEnabled = enabled
        if (binding.giftMessageSendGiftBtn.visibility == View.VISIBLE) {
            binding.giftMessageSendGiftBtn.visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Rebuilds the whole detail panel on every call, including click listeners and margins, so
     * state left over from the previous message's type is overwritten.
     */
    fun updateDetailUI(message: LiveMessageEntity) {
        selectedMessageEntity = message

        // Holds the GiftItemEntity whose colours are applied below: the super comment for
        // SUPER_MESSAGE, the gift for GIFT, or null for any other type or a GIFT without a gift.
        val superComment: GiftItemEntity? = when (message.type) {
            Const.LiveChatType.SUPER_MESSAGE.value -> {
                binding.liveMessageSuperStampContainer.gone()
                binding.liveMessageAnonymousSuperStampContainer.gone()
                binding.liveMessageSuperCommentContainer.visible()

                // With no user, the name and avatar keep whatever the previous message set.
                message.user?.let { user ->
                    binding.liveMessageUserName.text = user.name
                    binding.liveMessageUserName.setBold(user.name)
                    binding.liveMessageUserImage.loadCircleImage(user.smallAvatarUrl)
                    binding.liveMessageUserImage.visible()
                }

                binding.btnGiftText.text = context.getString(R.string.live_buttonsendsupercomment)
                binding.liveMessageSuperCommentText.text = message.body
                binding.liveMessageSuperCommentText.movementMethod = ScrollingMovementMethod()
                binding.giftMessageImg.gone()

                binding.giftMessageSendGiftBtn.setOnClickListener { headerGiftListListener?.onOpenSuperCommentClick() }
                // An empty listener replaces any FAQ listener left from an anonymous gift, so
                // tapping the panel does nothing.
                binding.giftMessageDetailLayout.setOnClickListener { }

                // Indents the text 12 px from the avatar; the anonymous branch sets this margin to
                // 0 because it hides the avatar.
                binding.lyText.layoutParams = (binding.lyText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(12.px, 0, 0, 0)
                }
                message.superComment
            }
            Const.LiveChatType.GIFT.value -> {
                message.gift?.let { gift ->
                    binding.liveMessageSuperCommentContainer.gone()
                    binding.btnGiftText.text = context.getString(R.string.live_buttonsendsuperstamp)
                    binding.giftMessageImg.loadCenterCropImage(gift.i18nImageUrl)
                    binding.giftMessageImg.visible()

                    // Anonymous gifts show the gift title and a feature label instead of the
                    // sender, and tapping the panel opens the FAQ through onFaqClickListener.
                    if (message.isAnonymous) {
                        binding.liveMessageAnonymousSuperStampContainer.visible()
                        binding.liveMessageSuperStampContainer.gone()
                        binding.liveMessageUserName.text = binding.root.resources.getString(
                            R.string.anonymous_stampsentnotification,
                            gift.i18nTitle
                        )
                        binding.liveMessageUserName.setBold(gift.i18nTitle)

                        val anonymousTitle = binding.root.resources.getString(R.string.anonymous_featuretitle)
                        binding.liveMessageAnonymousSuperStampText.text = anonymousTitle
                        binding.liveMessageAnonymousSuperStampText.setBold(anonymousTitle)
                        binding.liveMessageUserImage.gone()
                        binding.giftMessageDetailLayout.setOnClickListener { onFaqClickListener?.invoke() }

                        binding.lyText.layoutParams = (binding.lyText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            setMargins(0, 0, 0, 0)
                        }
                    } else {
                        binding.liveMessageAnonymousSuperStampContainer.gone()
                        binding.liveMessageSuperStampContainer.visible()

                        message.user?.let { user ->
                            binding.liveMessageUserName.text = user.name
                            binding.liveMessageUserName.setBold(user.name)
                            binding.liveMessageUserImage.loadCircleImage(user.smallAvatarUrl)
                            binding.liveMessageUserImage.visible()
                        }
                        binding.liveMessageSuperStampText.text = context.getString(R.string.live_labelsuperstampsent, gift.i18nTitle)
                        binding.liveMessageSuperStampText.setBold(gift.i18nTitle)

                        binding.giftMessageDetailLayout.setOnClickListener { }
                        binding.lyText.layoutParams = (binding.lyText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            setMargins(12.px, 0, 0, 0)
                        }
                    }

                    binding.giftMessageSendGiftBtn.setOnClickListener { headerGiftListListener?.onOpenStampClick() }
                    gift
                }
            }
            else -> null
        }

        // Skipped when no entity was found, so background and text colours stay as the previous
        // message left them; scrollTo(0, 0) resets scrolled text to its top.
        superComment?.let {
            binding.liveMessageBackground.setBackgroundColor(it.giftColorByPoint())
            binding.liveMessageUserName.setTextColor(it.giftPointTextColor())
            binding.liveMessageSuperStampText.setTextColor(it.giftPointTextColor())
            binding.liveMessageSuperStampText.scrollTo(0, 0)
            binding.liveMessageAnonymousSuperStampText.setTextColor(it.giftPointTextColor())
            binding.liveMessageAnonymousSuperStampText.scrollTo(0, 0)
            binding.liveMessageSuperCommentText.setTextColor(it.giftPointTextColor())
            binding.liveMessageSuperCommentText.scrollTo(0, 0)

            binding.liveMessageAnonymousFaq.setTintColorInt(it.giftPointTextColor())
        }
        
        // In icon mode the send button is always hidden and the poke control is shown instead,
        // even if the button is enabled.
        if (isIconMode) {
            binding.giftMessageSendGiftBtn.gone()
            binding.liveMessageGiftPoke.visible()
            // A poked message shows the finished state (progress 1) and a click does nothing, so a
            // message can be poked at most once from this panel.
            if (message.poked) {
                binding.liveMessageGiftPoke.progress = 1f
                binding.liveMessageGiftPoke.setOnClickListener {  /* NOP */ }
            } else {
                binding.liveMessageGiftPoke.progress = 0f
                binding.liveMessageGiftPoke.setOnClickListener {
                    // Marks the message poked locally before notifying the listener, so
                    // re-rendering the same entity shows it as poked.
                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                    binding.liveMessageGiftPoke.playAnimation()
                    message.poked = true
                    headerGiftListListener?.onPokeClick(message)
                }
                // updateDetailUI runs on each tap and update, so clearing old listeners stops them
                // piling up on the one poke view.
                binding.liveMessageGiftPoke.removeAllAnimatorListeners()
                binding.liveMessageGiftPoke.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) { /* NOP */ }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.liveMessageGiftPoke.progress = 1f
                    }

                    override fun onAnimationCancel(animation: Animator) { /* NOP */ }

                    override fun onAnimationStart(animation: Animator) { /* NOP */ }
                })
            }
        }
    }

    fun setIsIconMode(isIconMode: Boolean) {
        this.isIconMode = isIconMode
    }

    /**
     * Portrait hides the view with INVISIBLE, so it keeps its layout space; landscape shows it and
     * re-anchors its children.
     */
    fun setPortrait(isPortrait: Boolean) {
        if (isPortrait) {
            this.invisible()
        } else {
            this.visible()
            val margin = resources.getDimensionPixelSize(CoreR.dimen.space_micro)
            val constraintSet = ConstraintSet()
            constraintSet.apply {

                // Cloning copies the container's current constraints, so only the TOP constraints
                // cleared below change and the rest stay as they are.
                clone(binding.container)

                // Stacks the children from the bottom up: list at the parent's bottom, detail
                // panel above the list, send button above the panel, each gap being space_micro.
                clear(LiveR.id.gift_message_list, ConstraintSet.TOP)
                connect(LiveR.id.gift_message_list, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                clear(LiveR.id.gift_detail_msg_layout, ConstraintSet.TOP)
                connect(LiveR.id.gift_detail_msg_layout, ConstraintSet.BOTTOM, LiveR.id.gift_message_list, ConstraintSet.TOP, margin)

                clear(LiveR.id.gift_message_send_gift_btn, ConstraintSet.TOP)
                connect(LiveR.id.gift_message_send_gift_btn, ConstraintSet.BOTTOM, LiveR.id.gift_detail_msg_layout, ConstraintSet.TOP, margin)
            }
            constraintSet.applyTo(binding.container)
        }
    }

    fun setHeaderGiftListListener(listener: HeaderGiftListListener) {
        headerGiftListListener = listener
    }

    fun setOnFaqClickListener(listener: (() -> Unit)) {
        onFaqClickListener = listener
    }

    /**
     * Messages with a disappear time of 0 are never added by addGift, so skipping them here keeps
     * the two paths in step.
     */
    fun updateGift(msg: LiveMessageEntity) {
        if (msg.giftDisappearTimeInMs == 0) {
            return
        }

        // If the updated message is the one on screen, the panel is redrawn with the new entity
        // and the old entity's poked flag is synced.
        selectedMessageEntity?.let {
            if (msg.id == it.id) {
                it.poked = msg.poked
                updateDetailUI(msg)
            }
        }

        val adapter = binding.giftMessageList.adapter as Adapter
        adapter.updateMsg(msg)
    }

    internal fun addGift(msg: LiveMessageEntity) {
        // A disappear time of 0 means the message is not shown in this list at all.
        if (msg.giftDisappearTimeInMs == 0) {
            return
        }

        val adapter = binding.giftMessageList.adapter as Adapter
        adapter.addMsg(msg)
        // Scrolls to the front, where new items land when they have the highest point value.
        binding.giftMessageList.smoothScrollToPosition(0)
    }

    /**
     * Both handlers use the main looper, so without this call the list check keeps reposting
     * itself after the view is gone.
     */
    fun onDestroy() {
        giftListHandler.removeCallbacks(giftListCheckRunnable)
        messageDetailHandler.removeCallbacks(messageDetailHideRunnable)
    }

    /**
     * Holds the visible messages in display order; every change goes through addMsg, updateMsg or
     * checkGiftDisappear, each of which sends its own fine-grained notify calls.
     */
    private class Adapter : RecyclerView.Adapter<LiveViewingHeaderGiftListViewHolder>() {
        private val list = arrayListOf<LiveMessageEntity>()
        private var giftListEventListener: GiftListEventListener? = null

        class ViewHolder(val binding: ItemSuperCommentPointBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = list.size
        /**
         * The message type is used as the view type; onCreateViewHolder turns it back into
         * LiveGiftType to choose the gift or super-comment layout.
         */
        override fun getItemViewType(position: Int) = list[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewingHeaderGiftListViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (LiveGiftType.valueOf(viewType)) {
                LiveGiftType.GIFT -> LiveViewingHeaderGiftListViewHolder.Gift(
                    LiveViewingHeaderGiftListGiftViewBinding.inflate(inflater, parent, false)
                )
                LiveGiftType.SUPER_MESSAGE -> LiveViewingHeaderGiftListViewHolder.SuperComment(
                    LiveViewingHeaderGiftListSuperCommentViewBinding.inflate(inflater, parent, false)
                )
            }
        }

        override fun onBindViewHolder(holder: LiveViewingHeaderGiftListViewHolder, position: Int) {
            val msg = list[position]
            when (holder) {
                is LiveViewingHeaderGiftListViewHolder.Gift -> msg.gift?.let {
                    holder.binding.message = msg
                    holder.binding.background.setBackgroundColor(it.giftColorByPoint())
                }
                is LiveViewingHeaderGiftListViewHolder.SuperComment -> {
                    holder.binding.message = msg
                    msg.superComment?.let {
                        holder.binding.message = msg
                        holder.binding.background.setBackgroundColor(it.giftColorByPoint())
                    }
                }
            }
            // The listener captures the message bound at this moment; after updateMsg calls
            // notifyItemChanged, rebinding gives it the current entity.
            holder.itemView.setOnClickListener { giftListEventListener?.onClick(msg) }
        }

        fun setGiftListEventListener(listener: GiftListEventListener) {
            giftListEventListener = listener
        }

        /**
         * Only the poked flag is copied into the stored entity; other fields of the incoming
         * message are not applied here.
         */
        fun updateMsg(msg: LiveMessageEntity) {
            val index = list.indexOfFirst { it.id == msg.id }
            if (index >= 0) {
                list[index].poked = msg.poked
                notifyItemChanged(index)
            }
        }

        fun addMsg(msg: LiveMessageEntity) {
            // A message whose id is already in the list is ignored, so repeated deliveries do not
            // create duplicates.
            list.forEach {
                if (it.id == msg.id) {
                    return
                }
            }

            list.add(msg)
            val oldList = list.map { it.id }

            // Highest gift point first, newest first among equal points
            list.sortWith(compareByDescending<LiveMessageEntity> { it.giftPoint }.thenByDescending { it.createdAtTimestamp })

            val newList = list.map { it.id }
            // The new item's position after sorting, not the end of the list, is what gets
            // reported as inserted.
            val newIndex = newList.indexOf(msg.id)
            notifyItemInserted(newIndex)
            oldList.forEachIndexed { oldIndex, id ->
                val movedIndex = newList.indexOf(id)
                if (oldIndex != movedIndex) {
                    notifyItemMoved(oldIndex, movedIndex)
                }
            }
        }

        /**
         * Walks with a list iterator so items can be removed during the loop; nextIndex before
         * next gives the index of the item about to be read.
         */
        fun checkGiftDisappear() {
            val currentTime = System.currentTimeMillis()
            val iterator = list.listIterator()
            while (iterator.hasNext()) {
                val listIndex = iterator.nextIndex()
                val msg = iterator.next()
                // giftDisappearTimeInMs is multiplied by 1000 before it is added to the timestamp;
                // for example, created at 1,000,000 with a value of 30, the item is removed once
                // currentTime reaches 1,030,000.
                if (currentTime >= msg.createdAtTimestamp + (msg.giftDisappearTimeInMs * 1000)) {
                    iterator.remove()
                    notifyItemRemoved(listIndex)
                }
            }
        }
    }
}
