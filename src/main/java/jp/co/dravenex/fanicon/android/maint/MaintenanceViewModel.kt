/*
 * Keeps a maintenance-mode flag that starts on and is turned off only after a startup-data fetch
 * returns a response with a non-null app. checkMaintenanceModeEnabled runs the fetch on the IO
 * dispatcher inside viewModelScope. The fetch is wrapped in runCatching, so a failed fetch leaves
 * the flag on.
 */
package jp.co.dravenex.fanicon.android.maint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.repository.appstartup.AppStartupRepository
import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService
import jp.co.dravenex.fanicon.util.jvm.extension.ignoreCancellation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class MaintenanceViewModel @Inject constructor(
    private val applicationInfo: ApplicationInfo,
    private val appStartupRepository: AppStartupRepository,
) : ViewModel() {

    /**
     * Starting at true means maintenance is assumed until a fetch proves otherwise, and no code
     * here ever sets it back to true.
     */
    private val _maintenanceModeEnabled = MutableStateFlow(true)
    val maintenanceModeEnabled: StateFlow<Boolean> = _maintenanceModeEnabled.asStateFlow()

    fun checkMaintenanceModeEnabled() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching<AppStartupService.AppStartupResponse> {
                    appStartupRepository.fetchAppStartupData(applicationInfo.appId, null).await()
                }.ignoreCancellation()
            }

            // A failed fetch, a null response or a null app all skip this branch, so the flag
            // stays true.
            if (result.getOrNull()?.app != null) {
                _maintenanceModeEnabled.value = false
            }
        }
    }
}
