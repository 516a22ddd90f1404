/*
 * Hosts the developer settings screens. start launches the activity. onCreate inflates the layout,
 * builds a two-destination navigation graph in code, and binds the toolbar to the controller. It
 * also sends back presses through the navigation back stack.
 */
package jp.co.dravenex.fanicon.feature.developer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.feature.developer.developer.DeveloperFragment
import jp.co.dravenex.fanicon.feature.developer.environment.EnvironmentFragment
import jp.co.dravenex.fanicon.feature.developer.screen.Screens

@AndroidEntryPoint
class DeveloperActivity : Hilt_DeveloperActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DeveloperActivity::class.java)
            // NEW_TASK is needed when the given context is not an activity, such as an application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_developer)
        // The cast throws if the layout's nav_host view is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = navHost.navController
        setupGraph(navController)
        NavigationUI.setupWithNavController(findViewById<MaterialToolbar>(R.id.toolbar),
                navController)
        // Each back press pops one screen. When nothing is left to pop, the activity finishes.
        onBackPressedDispatcher.addCallback(this) {
            if (!navController.popBackStack()) {
                finish()
            }
        }
    }

    private fun setupGraph(navController: NavController) {
        navController.graph = navController.createGraph(
                startDestination = Screens.MainScreen.name,
        ) {
            // Routes are the Screens entries' names, so any navigation call must use those same
            // strings.
            fragment<DeveloperFragment>(Screens.MainScreen.name) {
                // NavigationUI shows this label as the toolbar title while the destination is
                // current.
                label = "Developer Settings"
            }
            fragment<EnvironmentFragment>(Screens.EnvironmentScreen.name) {
                label = "Environment Settings"
            }
        }
    }
}
