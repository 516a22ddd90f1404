/*
 * Shows the top page's highlight tabs in a RecyclerView and turns a tab click into navigation.
 * setData replaces the whole list and redraws every row, and bind copies icon, title, highlight
 * text, active state and badge into a HighlightTabView. On click, the tab type string drives
 * everything. A click event is logged, and shop and ticket tabs also clear their new-item badge in
 * the common store and log a second event. The tab then either opens its landing page URL or sends
 * one of the navigation events.
 */
package jp.co.dravenex.fanicon.toppage.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.click.HOME
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.MenuEntity
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.FanSpecialRedirectEvent
import jp.co.dravenex.fanicon.core.util.event.GoToLotEvent
import jp.co.dravenex.fanicon.core.util.event.OpenPageFromDrawerEvent
import jp.co.dravenex.fanicon.toppage.R
import jp.co.dravenex.fanicon.toppage.ui.TopPageFragment.HighlightTabUiState
import jp.co.dravenex.fanicon.toppage.view.HighlightTabView
import jp.co.dravenex.fanicon.util.android.extension.getActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class HighlightTabsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val data = ArrayList<HighlightTabUiState>()

  /**
   * Ids are just positions, so an item's id changes whenever the list order changes.
   */
  override fun getItemId(position: Int): Long = position.toLong()

  /**
   * Copies the given list into the adapter's own list, so later changes to the caller's list reach
   * the rows only through another setData call.
   */
  internal fun setData(data: List<HighlightTabUiState>) {
    this.data.clear()
    this.data.addAll(data)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_highlight_tab, null)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // onCreateViewHolder only ever creates this adapter's ViewHolder, so the cast holds.
    holder as ViewHolder
    data[position].let {
      holder.bind(it)
    }
  }

  override fun getItemCount(): Int = data.size

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val highlightTabView: HighlightTabView = itemView.findViewById(R.id.highlight_tab_view)

    fun bind(entity: HighlightTabUiState) {
      highlightTabView.setIcon(entity.icon)
      highlightTabView.setTitle(entity.title)
      highlightTabView.setHighlightText(entity.highlightText)
      highlightTabView.setActive(entity.isActive)
      highlightTabView.setBadgeVisible(entity.showBadge)
      itemView.setDebounceOnClickListener {
        // The tab type is looked up by name in Const.TabType, and that entry's eventName is looked
        // up again by name in HOME, so both names must exist for the click to be logged.
        itemView.context.analytics()?.logEvent(
            ClickEvent(HOME.valueOf(Const.TabType.valueOf(entity.tabType).eventName))
        )
        // Shop and ticket clicks dispatch a badge-clearing action to the shared store before
        // navigating, then log a second click with a fixed item name and screen name.
        when (entity.tabType) {
          Const.TabType.SHOP.value -> {
            App.commonStore.dispatch(FanclubSessionActionCreator.createClearNewShopBadgeAction())
            it.context.analytics()?.logEvent(
                ClickEvent(
                    itemName = "ショップ",
                    clickParams = mapOf("screen_name" to "コミュニティホーム")
                )
            )
          }
          Const.TabType.TICKET.value -> {
            App.commonStore.dispatch(FanclubSessionActionCreator.createClearNewTicketBadgeAction())
            it.context.analytics()?.logEvent(
                ClickEvent(
                    itemName = "チケット",
                    clickParams = mapOf("screen_name" to "コミュニティホーム")
                )
            )
          }
        }
        // Shop, ticket and homepage tabs open their landingPageUrl with a session required. If the
        // URL is null, the click does nothing beyond the logging and badge clearing above. Lot and
        // media collection tabs send their own events. Any other tab type is mapped by name to a
        // MenuEntity and opened as a drawer page.
        if (entity.tabType == Const.TabType.SHOP.value
            || entity.tabType == Const.TabType.TICKET.value
            || entity.tabType == Const.TabType.HOMEPAGE.value) {
          // Special menu, open by URL
          if (entity.landingPageUrl != null) {
            // Nothing opens when the context has no activity or the activity has no web content
            // handler.
            itemView.context.getActivity()
                ?.let { activity ->
                  activity.faniconWebContentHandler()?.openWebContent(activity, entity.landingPageUrl,
                      isSessionRequired = true)
                }
          }
        } else if (entity.tabType == Const.TabType.LOT.value) {
          // Special menu, open lot page
          GoToLotEvent.send()
        } else if (entity.tabType == Const.TabType.MEDIA_COLLECTION.value) {
          // Special menu, open movie list
          FanSpecialRedirectEvent(MenuEntity.MOVIE_LIST, null).send()
        } else {
          // Normal menu
          OpenPageFromDrawerEvent(MenuEntity.valueOf(entity.tabType)).send()
        }
      }
    }
  }
}
