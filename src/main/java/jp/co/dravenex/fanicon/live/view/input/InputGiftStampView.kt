/*
 * Custom layout that shows a list of gift items by handing them to a
 * LiveViewingInputGiftListAdapter. The adapter is attached once in init, and both the adapter
 * getter and setGiftSet depend on that adapter still being in place.
 */
package jp.co.dravenex.fanicon.live.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.live.databinding.LiveInputGiftStampViewBinding
import jp.co.dravenex.fanicon.live.view.LiveViewingInputGiftListAdapter

class InputGiftStampView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LiveInputGiftStampViewBinding =
        LiveInputGiftStampViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    init {
        // list adapter setting
        binding.rvGiftList.adapter = LiveViewingInputGiftListAdapter()
    }

    val adapter: LiveViewingInputGiftListAdapter get() {
        // The cast holds only while the adapter attached in init stays on the list; any other or
        // missing adapter would make this throw.
        return binding.rvGiftList.adapter as LiveViewingInputGiftListAdapter
    }

    fun setGiftSet(giftList: List<GiftItemEntity>?) {
        // A null list leaves the items currently shown untouched, while an empty list is still
        // passed on to update.
        if (giftList == null) return
        binding.rvGiftList.adapter?.run {
            (this as LiveViewingInputGiftListAdapter).update(giftList)
        }
    }
}
