/*
 * Shows a maintenance screen with an optional message taken from the intent, then waits for
 * maintenance to end. Each time the activity starts, it asks the view model to check the
 * maintenance mode again. When the view model's flow emits false, it relaunches the app from its
 * launcher activity and ends the current process.
 */
package jp.co.dravenex.fanicon.android.maint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.yappli.R
import kotlin.system.exitProcess
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MaintenanceActivity : Hilt_MaintenanceActivity() {
    private val viewModel: MaintenanceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_activity)
        val masterMessageView = findViewById<TextView>(R.id.maint_text)
        val maintenanceMessage = intent.getStringExtra(MESSAGE_EXTRA)
        // A missing or blank message hides the text view entirely instead of leaving empty space.
        masterMessageView.visibility =
            if (maintenanceMessage.isNullOrBlank()) View.GONE else View.VISIBLE
        maintenanceMessage?.let { masterMessageView.text = formatMessage(it) }

        lifecycleScope.launch {
            launch {
                viewModel.maintenanceModeEnabled.collectLatest { enabled ->
                    if (!enabled) {
                        restart()
                    }
                }
            }
            launch {
                // The check reruns every time the activity reaches STARTED and is cancelled when
                // it stops. The collector above, by contrast, lives for the whole lifecycleScope.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.checkMaintenanceModeEnabled()
                }
            }
        }
    }
    
    private fun restart(){
        val intent = Intent
            .makeRestartActivityTask(packageManager.getLaunchIntentForPackage(packageName)?.component)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
        // The steps run in this order: finish this task's activities, start the fresh launcher
        // task, then exit the process. This way no in-memory state from the current process
        // carries into the relaunched app.
        finishAffinity()
        startActivity(intent)
        exitProcess(0)
    }

    /**
     * Turns literal backslash escapes into real line breaks and strips one pair of surrounding
     * quotes. For example, the text "A\r\nB", with the backslashes as real characters, becomes A,
     * a newline, then B.
     */
    private fun formatMessage(message: String) =
        message.replace("\\r", "").replace("\\n", "\n").removeSurrounding("\"")

    companion object {
        private const val MESSAGE_EXTRA = "MESSAGE_EXTRA"

        fun start(context: Context, maintenanceMessage: String?) {
            val intent = Intent(context, MaintenanceActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra(MESSAGE_EXTRA, maintenanceMessage)
                }
            context.startActivity(intent)
        }
    }
}
