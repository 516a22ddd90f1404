package jp.co.dravenex.fanicon.scene

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import jp.co.dravenex.fanicon.scene.collection.CollectionFragment
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.ApiError
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The Album tab lists the club's media (an item opens its preview), live archives and shop items from the server. */
class CollectionJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {
            server.store.fanclub(1)["menus"] = listOf(8, 0, 2, 3, 4, 5, 1, 9)   // club 1 shows the Album tab
            server.store.cards.add(obj("fanclubId" to 1, "userId" to 1, "mediaType" to 2, "body" to "Rehearsal", "isManager" to false,
                "media" to obj("images" to listOf(obj("fileUrl" to "https://storage.example/aki/rehearsal.png", "width" to 640, "height" to 480))),
                "isFixed" to false, "locale" to "en", "sourceType" to 0, "createdAt" to Store.now()))
            server.store.t("shopItems").add(obj("fanclubId" to 1, "name" to "Tour towel", "imageUrl" to "https://storage.example/aki/towel.png", "createdAt" to Store.now()))
        }
    }

    @Test fun browseTheAlbum() {
        val main = app.fanMain()
        app.bottomTab(main, "Album")
        val tabs = app.waitFor { (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().firstOrNull()?.view?.findViewById<TabLayout>(R.id.tab)?.takeIf { it.tabCount == 3 } } ?: error("no album tabs: ${app.texts(main)}")
        assertEquals(listOf("Media", "Lives", "Goods"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })

        // Media: the club's image posts, two of them
        val media = app.waitFor { main.findViewById<RecyclerView>(R.id.media_collections)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 } } ?: error("no media")
        assertEquals(2, media.adapter!!.itemCount)
        assertTrue(app.served("GET /api/fan/fanclubs/1/collection/media"))
        // a member owns the club's media: the tile shows its picture, and opens its preview with the picture and who posted it
        val tile = app.waitFor { media.findViewHolderForAdapterPosition(0) }!!.itemView
        assertTrue(tile.findViewById<android.view.View>(R.id.media_collections_thumbnail).isShown)
        app.tap(tile)
        val item = app.open(main, "CollectionPreviewActivity")
        app.waitFor { item.findViewById<android.view.View>(R.id.preview_image)?.takeIf { it.isShown } } ?: error("no picture: ${app.texts(item)}")
        assertEquals("Posted by Aki Mori", item.findViewById<android.widget.TextView>(R.id.header_subtitle).text.toString())
        app.tap(item.findViewById<android.view.View>(R.id.btnClose))
        // only the owned ones: Yui owns none, so the list empties
        app.tap(main.findViewById<SwitchCompat>(R.id.owned_switch))
        app.waitFor { media.takeIf { it.adapter!!.itemCount == 0 } } ?: error("owned filter kept ${media.adapter!!.itemCount}")
        assertTrue(app.served("GET /api/fan/fanclubs/1/collection/media?offset=0&isOwned=true"))
        // the server answers the next reload (the filter switched off) with an error: the spinner still stops
        server.get("/api/fan/fanclubs/{fanclubId}/collection/media") { throw ApiError("500", "busy") }
        val reloads = { server.store.logLines.count { it.startsWith("GET /api/fan/fanclubs/1/collection/media?offset=0&isOwned=false") } }
        val before = reloads()
        app.tap(main.findViewById<SwitchCompat>(R.id.owned_switch))
        app.waitFor { reloads().takeIf { it > before } } ?: error("no reload")
        app.idle()
        app.waitFor { (media.parent as SwipeRefreshLayout).takeIf { !it.isRefreshing } } ?: error("the spinner never stops")

        // Lives: the club's two live cards
        app.tap(tabs.getTabAt(1)!!.view)
        val lives = app.waitFor { main.findViewById<RecyclerView>(R.id.live_collections)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 } } ?: error("no lives")
        app.idle(5)
        val titles = app.texts(lives)
        assertTrue(titles.toString(), titles.containsAll(listOf("Evening acoustic live", "Spring tour talk")))
        assertTrue(app.served("GET /api/fan/cards?fanclubId=1&mediaType=10"))

        // Goods: the shop's two items
        app.tap(tabs.getTabAt(2)!!.view)
        val shop = app.waitFor { main.findViewById<RecyclerView>(R.id.shop_collections)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 } } ?: error("no goods")
        assertEquals(2, shop.adapter!!.itemCount)
        assertTrue(app.served("GET /api/fan/shops/1/shopItems"))
        // one item opens its preview, titled with the item's name
        app.tap(app.waitFor { app.row(shop, 1) }!!)
        val preview = app.open(main, "ShopPreviewActivity")
        app.waitFor { preview.findViewById<android.widget.TextView>(R.id.header_subtitle).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Tour towel", preview.findViewById<android.widget.TextView>(R.id.header_subtitle).text.toString())
        // turned (recreated): the pager's page comes back, showing its item
        val turned = app.opened.last().recreate().get().also { app.idle() }
        app.waitFor { app.viewWithText(turned.findViewById(R.id.view_pager), "Tour towel") } ?: error("no item after turning: ${app.texts(turned)}")
        server.store.logLines.forEach { println("server: $it") }
    }
}
