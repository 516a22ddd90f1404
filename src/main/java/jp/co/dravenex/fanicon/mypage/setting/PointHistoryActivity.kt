/*
 * Shows the fan's point balance and a point history list that a two-option toggle splits into
 * charge and usage entries. onCreate reads the point totals from App.commonStore, fills the header
 * texts, sets up the RecyclerView with its adapter and divider decoration, and starts a background
 * fetch through OldUserDao. The fetched list is kept in allDataSet. Both the toggle listener and
 * the end of the fetch filter that list by type and pass the result to the adapter's update
 * method. onDestroy cancels the fetch job.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.util.extend.html
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.api.dao.OldUserDao
import jp.co.dravenex.fanicon.mypage.databinding.SettingPointHistoryActivityBinding
import jp.co.dravenex.fanicon.mypage.databinding.SettingPointHistoryListItemBinding
import jp.co.dravenex.fanicon.mypage.util.entity.PointHistoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PointHistoryActivity : FaniconThemeActivity() {

    /**
     * Holds the full, unfiltered history. It is assigned on a Dispatchers.Default thread and read
     * on the main thread by the toggle listener. Until a fetch succeeds it stays empty, so
     * toggling shows an empty list.
     */
    private var allDataSet: List<PointHistoryEntity> = ArrayList()

    /**
     * Stays null when the session has no user or fanclub, because no fetch is started then.
     */
    private var fetchJob: Job? = null

    class PointHistoryListItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null if the inflated view is not a data binding layout, and the holder then
         * fails at construction.
         */
        private val binding = DataBindingUtil.bind<SettingPointHistoryListItemBinding>(itemView)
            ?: throw Exception("fail to bind view for databinding")

        fun bindData(item: PointHistoryEntity) {
            binding.item = item
        }
    }

    class PointHistoryListItemDecoration(
        context: Context
    ) : RecyclerView.ItemDecoration() {
        private val divider = ContextCompat.getDrawable(
            context,
            R.drawable.bg_point_history_list_item_divider
        )

        /**
         * Draws a divider under every row except the last, painted over the row content; no item
         * offsets are added, so no space is reserved for it. The loop count comes from the adapter
         * but the indexes are attached children, and it stops at the first missing child. For
         * example, with 3 items and all attached, dividers go under children 0 and 1.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (divider == null) return

            val left = 0
            val right = parent.width
            val childCount = parent.adapter?.itemCount ?: return
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i) ?: return
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts at the child's bottom edge plus its bottom margin and spans
                // the drawable's intrinsic height across the full list width.
                val top = child.bottom + layoutParams.bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }

        /**
         * Has no effect when the drawable could not be loaded.
         */
        fun tint(color: Int) {
            divider?.setTint(color)
        }
    }

    class PointHistoryListAdapter : RecyclerView.Adapter<PointHistoryListItemViewHolder>() {

        private var list: List<PointHistoryEntity> = emptyList()

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointHistoryListItemViewHolder {
            return PointHistoryListItemViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.setting_point_history_list_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: PointHistoryListItemViewHolder, position: Int) {
            holder.bindData(list[position])
        }

        /**
         * Replaces the list reference and redraws every row. Callers pass a freshly filtered list
         * each time.
         */
        fun update(list: List<PointHistoryEntity>) {
            this.list = list
            notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SettingPointHistoryActivityBinding>(
            this,
            R.layout.setting_point_history_activity
        )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.setTint(
            getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)
        )

        // Falls back to an all-zero PointEntity when no session point state exists, so the header
        // shows 0 instead of failing.
        val point = App.commonStore.currentState?.fanState?.fanclubSessionState?.point
            ?: PointEntity(0, 0, 0)

        binding.settingPointHistoryHoldingPointText.text =
            getString(
                jp.co.dravenex.fanicon.coreres.R.string.separated_number,
                point.sum
            )

        // The array has one element, so joining it with "<br>" yields that single string. The html
        // extension then processes it before it is set, and LinkMovementMethod lets links in the
        // text respond to taps.
        val appendPointDescriptions = arrayOf(
            getString(
                jp.co.dravenex.fanicon.coreres.R.string.point_labelholddescription,
                point.pay, point.free
            )
        )
        binding.settingPointHistoryTerms.text = appendPointDescriptions.joinToString(separator = "<br>").html

        binding.settingPointHistoryTerms.movementMethod = LinkMovementMethod.getInstance()

        val adapter = PointHistoryListAdapter()
        binding.settingPointHistoryList.layoutManager =
            WrappedLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.settingPointHistoryList.adapter = adapter
        binding.settingPointHistoryList.addItemDecoration(
            PointHistoryListItemDecoration(this).also {
                it.tint(getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary))
            }
        )

        // The first matching state spec wins: checked buttons get the surface colour and unchecked
        // ones the background colour. The usage button below uses the same pair.
        binding.charge.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_default_surface_primary),
                getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.background_color_background)
            )
        )
        binding.usage.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_default_surface_primary),
                getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.background_color_background)
            )
        )
        // type 1 is a charge entry, type 0 a usage entry
        binding.toggle.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.charge) {
                // Any other checked id leaves the current list unchanged.
                adapter.update(allDataSet.filter { it.type == 1 })
            } else if (checkedId == R.id.usage) {
                adapter.update(allDataSet.filter { it.type == 0 })
            }
        }

        val user = App.commonStore.currentState?.fanState?.sessionState?.user
        val fanclub = App.commonStore.currentState?.fanState?.sessionState?.fanclub

        // The fetch needs both user and fanclub ids. Without them the list stays empty and no job
        // is kept.
        if (user != null && fanclub != null)
            fetchJob = CoroutineScope(Dispatchers.Default).launch {
                // A null result skips both the assignment and the list update.
                OldUserDao().fetchPointHistory(
                    user.id,
                    fanclub.id
                )?.let { res ->
                    this@PointHistoryActivity.allDataSet = res
                    // The adapter and the views are touched only on the main thread. withContext
                    // checks for cancellation on entry, so a job cancelled before this point does
                    // not update the list.
                    withContext(Dispatchers.Main) {
                        // After loading, the entries of the checked option are shown; type 1
                        // entries unless the usage option is checked.
                        val type = if (binding.toggle.checkedRadioButtonId == R.id.usage) 0 else 1
                        adapter.update(this@PointHistoryActivity.allDataSet.filter { it.type == type })
                    }
                }
            }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so a pending fetch does not try to update this screen's
        // list after it is destroyed.
        fetchJob?.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
