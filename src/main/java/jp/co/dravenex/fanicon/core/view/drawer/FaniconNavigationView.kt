/*
 * Drawer navigation view that inflates its own data-bound layout, sets up its static buttons once
 * at construction, and keeps the layout's fan club, fan role and side menu in step with the common
 * store while attached to a window. The init block picks button visibility from the app package
 * and the build info. Attaching turns two store streams into LiveData tied to the view tree's
 * lifecycle owner and records them, and detaching uses that record to remove the observers. Badge
 * and online status are pushed in from outside through the two setters.
 */
package jp.co.dravenex.fanicon.core.view.drawer

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.navigation.NavigationView
import java.util.Optional
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.navigation.HasAppNavigator
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerBinding
import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.OnLineEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Debug
import jp.co.dravenex.fanicon.core.util.event.SimpleRoutingEvent
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlin.jvm.optionals.getOrNull

class FaniconNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NavigationView(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block, so the drawer content is already inflated and attached to
     * this view when the buttons are configured.
     */
    private val binding =
        NavigationDrawerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * LiveData observed during the current attachment; together with observedOwner this is what
     * onDetachedFromWindow needs to remove the observers.
     */
    private val observedLiveData = mutableListOf<LiveData<*>>()
    private var observedOwner: LifecycleOwner? = null

    init {
        binding.forceLoginButton.setDebounceOnClickListener {
            Debug().showForceLoginDialog(this.context) {
            }
        }
        binding.forceLogoutButton.setDebounceOnClickListener {
            Debug().showForceLogoutDialog(this.context)
        }
        // The top-page shortcut is shown only for two package names, and only one of them gets a
        // different title; every other package hides it.
        when (App.appPackageName) {
            "jp.co.dravenex.fanicon", "jp.co.dravenex.id2" -> {
                if (App.appPackageName == "jp.co.dravenex.id2") {
                    binding.goToTopBackTitle.text = "+KIRARIトップページ"
                }
                binding.goToTopLayout.visible()
            }
            else -> {
                binding.goToTopLayout.gone()
            }
        }
        binding.goToTopLayout.setDebounceOnClickListener {
            SimpleRoutingEvent(Const.Route.FANCLUB_LIST, null).send()
        }

        // Requires the application to be App; the developer settings button is shown and wired
        // only on debug builds, with the environment host in its label.
        val buildInfo = (context.applicationContext as App).buildInfo
        binding.btnOpenDebugSettings.isVisible = buildInfo.isDebugBuild
        if (buildInfo.isDebugBuild) {
            binding.btnOpenDebugSettings.text = "Developer Settings (${buildInfo.environment.host})"
            // If the application does not implement HasAppNavigator, the click does nothing.
            binding.btnOpenDebugSettings.setDebounceOnClickListener {
                (context.applicationContext as? HasAppNavigator)?.appNavigator
                    ?.navigateToDeveloperSettings(context)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no lifecycle owner in the view tree, nothing is observed and nothing is recorded
        // for detach.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        observedOwner = lifecycleOwner

        App
            .commonStore
            .state
            .flatMap { state -> state.fanState.sessionState.flatten() }
            .toLiveData()
            .also { observedLiveData.add(it) }
            .observe(lifecycleOwner) { fanClubSessionState ->
                binding.fanclub = fanClubSessionState.fanclub
                // False when the session has no user or the user's role is not FAN.
                binding.isFan = fanClubSessionState.user?.role == Const.Role.FAN
            }
        // The side menu is wrapped in Optional so that a null menu can still travel through the
        // stream.
        App
            .commonStore
            .state
            .map { state -> Optional.ofNullable(state.fanState.sessionState.sideMenu) }
            .toLiveData()
            .also { observedLiveData.add(it) }
            .observe(lifecycleOwner) {
                val sideMenu = it.getOrNull()
                Log.d("FaniconNavigationView", "Update sidemenu $sideMenu")
                // A null menu is only logged; the binding keeps whatever menu it had before.
                sideMenu ?: return@observe
                binding.sideMenu = sideMenu
            }
    }

    override fun onDetachedFromWindow() {
        // Observers are removed under the owner they were registered with before the list is
        // cleared, so a later re-attach does not stack duplicate observers.
        observedOwner?.let { owner -> observedLiveData.forEach { it.removeObservers(owner) } }
        observedLiveData.clear()
        observedOwner = null
        super.onDetachedFromWindow()
    }

    fun setBadge(badgeEntity: BadgeEntity?) {
        binding.badge = badgeEntity
    }

    fun setOnline(onLineEntity: OnLineEntity?) {
        binding.online = onLineEntity
    }
}
