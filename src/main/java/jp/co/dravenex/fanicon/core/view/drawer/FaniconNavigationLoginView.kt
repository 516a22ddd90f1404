/*
 * Fan-side navigation drawer panel that pushes entities into a data-bound layout and turns button
 * taps into actions dispatched to the shared App.commonStore. Callers feed state through the
 * setters, and setSideMenu also picks one of two footers depending on whether the side menu lists
 * any fanclubs. The empty footer opens the FAQ URL from a click listener, while the other footer
 * shows a sentence whose label part is a clickable span opening the same URL. Both paths log a
 * click event and open the page only when the context resolves to an activity.
 */
package jp.co.dravenex.fanicon.core.view.drawer

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.pip.HasPIPManager
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerLoginBinding
import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.OnLineEntity
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.util.android.extension.activity
import jp.co.dravenex.fanicon.util.android.extension.setClickableSpan
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class FaniconNavigationLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout exists before init
     * wires its children.
     */
    private val binding =
        NavigationDrawerLoginBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.settingButton.setDebounceOnClickListener {
            App.commonStore.dispatch(CommonEventActionCreator.createGoToGeneralSettingAction())
        }
        binding.drawerSwitchToIconButton.setDebounceOnClickListener {
            // Reads the store at tap time; if the owner fanclub id or the user is missing, the tap
            // returns without dispatching anything.
            val ownFanclubId = App.commonStore.currentState
                ?.fanState
                ?.sessionState
                ?.sideMenu
                ?.ownerFanclubId ?: return@setDebounceOnClickListener
            val user = App.commonStore.currentState?.user ?: return@setDebounceOnClickListener
            // Leave picture-in-picture before switching to the icon side
            (context.applicationContext as? HasPIPManager)?.pipManager?.exitPipMode()
            App.commonStore.dispatch(SessionActionCreator.createSwitchFanToIconAction(ownFanclubId, user))
        }
        // Without a LinkMovementMethod, taps on the clickable span set in faqFooterText would not
        // reach it.
        binding.fanCommunityFaq.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setFanclub(fanclub: FanclubEntity?) {
        binding.fanclub = fanclub
    }

    /**
     * Besides binding the menu, refreshes which footer is shown, so every side menu update
     * re-evaluates the fanclub list.
     */
    fun setSideMenu(sideMenu: SideMenuEntity?) {
        binding.sideMenu = sideMenu
        updateFooter(sideMenu)
    }

    fun setIsFan(isFan: Boolean) {
        binding.isFan = isFan
    }

    fun setBadge(badgeEntity: BadgeEntity?) {
        binding.badge = badgeEntity
    }

    fun setOnline(onLineEntity: OnLineEntity?) {
        binding.online = onLineEntity
    }

    private fun updateFooter(sideMenu: SideMenuEntity?) {
        // True when sideMenu is null, fanclubs is null, or the list is empty; for example, a null
        // sideMenu yields null != false, which shows the empty footer.
        if ((sideMenu?.fanclubs?.isEmpty() != false)) {
            binding.emptyFanclubFooter.visible()
            binding.fanCommunityFaq.gone()
            // Replaces any earlier listener on each update, and the URL is read from the store
            // only when the tap happens.
            binding.emptyFanCommunityFaq.setDebounceOnClickListener {
                val url = App.commonStore.currentState?.setting?.appInfo?.fancommunityListFAQUrl
                url?.let {
                    val activity = context.activity
                    activity?.analytics()?.logEvent(
                        ClickEvent(
                            "入会中コミュニティが表示されない方(empty)｜ファンサイドメニュー"
                        )
                    )
                    // Analytics is logged only with a non-null activity, and the page opens only
                    // under the same condition.
                    if (activity != null) {
                        context.faniconWebContentHandler()?.openWebContent(activity, it)
                    }
                }
            }
        } else {
            binding.emptyFanclubFooter.gone()
            binding.fanCommunityFaq.visible()
            binding.fanCommunityFaq.text = faqFooterText
        }
    }

    /**
     * Built once on the first non-empty update and reused afterwards, so the URL captured here
     * stays fixed even if appInfo changes later; NONE skips locking, assuming main-thread access.
     */
    private val faqFooterText: SpannableStringBuilder by lazy(LazyThreadSafetyMode.NONE) {
        val url = App.commonStore.currentState?.setting?.appInfo?.fancommunityListFAQUrl
        val labelHere = resources.getString(R.string.sidebar_labelhere)
        SpannableStringBuilder(resources.getString(R.string.sidebar_footerfancommunity, labelHere)).apply {
            // If the label is not found in the formatted string, start is -1 and the text stays
            // plain with no span.
            val start = indexOf(labelHere)
            val end = start + labelHere.length
            if (start >= 0) {
                setClickableSpan(
                    start,
                    end,
                    ContextCompat.getColor(context, jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_blue_accent_blue),
                    false
                ) {
                    url?.let {
                        val activity = context.activity
                        activity?.analytics()?.logEvent(
                            ClickEvent("入会中コミュニティが表示されない方(not empty)｜ファンサイドメニュー")
                        )
                        if (activity != null) {
                            context.faniconWebContentHandler()?.openWebContent(activity, it)
                        }
                    }
                }
            }
        }
    }
}
