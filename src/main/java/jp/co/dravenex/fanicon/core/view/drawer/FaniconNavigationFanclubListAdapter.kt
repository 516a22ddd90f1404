/*
 * Feeds the drawer's fanclub list. update takes a side-menu entity, sorts the joined fanclubs with
 * the current session fanclub first, picks that fanclub's recommendations and redraws everything.
 * Rows run as joined fanclubs, then one recommendation header, then recommendations, and
 * getItemCount, getItemViewType and onBindViewHolder all rely on that same position arithmetic.
 * Tapping a joined row switches the session fanclub through a sequential store dispatch, while
 * tapping a recommendation asks the store to open that fanclub's detail.
 */
package jp.co.dravenex.fanicon.core.view.drawer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.common.android.pip.HasPIPManager
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerFanclubListItemBinding
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerFanclubRecommendItemBinding
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class FaniconNavigationFanclubListAdapter : RecyclerView.Adapter<FaniconNavigationFanclubListAdapter.ViewHolder>() {

    /**
     * Read from the common store once, when the adapter is built; both the sort order and the
     * choice of recommendations in update key off this value.
     */
    private val fanclub : FanclubEntity? = App.commonStore.currentState?.fanState?.sessionState?.fanclub
    private var joinedFanclubs : List<AppStartupService.FanclubInfoDTO> = listOf()
    private var recommendFanclubs : List<FanclubEntity> = listOf()

    enum class ViewType(val id: Int) {
        LIST(0),
        RECOMMEND_HEADER(1),
        RECOMMEND(2);

        companion object {
            /**
             * Any unknown id maps to LIST rather than failing.
             */
            fun valueOf(value: Int): ViewType = when (value) {
                LIST.id -> LIST
                RECOMMEND_HEADER.id -> RECOMMEND_HEADER
                RECOMMEND.id -> RECOMMEND
                else -> LIST
            }
        }
    }

    override fun getItemCount(): Int = when {
        // 入会済みがなく、おすすめが1件だけの場合は表示しない
        joinedFanclubs.isEmpty() && recommendFanclubs.size == 1 -> {
            0
        }
        else -> {
            // The header counts as one extra row only when recommendations exist; e.g. 2 joined
            // and 3 recommended gives 2 + 3 + 1 = 6 rows, while 2 joined and none gives 2.
            joinedFanclubs.size + when {
                recommendFanclubs.isEmpty() -> {
                    0
                }
                else -> {
                    recommendFanclubs.size + 1
                }
            }
        }
    }

    /**
     * With 2 joined fanclubs, positions 0 and 1 are LIST, 2 is the header and 3 onward are
     * RECOMMEND; with no recommendations the count stops before the header position, so it is
     * never requested.
     */
    override fun getItemViewType(position: Int): Int = when {
        position >= 0 && position < joinedFanclubs.size -> {
            ViewType.LIST
        }
        position == joinedFanclubs.size -> {
            ViewType.RECOMMEND_HEADER
        }
        else -> {
            ViewType.RECOMMEND
        }
    }.id

    private fun inflate(parent: ViewGroup, layoutRes: Int): View = LayoutInflater.from(parent.context)
        .inflate(layoutRes, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder = when (ViewType.valueOf(type)) {
        ViewType.LIST -> {
            ViewHolder.FanclubViewHolder(inflate(parent, R.layout.navigation_drawer_fanclub_list_item))
        }
        ViewType.RECOMMEND_HEADER -> {
            ViewHolder.RecommendHeaderViewHolder(inflate(parent, R.layout.navigation_drawer_fanclub_recommend_header))
        }
        ViewType.RECOMMEND -> {
            ViewHolder.RecommendViewHolder(inflate(parent, R.layout.navigation_drawer_fanclub_recommend_item))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // listSize is also the header's position, so recommendation rows are offset by it plus
        // one: with 2 joined, position 3 reads recommendFanclubs[0].
        val listSize = joinedFanclubs.size
        when (holder) {
            is ViewHolder.FanclubViewHolder -> {
                holder.bindData(fanclub, joinedFanclubs[position], position-1)
            }
            is ViewHolder.RecommendViewHolder -> {
                // ヘッダーの位置を引いた値にするのでさらに-1
                holder.bindData(recommendFanclubs[position - listSize - 1])
            }
            is ViewHolder.RecommendHeaderViewHolder -> {}
        }
    }

    /**
     * Replaces both lists wholesale and redraws every row with no per-item diffing; a null side
     * menu empties the list.
     */
    fun update(sideMenu: SideMenuEntity?) {
        when (sideMenu) {
            null -> {
                joinedFanclubs = listOf()
                recommendFanclubs = listOf()
                notifyDataSetChanged()
            }
            else -> {
                joinedFanclubs = sideMenu.fanclubs.sortedWith(object : Comparator<AppStartupService.FanclubInfoDTO> {
                    override fun compare(a: AppStartupService.FanclubInfoDTO, b: AppStartupService.FanclubInfoDTO): Int {
                        // The current fanclub compares as -1, placing it ahead of any id at or
                        // above zero; the others sort ascending by id, e.g. current 7 among 3, 7,
                        // 9 yields 7, 3, 9.
                        val valueA = if (fanclub != null && fanclub.id == a.id) -1 else a.id
                        val valueB = if (fanclub != null && fanclub.id == b.id) -1 else b.id
                        return valueA.compareTo(valueB)
                    }
                })
                // The recommendations listed are those for the current fanclub; a missing entry or
                // null recommends gives none.
                recommendFanclubs = sideMenu.recommendFanclubs.firstOrNull { it.id == fanclub?.id }?.recommends ?: listOf()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Sealed, so the when in onBindViewHolder over the three subclasses covers every holder.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class RecommendViewHolder(itemView: View) : ViewHolder(itemView) {
            /**
             * Nullable: if binding fails, no data is shown but the click listener is still
             * attached.
             */
            private val binding: NavigationDrawerFanclubRecommendItemBinding? = DataBindingUtil.bind(itemView)

            fun bindData(recommendFanclub: FanclubEntity) {
                binding?.data = recommendFanclub
                itemView.setOnClickListener {
                    App.commonStore.dispatch(CommonEventActionCreator.createGoToFanclubDetailAction(recommendFanclub.id))
                }
            }
        }

        class RecommendHeaderViewHolder(itemView: View) : ViewHolder(itemView)

        class FanclubViewHolder(itemView: View) : ViewHolder(itemView) {

            /**
             * Unlike the recommendation holder, a failed bind throws when the holder is created.
             */
            private val binding = DataBindingUtil.bind<NavigationDrawerFanclubListItemBinding>(itemView)
                ?: throw Exception("fail to bind view for databinding")

            fun bindData(current: FanclubEntity?, data: AppStartupService.FanclubInfoDTO, num: Int) {
                binding.fanclub = current
                binding.data = data
                // Debounced click; leaves picture-in-picture only when the application implements
                // HasPIPManager, then dispatches sequentially so the loading flag is set before
                // the fanclub startup fetch and cleared after it.
                itemView.setDebounceOnClickListener {
                    val context = itemView.context
                    val app: Context = context.applicationContext
                    (app as? HasPIPManager)?.pipManager?.exitPipMode()
                    App.commonStore.dispatch(
                        BaseStore.DispatchMode.SEQUENTIAL,
                        SessionActionCreator.createSwitchFanclubLoadingAction(isLoading = true),
                        SessionActionCreator.createFetchFanclubStartupAction(data.id),
                        SessionActionCreator.createSwitchFanclubLoadingAction(isLoading = false)
                    )
                }
            }
        }
    }
}
