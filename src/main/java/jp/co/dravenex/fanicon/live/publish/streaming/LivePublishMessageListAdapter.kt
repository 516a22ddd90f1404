/*
 * Shows the chat messages of a live broadcast in a RecyclerView, with one view holder kind for
 * each chat type: text, super message, gift, user join and random talk. The owner pushes whole new
 * message lists through update(), which diffs them against the current list and applies the
 * changes on the main thread. It uses updatePokedMsg() to flip the poked flag of one message in
 * place. When a gift, super message or user join row is poked, the adapter reports the message or
 * its user through the two poke callbacks, then runs the poke animation to its end. Taps on user
 * icons or rows dispatch member card actions to the shared App.commonStore.
 */
package jp.co.dravenex.fanicon.live.publish.streaming

import android.animation.Animator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.core.util.extend.setTextColorResource
import jp.co.dravenex.fanicon.live.databinding.LiveMessageRandomTalkBinding
import jp.co.dravenex.fanicon.live.databinding.LiveMessageTextBinding
import jp.co.dravenex.fanicon.live.databinding.LivePublishMessageGiftBinding
import jp.co.dravenex.fanicon.live.databinding.LivePublishMessageUserJoinBinding
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.LiveUserEntity
import jp.co.dravenex.fanicon.live.util.Const
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stable ids are turned on, so every message in a list must have a unique id. Otherwise
 * RecyclerView can mix up rows during animations and view reuse.
 */
class LivePublishMessageListAdapter : RecyclerView.Adapter<LivePublishMessageViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * The item id is the message id, the same key that update() uses in areItemsTheSame.
     */
    override fun getItemId(position: Int): Long = list[position].id

    /**
     * Passed into the Text and SuperComment bindings only; the other row kinds ignore it.
     */
    var isQALive = false

    /**
     * Called when a gift or super message row is poked, with the whole message entity. It is
     * cleared when the adapter is detached, so the owner must set it again after reattaching.
     */
    var pokeToMessageCallback: ((LiveMessageEntity) -> Unit)? = null
    /**
     * Called when a user join row is poked, with that message's user rather than the message. It
     * is also cleared on detach.
     */
    var pokeToUserCallback: ((LiveUserEntity) -> Unit)? = null

    /**
     * Replaced as a whole only by update(). updatePokedMsg() changes the poked flag of an element
     * inside it without replacing the list.
     */
    private var list: List<LiveMessageEntity> = emptyList()

    var enablePoke = false

    /**
     * Property initializers and init blocks run in declaration order. The `false` above is set
     * first and then overwritten here, so a new adapter starts with poking enabled.
     */
    init {
        /** pokeを可能にするかどうか */
        enablePoke = true
    }
    override fun getItemCount(): Int = list.size

    /**
     * The view type is the entity's raw type value. onCreateViewHolder must be able to map it back
     * through Const.LiveChatType.valueOf.
     */
    override fun getItemViewType(position: Int): Int = list[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LivePublishMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (Const.LiveChatType.valueOf(viewType)) {
            Const.LiveChatType.TEXT -> {
                val binding = LiveMessageTextBinding.inflate(inflater, parent, false)
                LivePublishMessageViewHolder.Text(binding)
            }
            // Super messages reuse the text row layout but get their own holder class, so
            // onBindViewHolder styles them differently.
            Const.LiveChatType.SUPER_MESSAGE -> {
                val binding = LiveMessageTextBinding.inflate(inflater, parent, false)
                LivePublishMessageViewHolder.SuperComment(binding)
            }
            Const.LiveChatType.GIFT -> {
                val binding = LivePublishMessageGiftBinding.inflate(inflater, parent, false)
                LivePublishMessageViewHolder.Gift(binding)
            }
            Const.LiveChatType.USER_JOIN -> {
                val binding = LivePublishMessageUserJoinBinding.inflate(inflater, parent, false)
                LivePublishMessageViewHolder.UserJoin(binding)
            }
            Const.LiveChatType.RANDOM_TALK -> {
                val binding = LiveMessageRandomTalkBinding.inflate(inflater, parent, false)
                LivePublishMessageViewHolder.RandomTalk(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: LivePublishMessageViewHolder, position: Int) {
        val entity = list[position]
        when (holder) {
            is LivePublishMessageViewHolder.Text -> {
                // Every branch sets all of its listeners and colors on each bind. Holders are
                // recycled, so a value left over from an earlier message would otherwise show on
                // the new one.
                holder.binding.message = entity
                holder.binding.isQALive = isQALive

                // アイコンだったら名前の色を変更
                if (entity.isIcon) {
                    holder.binding.liveMessageUserName.setTextColorResource(R.color.brand_orange)
                } else {
                    holder.binding.liveMessageUserName.setTextColorResource(R.color.common_default_3)
                }

                holder.binding.liveMessageUserName.setShadowLayer(
                    2.0f, 2.0f, 2.0f, holder.binding.root.context.getColor(R.color.blackTransMiddle)
                )
                holder.binding.liveMessageText.setShadowLayer(
                    2.0f, 2.0f, 2.0f, holder.binding.root.context.getColor(R.color.blackTransMiddle)
                )
                holder.binding.liveMessageUserImage.setOnClickListener {
                    // Nothing is dispatched when the store has no current fanclub or the message
                    // has no user.
                    App.commonStore.currentState?.fanclub?.let { fanclub ->
                        entity.user?.let {
                            App.commonStore.dispatch(
                                CommonEventActionCreator.createShowIconMemberCardAction(
                                    fanclub.id,
                                    it.id
                                )
                            )
                        }
                    }
                }
            }
            is LivePublishMessageViewHolder.Gift -> {
                entity.gift?.let { gift ->

                    holder.binding.message = entity
                    holder.binding.enablePoke = enablePoke

                    // スタンプの縦横設定
                    val sizeOnLive = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        gift.giftSizeOnLive(),
                        holder.binding.root.resources.displayMetrics
                    ).toInt()
                    holder.binding.imgGift.layoutParams.height = sizeOnLive
                    holder.binding.imgGift.layoutParams.width = sizeOnLive

                    // Anonymous gifts, and gifts with no user, show the anonymous wording and get
                    // an empty handler, so no member card opens from them.
                    if (entity.isAnonymous || entity.user == null) {
                        holder.binding.liveMessageGiftFormer.text =
                            holder.binding.root.resources.getString(jp.co.dravenex.fanicon.coreres.R.string.anonymous_stampquietly)
                        holder.binding.liveMessageGiftLater.text =
                            holder.binding.root.resources.getString(jp.co.dravenex.fanicon.coreres.R.string.anonymous_stampsent)
                        holder.binding.liveMessageGiftContainer.setOnSingleClickListener {/* should do nothing */ }
                    } else {
                        holder.binding.liveMessageGiftFormer.text =
                            holder.binding.root.resources.getString(jp.co.dravenex.fanicon.coreres.R.string.live_gift_text_former)
                        holder.binding.liveMessageGiftLater.text =
                            holder.binding.root.resources.getString(jp.co.dravenex.fanicon.coreres.R.string.live_gift_text_later)
                        holder.binding.liveMessageGiftContainer.setOnClickListener {
                            App.commonStore.currentState?.fanclub?.let {
                                App.commonStore.dispatch(
                                    CommonEventActionCreator.createShowIconMemberCardAction(
                                        it.id,
                                        entity.user!!.id
                                    )
                                )
                            }
                        }
                    }

                    // Stops any poke animation still running from the message this recycled view
                    // showed before, so the progress set below is not overwritten.
                    holder.binding.liveMessageGiftPoke.cancelAnimation()

                    // With poking enabled, a poked message shows the animation at full progress
                    // and its click does nothing. An unpoked message starts at zero and plays the
                    // animation once when clicked.
                    if (enablePoke) {
                        if (entity.poked) {
                            // enablePoke == true && pokedの場合　プロテスMax
                            holder.binding.liveMessageGiftPoke.progress = 1.0F
                            // The empty handler replaces any handler from an earlier bind, so a
                            // message that is already poked cannot fire the callback again.
                            holder.binding.liveMessageGiftPoke.setOnClickListener { }
                        } else {
                            // enablePoke == true && !pokedの場合 アニメーション, クリック可能
                            holder.binding.liveMessageGiftPoke.progress = 0F
                            holder.binding.liveMessageGiftPoke.setOnClickListener {
                                // The callback runs before the animation starts. The owner is then
                                // expected to report the new poked state back through
                                // updatePokedMsg() or update().
                                pokeToMessageCallback?.invoke(entity)
                                // Animates any layout changes inside the row that happen during
                                // the next frame.
                                TransitionManager.beginDelayedTransition(holder.binding.root as ViewGroup)
                                holder.binding.liveMessageGiftPoke.playAnimation()
                                // Old listeners are removed first, so repeated clicks or rebinds
                                // leave only one end listener on the view.
                                holder.binding.liveMessageGiftPoke.removeAllAnimatorListeners()
                                holder.binding.liveMessageGiftPoke.addAnimatorListener(object : Animator.AnimatorListener {
                                    override fun onAnimationRepeat(animation: Animator) {}
                                    override fun onAnimationEnd(animation: Animator) {
                                        // Pins the view at full progress once the animation ends,
                                        // matching how a poked message is drawn on the next bind.
                                        holder.binding.liveMessageGiftPoke.progress = 1F
                                    }
                                    override fun onAnimationCancel(animation: Animator) {}
                                    override fun onAnimationStart(animation: Animator) {}
                                })
                            }
                        }
                    }
                }
            }
            is LivePublishMessageViewHolder.SuperComment -> {
                entity.superComment?.let { superComment ->

                    holder.binding.message = entity
                    holder.binding.enablePoke = enablePoke
                    holder.binding.isQALive = isQALive

                    // The background and text colors come from the super comment's point value, so
                    // rows with different point amounts are drawn in different colors.
                    holder.binding.background.setBackgroundColor(superComment.giftColorByPoint())
                    holder.binding.liveMessageUserName.setTextColor(superComment.giftPointTextColor())
                    holder.binding.liveMessageText.setTextColor(superComment.giftPointTextColor())
                    holder.binding.liveMessageSuperCommentPoke.cancelAnimation()

                    // Unlike the other rows, a super message opens the plain member card action,
                    // not the icon member card.
                    holder.binding.liveMessageUserImage.setOnSingleClickListener {
                        App.commonStore.currentState?.fanclub?.let { fanclub ->
                            entity.user?.let {
                                App.commonStore.dispatch(
                                    CommonEventActionCreator.createShowMemberCardAction(
                                        fanclub.id,
                                        it.id
                                    )
                                )
                            }
                        }
                    }

                    if (enablePoke) {
                        if (entity.poked) {
                            // enablePoke == true && pokedの場合　プロテスMax
                            holder.binding.liveMessageSuperCommentPoke.progress = 1.0F
                            holder.binding.liveMessageSuperCommentPoke.setOnClickListener {  }
                        } else {
                            // enablePoke == true && !pokedの場合 アニメーション, クリック可能
                            holder.binding.liveMessageSuperCommentPoke.progress = 0F
                            holder.binding.liveMessageSuperCommentPoke.setOnClickListener {
                                pokeToMessageCallback?.invoke(entity)
                                TransitionManager.beginDelayedTransition(holder.binding.root as ViewGroup)
                                holder.binding.liveMessageSuperCommentPoke.playAnimation()
                                holder.binding.liveMessageSuperCommentPoke.removeAllAnimatorListeners()
                                holder.binding.liveMessageSuperCommentPoke.addAnimatorListener(object : Animator.AnimatorListener {
                                    override fun onAnimationRepeat(animation: Animator) {}
                                    override fun onAnimationEnd(animation: Animator) {
                                        holder.binding.liveMessageSuperCommentPoke.progress = 1F
                                    }
                                    override fun onAnimationCancel(animation: Animator) {}
                                    override fun onAnimationStart(animation: Animator) {}
                                })
                            }
                        }
                    }

                }
            }
            is LivePublishMessageViewHolder.UserJoin -> {
                holder.binding.message = entity

                // If poking is disabled, the poke view is hidden. Nothing in this adapter makes it
                // visible again on a later bind.
                if (enablePoke) {
                    holder.binding.liveMessageUserJoinPoke.cancelAnimation()
                    if (entity.poked) {
                        holder.binding.liveMessageUserJoinPoke.progress = 1F
                    } else {
                        holder.binding.liveMessageUserJoinPoke.progress = 0F
                    }
                } else {
                    holder.binding.liveMessageUserJoinPoke.gone()
                }

                holder.binding.liveMessageUserJoinContainer.setOnClickListener {
                    val fanclubId = App.commonStore.currentState?.fanclub?.id ?: return@setOnClickListener
                    // Returns without dispatching when the store has no fanclub or the message has
                    // no user.
                    val userId = entity.user?.id ?: entity.user?.id ?: return@setOnClickListener
                    App.commonStore.dispatch(
                        CommonEventActionCreator.createShowIconMemberCardAction(
                            fanclubId,
                            userId
                        )
                    )
                }
                // Sets the poke click handlers. The progress values match the ones set above, and
                // the handler is empty once the message is poked.
                if (enablePoke) {
                    if (entity.poked) {
                        // enablePoke == true && pokedの場合　プロテスMax
                        holder.binding.liveMessageUserJoinPoke.progress = 1F
                        holder.binding.liveMessageUserJoinPoke.setOnClickListener { }
                    } else {
                        // enablePoke == true && !pokedの場合 アニメーション, クリック可能
                        holder.binding.liveMessageUserJoinPoke.progress = 0F
                        holder.binding.liveMessageUserJoinPoke.setOnClickListener {
                            // A join message without a user cannot be poked. In that case neither
                            // the callback nor the animation runs.
                            val user = entity.user ?: return@setOnClickListener
                            pokeToUserCallback?.invoke(user)
                            TransitionManager.beginDelayedTransition(holder.binding.root as ViewGroup)
                            holder.binding.liveMessageUserJoinPoke.playAnimation()
                            holder.binding.liveMessageUserJoinPoke.removeAllAnimatorListeners()
                            holder.binding.liveMessageUserJoinPoke.addAnimatorListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    holder.binding.liveMessageUserJoinPoke.progress = 1F
                                }
                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationStart(animation: Animator) {}
                            })
                        }
                    }
                }
            }
            is LivePublishMessageViewHolder.RandomTalk -> {
                holder.binding.message = entity
            }
        }
    }

    /**
     * Computes the diff on the caller's dispatcher, which may be a background one. Only the list
     * swap and the change notification switch to the main thread.
     */
    suspend fun update(newList: List<LiveMessageEntity>) {
        val callback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = list.size

            override fun getNewListSize(): Int = newList.size

            // Rows are matched by message id. For example, an old id list [1,2,3] and a new list
            // [2,3,4] produce a removal at position 0 and an insertion at the end.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@LivePublishMessageListAdapter.list[oldItemPosition].id == newList[newItemPosition].id
            }

            // Only the poked flag is compared, so a matched row is rebound only when that flag
            // differs. Changes to other fields of an existing message do not refresh its row.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@LivePublishMessageListAdapter.list[oldItemPosition].poked == newList[newItemPosition].poked
            }
        }
        // The callback reads the current list, so the diff must be computed before that list is
        // replaced below.
        val diffResult = DiffUtil.calculateDiff(callback)

        withContext(Dispatchers.Main) {
            // The list is assigned before the updates are dispatched, so the binds those
            // notifications trigger read the new data.
            list = newList
            diffResult.dispatchUpdatesTo(this@LivePublishMessageListAdapter)
        }
    }

    /**
     * Finds the first row with the same message id, copies the poked flag into that entity and
     * rebinds only that row. The call is ignored when the id is not in the list.
     */
    fun updatePokedMsg(msg: LiveMessageEntity) {
        val index = list.map { it.id }.indexOf(msg.id)
        if (index >= 0) {
            list[index].poked = msg.poked
            // This notifies RecyclerView directly, so the method should be called on the main
            // thread, the same thread update() uses for its notifications.
            notifyItemChanged(index)
        }
    }

    /**
     * Dropping the callbacks stops the adapter from holding on to the owner's lambdas after the
     * RecyclerView lets go of it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        pokeToMessageCallback = null
        pokeToUserCallback = null
    }
}
