/*
 * A navigation drawer that inflates its own layout, shows session data from App.commonStore, and
 * turns each drawer tap into store dispatches or opened web content. Session fields are observed
 * only when the hosting context is an AppCompatActivity. The tap handlers read
 * App.commonStore.currentState at the moment of the tap, so when the state or session is null, the
 * tap has no effect.
 */
package jp.co.dravenex.fanicon.icon.view.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.navigation.NavigationView
import com.jakewharton.rx.ReplayingShare
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.pip.HasPIPManager
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.Debug
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.icon.databinding.IconNavigationDrawerBinding
import jp.co.dravenex.fanicon.util.android.extension.getActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class IconNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NavigationView(context, attrs, defStyleAttr) {
    private val binding: IconNavigationDrawerBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as a child of this NavigationView.
        binding = IconNavigationDrawerBinding.inflate(inflater, this, true)

        binding.forceLoginButton.setOnClickListener {
            Debug().showForceLoginDialog(
                this@IconNavigationView.context
            ) { }
        }

        (context as? AppCompatActivity)?.let {
            App.commonStore.state
                .map { it.iconState }
                .compose(ReplayingShare.instance())
                .map { it.sessionState }
                .toLiveData()
                .observe(it, Observer {
                    binding.fanclub = it.fanclub
                    binding.owner = it.user
                    // The online flag is the inverse of isManager, so a manager session shows as
                    // offline.
                    binding.isOnline = !it.isManager
                })
        }

        binding.drawerSwitchToFanButton.setOnClickListener {
            // Session is destructured into user and fanclub through its component functions.
            App.commonStore.currentState?.session?.let { (user, fanclub) ->
                // PIPを終了
                (context.applicationContext as? HasPIPManager)?.pipManager?.exitPipMode()
                // The actions are passed in this order under SEQUENTIAL mode: switch to fan, fetch
                // app startup, fetch fanclub startup, then go to main. Only the first one is
                // converted with toObservable.
                App.commonStore.dispatch(
                    BaseStore.DispatchMode.SEQUENTIAL,
                    SessionActionCreator
                        .createSwitchIconToFanAction(fanclub.id, user)
                        .toObservable(),
                    SessionActionCreator.createFetchAppStartupAction(App.appId, fanclub.id),
                    SessionActionCreator.createFetchFanclubStartupAction(fanclub.id),
                    CommonEventActionCreator.createGoToMainAction()
                )
            }
        }

        binding.drawerSwitchClickArea.setDebounceOnClickListener {
            // The switch still holds the state from before the tap, so the action and the analytics
            // entry both get the negated value, the new one.
            val previousIsOnline = binding.drawerSwitchOnlineSwitch.isChecked
            App.commonStore.dispatch(SessionActionCreator.createSwitchIconOnlineAction(!previousIsOnline))
            // Example: if the switch was checked, the dispatch sends false and the event logs
            // show_icon_online_enabled=false.
            context.analytics()?.logEvent(
                ClickEvent(
                    "アイコンサイドメニュー ｜オンライン設定",
                    mapOf("show_icon_online_enabled" to !previousIsOnline)
                )
            )
        }

        binding.drawerGuideline.setOnClickListener {
            // A null at any step of this chain, or a context with no activity, makes the tap do
            // nothing.
            App.commonStore.currentState?.setting?.appInfo?.communityGuideLineUrl?.let { communityGuidelineUrl ->
                val activity = context.getActivity() ?: return@let
                activity.faniconWebContentHandler()?.openWebContent(
                    activity,
                    communityGuidelineUrl,
                )
            }
        }

        binding.drawerAccountSettings.setDebounceOnClickListener {
            // Unlike the guideline handler, this one resolves the activity before reading the URL.
            // Both return silently when any value is missing.
            val activity = context.getActivity() ?: return@setDebounceOnClickListener
            App.commonStore.currentState?.setting?.appInfo?.settingProfileUrl?.let { url ->
                activity.faniconWebContentHandler()?.openWebContent(activity, url)
            }
        }

        binding.drawerLogout.setOnClickListener {
            // Logout is dispatched before navigating to the fanclub list.
            App.commonStore.dispatch(
                BaseStore.DispatchMode.SEQUENTIAL,
                SessionActionCreator.createLogoutAction(),
                CommonEventActionCreator.createGoToFanclubListAction(true)
            )
        }
    }
}
