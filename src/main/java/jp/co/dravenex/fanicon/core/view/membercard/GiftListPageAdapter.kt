/*
 * Shows a member's gifts as swipeable pages, each holding up to 28 gifts in a 7-column grid that
 * does not scroll. Pages are loaded lazily. Binding a page with no data starts a background fetch,
 * and the result is split into pages keyed by page index, stored, and rebound on the main thread.
 * Taps on a page or its grid go to listener.onClick, and each finished load calls
 * listener.onUpdateGift.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.api.dao.UserDao
import jp.co.dravenex.fanicon.core.databinding.GiftListPageItemBinding
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val GIFT_COUNT_IN_PAGE = 28

class GiftListPageAdapter(
    private val fanclubId: Int, private val userId: Int,
    private val giftCount: Int, private val listener: Listener
    ) : RecyclerView.Adapter<GiftListPageAdapter.GiftListPageViewHolder>() {
    private val userDao by lazy { UserDao() }

    /**
     * Each entry pairs a page index with that page's gifts, and at most one entry exists per
     * index.
     */
    private var gifts = mutableListOf<Pair<Int, List<GiftItemEntity>>>()

    interface Listener {
        fun onClick()
        fun onUpdateGift()
    }

    init {
        setHasStableIds(true)
    }
    /**
     * Rounds up so a partial last page still counts: 57 gifts gives 3 pages, and 0 gifts gives
     * none.
     */
    override fun getItemCount(): Int = Math.ceil(giftCount.toDouble() / GIFT_COUNT_IN_PAGE).toInt()

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftListPageViewHolder {
        return GiftListPageViewHolder(GiftListPageItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .also {
                it.root.setOnClickListener {
                    this.listener.onClick()
                }
            })
    }

    override fun onBindViewHolder(holder: GiftListPageViewHolder, position: Int) {
        // Looks up the loaded page by its index, not by list order.
        val data = gifts.find { it.first == position }
        if (data != null){
            holder.binding.gridGiftView.adapter = GiftItemAdapter(data.second)
            holder.binding.gridGiftView.layoutManager = object : GridLayoutManager(holder.binding.root.context, 7,
                GridLayoutManager.VERTICAL, false) {
                override fun canScrollVertically() = false
            }
            holder.binding.gridGiftView.setHasFixedSize(true)
            // Returning false leaves the touch unconsumed, and ACTION_UP lets taps on the grid
            // still report a click.
            holder.binding.gridGiftView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP){
                    listener.onClick()
                }
                false
            }
        } else{
            // Page not loaded yet: fetch from the last loaded page onward, then add on the main thread
            holder.binding.gridGiftView.adapter = null
            // Captured on the main thread before launching, so the coroutine works from this
            // snapshot.
            val firstIndexPair = gifts.maxByOrNull { it.first }
            CoroutineScope(Dispatchers.Default).launch {
                // This counts the pages from the last loaded one up to this one: with page 2
                // loaded and page 5 bound, firstIndex is 3 and 84 gifts are requested after page
                // 2's last id. With nothing loaded, one page of 28 is requested.
                val firstIndex = if (firstIndexPair != null) position - firstIndexPair.first else null
                val lastId =  firstIndexPair?.second?.lastOrNull()?.id
                userDao.fetchGifts(fanclubId, userId, (firstIndex ?: 1) * GIFT_COUNT_IN_PAGE, lastId)?.let {
                    withContext(Dispatchers.Main){
                        addGifts(it, position)
                    }
                }
            }
        }
    }

    fun addGifts(gifts: List<GiftItemEntity>, position: Int){
        val giftPages = gifts.chunked(GIFT_COUNT_IN_PAGE)
        // Chunks map backwards from position, so 3 chunks for position 5 land on pages 3, 4 and 5.
        giftPages.reversed().forEachIndexed { i, it ->
            this.gifts.add(position - i to it)
        }
        // distinctBy keeps the first entry per index, so pages stored earlier win over re-fetched
        // duplicates.
        this.gifts = this.gifts.distinctBy { it.first }.toMutableList()
        // Refreshes the pages just filled, from position minus the chunk count plus one, up to
        // position.
        notifyItemRangeChanged(position - giftPages.size + 1, giftPages.size)
        listener.onUpdateGift()
    }

    inner class GiftListPageViewHolder(val binding: GiftListPageItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}
