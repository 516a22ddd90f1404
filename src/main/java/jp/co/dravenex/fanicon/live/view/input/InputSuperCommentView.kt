/*
 * Custom layout for writing a super comment: it shows the current user's name and avatar, offers a
 * list of point items, and sends the chosen item when confirmed. The selected item lives in
 * onSelectedSuperCommentEntity. A tap in the point list or a call to setSuperCommentList writes
 * it, and the confirm button reads it. Picking an item recolors the message area and user name
 * with that item's colors. A host registers setOnConfirmClick to receive the item and calls
 * setSuperCommentList to fill the list.
 */
package jp.co.dravenex.fanicon.live.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.LiveInputSuperCommentViewBinding
import jp.co.dravenex.fanicon.live.view.SuperCommentPointRecyclerView

class InputSuperCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var onItemClick: ((GiftItemEntity) -> Unit)? = null
    private val binding: LiveInputSuperCommentViewBinding =
        LiveInputSuperCommentViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    var onSelectedSuperCommentEntity: GiftItemEntity? = null

    init {
        initView()
    }

    private fun initView() {
        // The fan session user comes first, and the icon session user is used only when that is
        // null; if both are null, the name and image are given null.
        val user = App.commonStore.currentState?.fanState?.sessionState?.user
            ?: App.commonStore.currentState?.iconState?.sessionState?.user
        val tvUserName = binding.root.findViewById<TextView>(R.id.live_input_super_comment_user_name)
        val ivUserImage = binding.root.findViewById<ImageView>(R.id.live_input_super_comment_user_image)
        val rvPointList = binding.root.findViewById<SuperCommentPointRecyclerView>(R.id.live_input_point_list)
        val msgLayout = binding.root.findViewById<View>(R.id.live_input_super_comment_msg_layout)
        val msgInput = binding.root.findViewById<TextView>(R.id.live_input_super_comment_msg)
        val confirmButton = binding.root.findViewById<View>(R.id.live_input_super_comment_confirm_button)
        // data setting
        tvUserName.text = user?.name
        ivUserImage.loadCircleImage(user?.avatarUrl)
        // list adapter setting
        val adapter = rvPointList.adapter as SuperCommentPointRecyclerView.Adapter
        adapter.setDefaultList(true, emptyList())
        // Each tapped item becomes the selection and sets the message background, message text
        // color and user name color, the same steps setSuperCommentList takes for its first item.
        adapter.setOnItemCallbackButtonListener {
            onSelectedSuperCommentEntity = it
            msgLayout.setBackgroundColor(it.giftColorByPoint())
            msgInput.setTextColor(it.giftPointTextColor())
            tvUserName.setTextColor(it.giftPointTextColor())
        }
        // set confirm button click listener
        confirmButton.setOnClickListener {
            // Nothing is sent if no item has been selected yet or no confirm callback has been
            // registered.
            onSelectedSuperCommentEntity?.let { item ->
                onItemClick?.invoke(item)
            }
        }
    }

    fun setOnConfirmClick(onItemClick: (GiftItemEntity) -> Unit) {
        // Only one callback is kept, so a later call replaces the earlier one.
        this.onItemClick = onItemClick
    }

    fun setSuperCommentList(list: List<GiftItemEntity>?) {
        // An early return here keeps the previous colors and selection when there is nothing to
        // show or the list has no adapter to update.
        if (list.isNullOrEmpty() || binding.liveInputPointList.adapter == null) return
        val tvUserName = binding.root.findViewById<TextView>(R.id.live_input_super_comment_user_name)
        val msgLayout = binding.root.findViewById<View>(R.id.live_input_super_comment_msg_layout)
        val msgInput = binding.root.findViewById<TextView>(R.id.live_input_super_comment_msg)

        msgLayout.setBackgroundColor(list[0].giftColorByPoint())
        msgInput.setTextColor(list[0].giftPointTextColor())
        tvUserName.setTextColor(list[0].giftPointTextColor())
        // The first item is preselected, so confirming right after this call sends list[0] even
        // without a tap.
        onSelectedSuperCommentEntity = list[0]

        binding.liveInputPointList.adapter.run {
            (this as SuperCommentPointRecyclerView.Adapter).update(list)
        }
    }
}
