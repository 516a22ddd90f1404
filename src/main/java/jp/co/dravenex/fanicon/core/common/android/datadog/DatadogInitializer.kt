/*
 * Starts the Datadog SDK in the background on the application coroutine scope, choosing tracking
 * consent, environment and variant from the build and flavor. It then turns on logs and tracing
 * with shared attributes. Two child coroutines keep running afterwards: one turns the stored
 * tracking preference into SDK consent, and the other copies user details into log attributes
 * whenever they change. The order matters: initialization comes first, then log and trace setup,
 * then the consent and user updates.
 */
package jp.co.dravenex.fanicon.core.common.android.datadog

import android.content.Context

import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration

import dagger.hilt.android.qualifiers.ApplicationContext

import io.opentracing.util.GlobalTracer

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.dispatcher.di.ApplicationScope
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.Flavor
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.create
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DatadogInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
    @ApplicationScope private val applicationScope: CoroutineScope,
    private val buildInfo: BuildInfo,
    private val applicationInfo: ApplicationInfo,
    private val appPreferencesDataStore: AppPreferencesDataStore,
    private val logManager: LogManager,
    private val crashlytics: Crashlytics,
    private val userInfoProvider: UserInfoProvider,
) {
    /**
     * Created on first use, which happens only inside the consent collector below.
     */
    private val logger by lazy { logManager.create<DatadogInitializer>() }

    /**
     * Returns at once. All work runs in a coroutine on the application scope, so Datadog is not
     * yet initialized when this call returns.
     */
    fun setup(clientToken: String) {
        applicationScope.launch {
            // Release builds always start with consent granted. Debug builds read the stored
            // preference once, and a null or false value gives NOT_GRANTED.
            val trackingConsent = if (!buildInfo.isDebugBuild) {
                TrackingConsent.GRANTED
            } else {
                val isGranted = appPreferencesDataStore.isDatadogTrackingEnabled().first()
                if (isGranted == true) {
                    TrackingConsent.GRANTED
                } else {
                    TrackingConsent.NOT_GRANTED
                }
            }
            // The `when` is exhaustive, so a new Flavor value will not compile until it is mapped
            // here. The same string is reused as the flavor attribute and tracer tag.
            val flavorName = when (applicationInfo.flavor) {
                Flavor.Fanicon -> "fanicon"
                Flavor.Kirari -> "id2"
                Flavor.Mucc -> "id3"
                Flavor.Match -> "id4"
                Flavor.Polka -> "id5"
            }
            val environment = if (buildInfo.isDebugBuild) "staging" else  "production"
            // Crash reporting is off in the SDK, and the site is fixed to US5.
            val configuration = Configuration.Builder(
                clientToken = clientToken,
                env = environment,
                variant = flavorName,
                service = "mobile-app",
            ).setCrashReportsEnabled(false)
                .useSite(DatadogSite.US5)
                .build()

            Datadog.initialize(context, configuration, trackingConsent)
            if (buildInfo.isDebugBuild) {
                Datadog.setVerbosity(android.util.Log.VERBOSE)
            }
            setupDatadogLogConfiguration(flavorName)
            setupDatadogTraceConfiguration(flavorName)
            // A null preference falls back to the build default: granted in release, not granted
            // in debug. This matches the initial consent above, so the first emitted value repeats
            // that choice. For example, in a release build, null maps to true and then to GRANTED.
            // `distinctUntilChanged` means consent is set only when the effective value changes.
            // `catch` handles only upstream errors and ends the collection, after which consent no
            // longer follows the preference.
            launch {
                appPreferencesDataStore.isDatadogTrackingEnabled()
                    .map { isDatadogTrackingEnabled ->
                        isDatadogTrackingEnabled ?: !buildInfo.isDebugBuild
                    }
                    .distinctUntilChanged()
                    .catch { exception ->
                        logger.e("Error setting datadog enabled!", exception)
                        crashlytics.log("Error setting analytics enabled!")
                        crashlytics.recordException(exception)
                    }
                    .collect { isDatadogTrackingEnabled ->
                        logger.d("DatadogTrackingEnabled=($isDatadogTrackingEnabled)")
                        if (isDatadogTrackingEnabled) {
                            Datadog.setTrackingConsent(TrackingConsent.GRANTED)
                        } else {
                            Datadog.setTrackingConsent(TrackingConsent.NOT_GRANTED)
                        }
                    }
            }
            // Each distinct user info value overwrites the same three global log attributes. If a
            // component is null, the string template writes the text "null".
            launch {
                userInfoProvider.userInfo
                    .distinctUntilChanged()
                    .collect { (fanclubId, userId, role) ->
                        Logs.addAttribute("fanclub_id", "$fanclubId")
                        Logs.addAttribute("user_id", "$userId")
                        Logs.addAttribute("user_role", "$role")
                    }
            }
        }
    }

    /**
     * Logs use the default configuration. These attributes are global, so they are attached to
     * every log sent after this point.
     */
    private fun setupDatadogLogConfiguration(flavorName: String) {
        Logs.enable(LogsConfiguration.Builder().build())
        Logs.addAttribute("version_name", applicationInfo.versionName)
        Logs.addAttribute("version_code", applicationInfo.versionCode)
        Logs.addAttribute("platform", "android")
        Logs.addAttribute("flavor", flavorName)
        Logs.addAttribute("device", android.os.Build.MODEL)
        Logs.addAttribute("host", buildInfo.environment.fullDomain)
    }

    private fun setupDatadogTraceConfiguration(flavorName: String) {
        val tracingConfig = TraceConfiguration.Builder()
            .setNetworkInfoEnabled(true)
            .build()
        Trace.enable(tracingConfig)
        val tracer = AndroidTracer.Builder()
            .setService("mobile-app")
            .addTag("platform", "android")
            .addTag("flavor", flavorName)
            .addTag("device", android.os.Build.MODEL)
            .build()
        // `registerIfAbsent` keeps any tracer that is already registered, so repeated setup does
        // not replace it.
        GlobalTracer.registerIfAbsent(tracer)
    }
}
