/*
 * Drives the rows of the side drawer menu: each TabEntity becomes one row with an icon, a title
 * and an optional badge dot. A click on a row closes the drawer, logs analytics and then opens a
 * web page, sends a lot or redirect event, or opens the matching page. Menu data arrives through
 * update, while badge and online state arrive separately through updateBadge and updateOnline. The
 * inner ViewHolder reads those two fields at bind time, so each of the three setters ends by
 * asking RecyclerView to rebind every row.
 */
package jp.co.dravenex.fanicon.core.view.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.click.AfterLoginSideMenuClickEvents
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.MenuEntity
import jp.co.dravenex.fanicon.core.entity.OnLineEntity
import jp.co.dravenex.fanicon.core.entity.TabEntity
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const.TabType
import jp.co.dravenex.fanicon.core.util.event.CloseDrawerEvent
import jp.co.dravenex.fanicon.core.util.event.FanSpecialRedirectEvent
import jp.co.dravenex.fanicon.core.util.event.GoToLotEvent
import jp.co.dravenex.fanicon.core.util.event.OpenPageFromDrawerEvent
import jp.co.dravenex.fanicon.util.android.extension.activity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

internal class FaniconNavigationMenuListAdapter : RecyclerView.Adapter<FaniconNavigationMenuListAdapter.ViewHolder>() {
  /**
   * Starts empty, so getItemCount is zero until update is called; update replaces the whole list.
   */
  private var menus = emptyList<TabEntity>()
  /**
   * Null means no badge state yet; every badge check then falls back to false, or to a count of 0,
   * so no dot is shown.
   */
  private var badge: BadgeEntity? = null
  /**
   * Feeds only the LOT row: its isLotOpen decides that row's dot, and null hides it.
   */
  private var online: OnLineEntity? = null

  /**
   * Rebinds all rows rather than the affected ones, because several row types take their dot from
   * this entity.
   */
  fun updateBadge(badge: BadgeEntity?) {
    this.badge = badge
    notifyDataSetChanged()
  }

  /**
   * Affects only the LOT row's dot, but still rebinds every row.
   */
  fun updateOnline(online: OnLineEntity?) {
    this.online = online
    notifyDataSetChanged()
  }

  override fun getItemCount() = menus.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.navigation_drawer_menu_list_item, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The holder pulls badge and online from the adapter itself, so only the menu entry is passed.
    holder.bindData(menus[position])
  }

  fun update(menus: List<TabEntity>) {
    this.menus = menus
    // The item count may change, so a range change alone is not enough
    notifyDataSetChanged()
  }

  /**
   * Inner rather than nested so that bindData can read the adapter's current badge and online
   * fields.
   */
  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindData(tabEntity: TabEntity) {
      // The title array is indexed directly by tabEntity.type, so its entries must be ordered by
      // type value and cover every type that reaches a named branch; types that fall to the else
      // branch never index it.
      val title = itemView.context.resources.getStringArray(jp.co.dravenex.fanicon.coreres.R.array.tab_title)
      // Each branch yields the icon, the title and whether the dot shows. For example, MESSAGE
      // with unreadMessageCount 3 gives true, while a null badge gives 0 > 0, which is false. CHAT
      // and HOMEPAGE never show a dot.
      val (icon, text, hasBadge) = when (TabType.valueOf(tabEntity.type)) {
        TabType.TIMELINE -> {
          Triple<Int, String, Boolean>(R.drawable.ic_notification_timeline, title[tabEntity.type], badge?.hasNewerCard
              ?: false)
        }
        TabType.MYPAGE -> {
          Triple<Int, String, Boolean>(R.drawable.ic_notification_mypage, title[tabEntity.type], badge?.hasNewerInformation
              ?: false)
        }
        TabType.CHAT -> {
          Triple<Int, String, Boolean>(R.drawable.ic_notification_chat, title[tabEntity.type], false)
        }
        TabType.TOPIC -> {
          Triple<Int, String, Boolean>(R.drawable.ic_notification_topic, title[tabEntity.type], badge?.hasNewerTopic
              ?: false)
        }
        TabType.LOT -> {
          // LOT's dot reflects whether the online entity reports the lot as open, not a badge
          // flag, which is why it gets its own background below.
          Triple<Int, String, Boolean>(R.drawable.ic_notification_scratch, title[tabEntity.type], online?.isLotOpen
              ?: false)
        }
        TabType.MESSAGE -> {
          Triple<Int, String, Boolean>(R.drawable.ic_notification_message, title[tabEntity.type], (badge?.unreadMessageCount
              ?: 0) > 0)
        }
        TabType.MEDIA_COLLECTION -> {
          Triple<Int, String, Boolean>(R.drawable.ic_media_collection, title[tabEntity.type], badge?.hasNewCollections
              ?: false)
        }
        TabType.SHOP -> {
          Triple<Int, String, Boolean>(R.drawable.ic_shop_fill, title[tabEntity.type], badge?.hasNewShopItems
              ?: false)
        }
        TabType.TICKET -> {
          Triple<Int, String, Boolean>(R.drawable.ic_notification_ticket, title[tabEntity.type], badge?.hasNewTickets
              ?: false)
        }
        TabType.HOMEPAGE -> {
          Triple<Int, String, Boolean>(R.drawable.ic_notification_homepage, title[tabEntity.type], false)
        }
        else -> {
          // Unmatched types get resource 0, an empty title and no dot.
          Triple<Int, String, Boolean>(0, "", false)
        }
      }
      itemView.findViewById<ImageView>(R.id.menu_icon).setImageResource(icon)
      itemView.findViewById<TextView>(R.id.menu_title).text = text
      // Visibility is set on every bind because holders are recycled, and a dot left visible from
      // an earlier row would otherwise stay.
      itemView.findViewById<View>(R.id.menu_badge).visibility = if (hasBadge) View.VISIBLE else View.GONE
      // LOT uses its own badge drawable and every other type the red dot; this is also reset on
      // each bind for the same recycling reason.
      itemView.findViewById<View>(R.id.menu_badge).setBackgroundResource(when (TabType.valueOf(tabEntity.type)) {
        TabType.LOT -> R.drawable.bg_lot_badge
        else -> R.drawable.reddot
      })
      // The listener captures this bind's tabEntity and is set again on each bind, so a recycled
      // holder acts for its current row.
      itemView.setDebounceOnClickListener {
        // The drawer is asked to close before any navigation, whichever branch follows.
        CloseDrawerEvent.send()
        // Logs a generic side-menu click whose event comes from the tab type's eventName, which
        // has to match an AfterLoginSideMenuClickEvents entry; SHOP and TICKET log a second event
        // below.
        it.context.analytics()?.logEvent(ClickEvent(AfterLoginSideMenuClickEvents.valueOf(TabType.valueOf(tabEntity.type).eventName)))
        when {
          // For these web-backed types, SHOP and TICKET still clear their badge and log even when
          // no landing URL is set.
          tabEntity.type == TabType.SHOP.value || tabEntity.type == TabType.TICKET.value || tabEntity.type == TabType.HOMEPAGE.value -> {
            // ショップ、チケット、ホームぺージの場合はWebに飛ぶ
            if (tabEntity.type == TabType.SHOP.value) {
              // ショップの場合はバッジをクリアする
              App.commonStore.dispatch(FanclubSessionActionCreator.createClearNewShopBadgeAction())
              it.context.analytics()?.logEvent(ClickEvent("ショップ",mapOf("screen_name" to "ドロワー")))

            }
            if (tabEntity.type == TabType.TICKET.value) {
              // チケットもバッジをクリアする
              App.commonStore.dispatch(FanclubSessionActionCreator.createClearNewTicketBadgeAction())
              it.context.analytics()?.logEvent(ClickEvent("チケット", mapOf("screen_name" to "ドロワー")))

            }
            // Without a landing URL, or without an activity from the context, the click only
            // closes the drawer and logs.
            if (tabEntity.landingPageUrl != null) {
              it.context.activity?.let {
                it.faniconWebContentHandler()?.openWebContent(it, tabEntity.landingPageUrl)
              }
            }
          }
          tabEntity.type == TabType.LOT.value -> {
            // LOTの場合は画面遷移する
            GoToLotEvent.send()
          }
          // MEDIA_COLLECTION bypasses OpenPageFromDrawerEvent and redirects to MOVIE_LIST with a
          // null second argument.
          tabEntity.type == TabType.MEDIA_COLLECTION.value -> {
            // MEDIA_COLLECTIONの場合は映画リスト画面に遷移
            FanSpecialRedirectEvent(MenuEntity.MOVIE_LIST, null).send()
          }
          else -> {
            // 画面遷移する
            OpenPageFromDrawerEvent(MenuEntity.valueOf(tabEntity.type)).send()
          }
        }
      }
    }
  }
}
