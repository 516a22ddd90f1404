package jp.co.dravenex.fanicon.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import jp.co.dravenex.fanicon.mypage.setting.SettingFragment
import jp.co.dravenex.fanicon.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Drives the app as a user would for the job tests: opens the activities the app starts, lets the main looper and the
 * app's background work (the stand-in server's answers) run, and walks the common routes from the launcher — the
 * portal, the fan's sign-in, a joined fan club's main screen, the creator's main screen.
 */
class AppDriver(val server: StubServer) {
    val opened = mutableListOf<ActivityController<out Activity>>()

    fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    fun idle(times: Int = 5) = repeat(times) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    private val tappedAt = java.util.WeakHashMap<View, Long>()

    /**
     * Taps [view] as a finger would: fails when it is not shown or has no width or height, as no finger could land on it.
     * A second tap on the same view comes as a user's would, 500 ms (the app's longest debounce) after the last in real time.
     */
    fun tap(view: View) {
        if ((view.width == 0 || view.height == 0) && (view.isLayoutRequested || view.rootView.isLayoutRequested)) {   // not laid out since it changed: a frame would
            if (view.isLayoutRequested) view.requestLayout()   // asked while a parent was laying out, which held it back: a frame asks again after its layout pass
            idle(1)
            if (view.rootView.isLayoutRequested) layOut(view.rootView)
        }
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        if (!view.isShown || view.width <= 0 || view.height <= 0) throw AssertionError("$name ${view.width}x${view.height} isShown=${view.isShown}: a finger cannot land on it")
        tappedAt[view]?.let { Thread.sleep(maxOf(0, it + 500 - System.currentTimeMillis())) }
        view.performClick()
        tappedAt[view] = System.currentTimeMillis()
    }

    /** The first non-null answer of [get] within about 30 s of app time (a loaded machine answers late). */
    fun <T> waitFor(get: () -> T?): T? {
        repeat(600) {
            idle(1)
            get()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    fun nextStarted(activity: Activity): Intent? {
        val app = RuntimeEnvironment.getApplication()
        return waitFor { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
    }

    fun show(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        idle(30)
        println("AppDriver: ${type.simpleName} shown")
        return controller.get().also { readable(it) }
    }

    /** Fails when two shown texts of [activity]'s screen lie over each other (laid out at the screen size if not yet). */
    fun readable(activity: Activity) {
        val decor = activity.window.decorView
        if (decor.width == 0 || decor.isLayoutRequested) layOut(decor)
        val shown = views(decor).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
            .mapNotNull { v -> android.graphics.Rect().takeIf { v.getGlobalVisibleRect(it) }?.let { v to it } }.toList()
        fun name(v: View) = "${if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName} \"${(v as TextView).text}\""
        for ((i, a) in shown.withIndex()) for (b in shown.drop(i + 1))
            check(!android.graphics.Rect.intersects(a.second, b.second)) { "${activity.javaClass.simpleName}: ${name(a.first)} ${a.second} lies over ${name(b.first)} ${b.second}" }
    }

    /** Lays [root] out at its window's size (the screen's if it has none yet), as a frame would where its window lays nothing out by itself. */
    private fun layOut(root: View) {
        val dm = root.resources.displayMetrics
        val (w, h) = if (root.width > 0) root.width to root.height else dm.widthPixels to dm.heightPixels
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.left + w, root.top + h)
    }

    /** Follows the activities that [from] (or the launcher) starts until one named [name] is shown. */
    fun follow(name: String, from: Intent? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = from ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var shown: Activity? = null
        while (next != null && shown?.javaClass?.simpleName != name) {
            shown = show(next)
            next = if (shown.javaClass.simpleName == name) null else nextStarted(shown)
        }
        assertEquals(name, shown?.javaClass?.simpleName)
        return shown!!
    }

    /** Shows the activity that [activity] starts next, checking its class. */
    fun open(activity: Activity, name: String): Activity {
        val intent = nextStarted(activity)
        assertEquals(name, intent?.component?.className?.substringAfterLast('.'))
        return show(intent!!)
    }

    /** The intents [activity] starts from now on, until one for [name]. */
    fun startedUntil(activity: Activity, name: String): List<Intent> {
        val seen = mutableListOf<Intent>()
        while (seen.lastOrNull()?.component?.className?.endsWith(".$name") != true) seen += nextStarted(activity) ?: break
        return seen
    }

    fun portal(): Activity = follow("FanclubTopActivity")

    /** Launcher → portal → its login button → LoginActivity, signed in with [id] and [password]; returns the portal. */
    fun signInAsFan(id: String = "yui_fan", password: String = "fan-pass"): Activity {
        val portal = portal()
        tap(waitFor { portal.findViewById<View>(jp.co.dravenex.fanicon.fanclub.R.id.login_button) }!!)
        val login = open(portal, "LoginActivity")
        type(login, jp.co.dravenex.fanicon.login.R.id.email_input, id)
        type(login, jp.co.dravenex.fanicon.login.R.id.password_input, password)
        tap(login.findViewById<View>(jp.co.dravenex.fanicon.login.R.id.btn_login))
        waitFor { login.takeIf { it.isFinishing } }!!
        waitFor { jp.co.dravenex.fanicon.core.App.commonStore.currentState?.user }!!
        return portal
    }

    /** Signed in as the fan, the joined fan club [club] chosen in the portal's drawer: its main screen. */
    fun fanMain(club: String = "Aki's Room", id: String = "yui_fan", password: String = "fan-pass"): Activity {
        val portal = signInAsFan(id, password)
        clickText(openDrawer(portal), club)
        return follow("FanMainActivity", nextStarted(portal))
    }

    /** Launcher → portal → login → the creator login, signed in with [email] and [password]: the creator's main screen. */
    fun creatorMain(email: String = "aki@creator.example", password: String = "creator-pass"): Activity {
        val portal = portal()
        tap(waitFor { portal.findViewById<View>(jp.co.dravenex.fanicon.fanclub.R.id.login_button) }!!)
        val login = open(portal, "LoginActivity")
        tap(waitFor { login.findViewById<View>(jp.co.dravenex.fanicon.login.R.id.btn_icon_login) }!!)
        val iconLogin = open(login, "IconLoginActivity")
        type(iconLogin, jp.co.dravenex.fanicon.login.R.id.login_email, email)
        type(iconLogin, jp.co.dravenex.fanicon.login.R.id.login_password, password)
        tap(iconLogin.findViewById<View>(jp.co.dravenex.fanicon.login.R.id.login_button))
        val started = waitFor {
            listOf(iconLogin, login, portal).firstNotNullOfOrNull { shadowOf(it).peekNextStartedActivity() }
                ?: shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        }
        println("AppDriver: after creator login $started")
        return follow("IconMainActivity", nextStarted(iconLogin))
    }

    /** Every fragment of [fm], the nested ones too. */
    fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** My page → its settings tab: the settings page, once it is shown. */
    fun settingsPage(main: androidx.fragment.app.FragmentActivity): SettingFragment {
        bottomTab(main, "My page")
        tap(waitFor { main.findViewById<com.google.android.material.tabs.TabLayout>(jp.co.dravenex.fanicon.mypage.R.id.mypage_tab_layout) }!!
            .getTabAt(2)!!.view)
        return shownSettings(main)
    }

    fun shownSettings(main: androidx.fragment.app.FragmentActivity): SettingFragment =
        waitFor { fragments(main.supportFragmentManager).filterIsInstance<SettingFragment>().firstOrNull { it.view != null && it.isResumed } }!!

    /**
     * Scrolls the settings list of [page] to the row of [key] and taps it. The list is laid out here: with a screen
     * shown over it, its window lays nothing out by itself.
     */
    fun tapRow(page: androidx.preference.PreferenceFragmentCompat, key: String) {
        val list = page.listView
        val pos = (list.adapter as androidx.preference.PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        val row = waitFor {
            list.scrollToPosition(pos)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            list.findViewHolderForAdapterPosition(pos)?.itemView
        } ?: error("row $key ($pos) not laid out: children=${list.childCount} height=${list.height}")
        tap(row)
        idle()
    }

    /** Row [pos] of [list], scrolled into view, laid out and bound as a frame would (a user scrolls to it), or null while it has none. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, pos: Int): View? {
        list.scrollToPosition(pos)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(pos)?.itemView
            ?.also { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)?.executePendingBindings() }
    }

    /** Every row of [list] that it has, each scrolled into view and laid out in turn ([row]). */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): Sequence<View> =
        (0 until (list.adapter?.itemCount ?: 0)).asSequence().mapNotNull { row(list, it) }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The first shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** The shown view with [text] in a row of a shown list under [root], that row scrolled into view (as a user scrolls to it). */
    fun rowWithText(root: View, text: String): View? = views(root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().filter { it.isShown && it.parent !is androidx.viewpager2.widget.ViewPager2 }.toList()
        .firstNotNullOfOrNull { list -> rows(list).firstNotNullOfOrNull { viewWithText(it, text) } }

    /** Clicks the shown view with [text] under [root], or the nearest clickable parent of it. */
    fun clickText(root: View, text: String) {
        var view: View? = waitFor { viewWithText(root, text) ?: rowWithText(root, text) } ?: error("no view shows \"$text\": ${texts(root)}")
        while (view != null && !view.isClickable) view = view.parent as? View
        tap(view!!)
        idle()
    }

    fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    /** Opens the activity's drawer (as a swipe from the start edge would) and returns its menu view. */
    fun openDrawer(activity: Activity): View {
        val drawer = find<androidx.drawerlayout.widget.DrawerLayout>(activity.window.decorView)!!
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false)
        idle()
        return (0 until drawer.childCount).map { drawer.getChildAt(it) }
            .first { (it.layoutParams as androidx.drawerlayout.widget.DrawerLayout.LayoutParams).gravity != 0 }
    }

    inline fun <reified T : View> find(root: View): T? = views(root).filterIsInstance<T>().firstOrNull()

    /** [root] and every view under it, depth first. */
    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    fun served(prefix: String): Boolean = server.store.logLines.any { it.startsWith(prefix) }

    /** Taps the tab labelled [label] in the fan main screen's bottom navigation (not a same-named tab in a page). */
    fun bottomTab(activity: Activity, label: String) {
        clickText(find<jp.co.dravenex.fanicon.fan.view.bottomnavi.CustomBottomNaviForMenuEntity>(activity.window.decorView)!!, label)
        readable(activity)
    }
}

/** Every semantics node of the Compose screens under [root] (Compose draws no TextViews). */
fun AppDriver.composeNodes(root: View): List<androidx.compose.ui.semantics.SemanticsNode> {
    fun walk(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
    return views(root).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }.toList()
}

fun AppDriver.composeTexts(root: View): List<String> =
    composeNodes(root).flatMap { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } }

/** Runs the click action of the Compose node showing [text], or of its nearest clickable parent. */
fun AppDriver.clickComposeText(root: View, text: String) {
    val props = androidx.compose.ui.semantics.SemanticsProperties.Text
    val click = androidx.compose.ui.semantics.SemanticsActions.OnClick
    var node = waitFor { composeNodes(root).firstOrNull { n -> n.config.getOrNull(props).orEmpty().any { it.text == text } } }
        ?: error("no Compose node shows \"$text\": ${composeTexts(root)}")
    while (node.config.getOrNull(click) == null) node = node.parent ?: error("\"$text\" is not clickable")
    node.config[click].action!!.invoke()
    idle()
}
