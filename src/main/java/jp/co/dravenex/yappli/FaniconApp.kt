package jp.co.dravenex.yappli

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.orhanobut.logger.AndroidLogAdapter
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.schedulers.Schedulers
import java.util.Optional
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider
import jp.co.dravenex.fanicon.android.LogActivityLifecycleCallbacks
import jp.co.dravenex.fanicon.android.exception.FaniconUncaughtExceptionHandler
import jp.co.dravenex.fanicon.android.leakcanary.LeakCanaryManager
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.common.android.application.ActivityLifecycleAwareEventManager
import jp.co.dravenex.fanicon.core.common.android.datadog.DatadogInitializer
import jp.co.dravenex.fanicon.core.common.android.dispatcher.di.ApplicationScope
import jp.co.dravenex.fanicon.core.common.android.navigation.AppNavigator
import jp.co.dravenex.fanicon.core.common.android.navigation.HasAppNavigator
import jp.co.dravenex.fanicon.core.common.android.notification.HasNotificationUtil
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.core.common.android.pip.HasPIPManager
import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager
import jp.co.dravenex.fanicon.core.common.android.resources.ResourceProvider
import jp.co.dravenex.fanicon.core.common.android.web.FaniconUrlManager
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.android.web.HasFaniconUrlManager
import jp.co.dravenex.fanicon.core.common.android.web.HasFaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.common.jvm.component.HasAnalyticsComponent
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostSearchHistoryRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.UserSession
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.FanclubStartupRepository
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.HasFanclubStartupRepository
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.dispatch
import jp.co.dravenex.fanicon.core.util.extend.disposed
import jp.co.dravenex.fanicon.fanclub.FanclubTopActivity
import jp.co.dravenex.fanicon.feature.widgets.membercard.domain.LogoutMemberCardWidgetsUseCase
import jp.co.dravenex.fanicon.feature.widgets.membercard.domain.UpdateMemberCardWidgetsUseCase
import jp.co.dravenex.fanicon.util.jvm.extension.distinctUntilChanged
import kotlin.system.exitProcess
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@HiltAndroidApp
class FaniconApp :
    FaniconApplication(),
    HasAnalyticsComponent,
    HasFaniconWebContentHandler,
    HasFaniconUrlManager,
    ResourceProvider,
    HasPIPManager,
    HasAppNavigator,
    HasNotificationUtil,
    HasFanclubStartupRepository,
    Configuration.Provider {

    /**
     * Satisfies the interface's buildInfo property; Hilt assigns it during super.onCreate(), so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    @Inject
    lateinit var appPreferencesDataStore: AppPreferencesDataStore

    @Inject
    override lateinit var analytics: Analytics

    @Inject
    lateinit var crashlytics: Crashlytics

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    override lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var logManager: LogManager

    @Inject
    @ApplicationScope
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var postSearchHistoryRepository: PostSearchHistoryRepository

    @Inject
    lateinit var eventManager: ActivityLifecycleAwareEventManager

    @Inject
    lateinit var preferencesDataStore: UserPreferencesDataStore

    /**
     * A Provider is resolved on every get() call, so the use case is not built during app
     * injection; whether calls share an instance depends on its binding scope.
     */
    @Inject
    lateinit var updateMemberCardWidgetsUseCase: Provider<UpdateMemberCardWidgetsUseCase>

    @Inject
    lateinit var logoutMemberCardWidgetsUseCase: Provider<LogoutMemberCardWidgetsUseCase>

    @Inject
    override lateinit var notificationUtil: NotificationUtil

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    /**
     * Dagger Lazy builds the repository on the first get() and returns that same instance
     * afterwards.
     */
    @Inject
    lateinit var fanclubStartupRepository: Lazy<FanclubStartupRepository>

    /**
     * The JvmName rename keeps the property getter from clashing on the JVM with the explicit
     * getFaniconWebContentHandler() override below, which has the same signature.
     */
    @Inject
    @get:JvmName("faniconWebContentHandlerField")
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    override fun getFaniconWebContentHandler(): FaniconWebContentHandler = faniconWebContentHandler

    /**
     * Renamed for the same reason: the default getter name would collide with
     * getFaniconUrlManager().
     */
    @Inject
    @get:JvmName("faniconUrlManagerField")
    lateinit var faniconUrlManager: FaniconUrlManager

    override fun getFaniconUrlManager(): FaniconUrlManager = faniconUrlManager

    @Inject
    override lateinit var pipManager: PIPManager

    @Inject
    lateinit var uncaughtExceptionHandler: FaniconUncaughtExceptionHandler

    @Inject
    lateinit var leakCanaryManager: LeakCanaryManager

    @Inject
    lateinit var datadogInitializer: DatadogInitializer

    /**
     * Same preferences file that onCreate reads "appid" from; it also holds the legacy theme_mode
     * and the migration flag.
     */
    private val legacyPreferences: SharedPreferences by lazy {
        getSharedPreferences("fanicon.common", Context.MODE_PRIVATE)
    }

    /**
     * Lazy because logManager is only injected in super.onCreate(); the first use must come after
     * that and after logManager.initialize().
     */
    internal val logger: Logger by lazy { logManager.create(FaniconApp::class.java) }

    /**
     * Only touched in onTerminate, where it is cancelled together with applicationScope.
     */
    private var rootJob: CompletableJob = Job()

    override fun onCreate() {
        // These assignments use no injected fields, so they can run before super.onCreate(), where
        // Hilt performs injection.
        App.appPackageName = "jp.co.dravenex.fanicon"
        val sharedPreferences = getSharedPreferences("fanicon.common", Context.MODE_PRIVATE)
        // Falls back to app id 1 when the key has never been written.
        App.appId = sharedPreferences.getInt("appid", 1)
        App.appHasSpecialPage = false
        App.appHasTopPage = true
        App.appIcon = R.drawable.ic_appicon
        App.maintenanceToken = "".ifBlank { null }
        App.appName = resources.getString(R.string.app_name)
        App.applicationInfoProvider = this
        // From here on, @Inject fields such as buildInfo and logManager are populated.
        super.onCreate()
        // Production maps to "prod"; Dev and Staging use the environment's host string.
        App.env = when (buildInfo.environment) {
            is Environment.Dev, is Environment.Staging -> buildInfo.environment.host
            is Environment.Production -> "prod"
        }
        App.staging = buildInfo.environment is Environment.Staging
        App.host = buildInfo.environment.fullDomain
        App.protocol = buildInfo.environment.protocol
        App.buildInfo = buildInfo
        // initialize() runs before the delegate is installed, so code routed through
        // LogManagerDelegate never sees an uninitialised manager.
        logManager.initialize()
        LogManagerDelegate.setup(logManager)

        // Store save-session state when it will be changed
        App.commonStore
            .state
            .map { it.commonSessionState }
            .distinctUntilChanged()
            .subscribe {
                // Because of distinctUntilChanged, only real session changes reach here. Every
                // change is persisted, and a change into NOLOGIN additionally wipes search history
                // and user preferences.
                saveUserSession(it)
                // Cleanup is keyed on the transition into NOLOGIN, not on the sid alone, so
                // repeated NOLOGIN states do not re-run it.
                if (it.mode == CommonSessionState.AppMode.NOLOGIN) {
                    cleanupDataAfterLogout()
                }
            }
            .disposed(App.commonStore)

        // Store timeline search enabled state when it will be changed
        App.commonStore
            .state
            .subscribeOn(Schedulers.io())
            .map { Optional.ofNullable(it.plan) }
            .filter { it.isPresent }
            .map { it.get().enableTimelineSearch }
            .distinctUntilChanged()
            .subscribe { saveTimelineSearchEnabled(it) }
            .disposed(App.commonStore)

        // Keeps the deprecated App.appInfo global in sync for callers that still read it.
        @Suppress("DEPRECATION")
        observeAppInfo()

        com.orhanobut.logger.Logger.addLogAdapter(AndroidLogAdapter())

        // Each event type gets its own collector so that one slow or throttled stream does not
        // delay the others. The Long overload of distinctUntilChanged comes from the project's
        // extension package: 800 here, 2000 for maintenance.
        applicationScope.launch {
            EventBus.subscribe()
                .filterIsInstance<Event.ShowMessage>()
                .distinctUntilChanged(800L)
                .collect { eventManager.dispatch(it) }
        }
        applicationScope.launch {
            EventBus.subscribe()
                .filterIsInstance<Event.Maintenance>()
                .distinctUntilChanged(2000L)
                .collect { eventManager.dispatch(it) }
        }
        // take(1) means only the first ClearFanclub event with shouldExitApp triggers the exit;
        // this collector completes afterwards.
        applicationScope.launch {
            EventBus.subscribe()
                .filterIsInstance<Event.ClearFanclub>()
                .filter { it.shouldExitApp }
                .take(1)
                .collect { clearAndExitApp() }
        }
        // Handle session expiry at most once per interval
        val sessionExpiredInterval = 15000L
        // Captured by a single collector, so only one coroutine reads and writes it. Starting at 0
        // makes the first SessionExpired always pass. With events at T, T+9000 and T+15000, the
        // second is dropped (9000 < 15000) and the third is dispatched. The window restarts only
        // when an event is dispatched.
        var lastSessionExpiredTime = 0L
        applicationScope.launch {
            EventBus.subscribe()
                .filterIsInstance<Event.SessionExpired>()
                .collect {
                    val now = System.currentTimeMillis()
                    if (now - lastSessionExpiredTime >= sessionExpiredInterval) {
                        lastSessionExpiredTime = now
                        eventManager.dispatch(it)
                    }
                }
        }
        // Each of these helpers launches its own coroutine and returns at once, so onCreate does
        // not wait for DataStore reads or the remote-config fetch.
        configureLeakCanary()
        setAnalyticsEnabled()
        registerAnalyticsProperties()
        setRemoteConfigEnabled()
        datadogInitializer.setup("<DATADOG_CLIENT_TOKEN>")
        // The event manager must receive activity callbacks to deliver the events dispatched by
        // the collectors above.
        registerActivityLifecycleCallbacks(eventManager)
        registerActivityLifecycleCallbacks(LogActivityLifecycleCallbacks(logManager))
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
        applyDefaultThemeConfig()

        logger.d("App started: app=(${applicationInfo}), build=(${buildInfo}), baseURL=(${buildInfo.baseFaniconURL})")
    }

    /**
     * Supplying HiltWorkerFactory lets WorkManager construct workers that need injected
     * dependencies.
     */
    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Returns the injected instance; App.applicationInfoProvider points at this object from the
     * start of onCreate.
     */
    override fun provideApplicationInfo(): ApplicationInfo = applicationInfo

    override fun provideUpdateMemberCardWidgetsUseCase(): UpdateMemberCardWidgetsUseCase =
        updateMemberCardWidgetsUseCase.get()

    override fun provideLogoutMemberCardWidgetsUseCase(): LogoutMemberCardWidgetsUseCase =
        logoutMemberCardWidgetsUseCase.get()

    override fun provideFanclubStartupRepository(): FanclubStartupRepository =
        fanclubStartupRepository.get()

    /**
     * Resolves the launcher mipmap, while App.appIcon uses a separate drawable.
     */
    override val appIconResId: Int get() = R.mipmap.ic_launcher

    /**
     * Leak detection is on only when the stored flag is true (null counts as off) and the build is
     * not Production. If the flow throws, catch logs the error and collection ends, so later
     * preference changes are no longer applied.
     */
    private fun configureLeakCanary() {
        applicationScope.launch {
            appPreferencesDataStore.isMemoryLeakDetectionEnabled()
                .map { enabled -> enabled == true && buildInfo.environment !is Environment.Production }
                .distinctUntilChanged()
                .catch { logger.e("Error configuring memory leak detection!", it) }
                .collect {
                    leakCanaryManager.configure(it)
                }
        }
    }

    /**
     * The inverse environment rule from leak detection: analytics is enabled only in Production
     * and only when the stored flag is true. An error likewise ends observation after logging.
     */
    private fun setAnalyticsEnabled() {
        applicationScope.launch {
            appPreferencesDataStore.isAnalyticsEnabled()
                .map { enabled -> enabled == true && buildInfo.environment is Environment.Production }
                .distinctUntilChanged()
                .catch { logger.e("Error setting analytics enabled!", it) }
                .collect { analytics.setEnabled(it) }
        }
    }

    /**
     * Both registrars run as concurrent children of one coroutine, and neither waits for the
     * other.
     */
    private fun registerAnalyticsProperties() {
        applicationScope.launch {
            launch { AnalyticsPropertiesRegistrar(this@FaniconApp).register() }
            launch { registerAnalyticsProperties(this@FaniconApp) }
        }
    }

    /**
     * The fetch runs once per process start.
     */
    private fun setRemoteConfigEnabled() {
        applicationScope.launch {
            remoteConfigManager.fetchAndActivate()
        }
    }

    /**
     * Each call launches its own coroutine. The when is exhaustive over AppMode, so adding a mode
     * will not compile until it is mapped. CancellationException is rethrown so that cancelling
     * the scope is not mistaken for a save failure.
     */
    private fun saveUserSession(session: CommonSessionState) {
        applicationScope.launch {
            try {
                val mode = when (session.mode) {
                    CommonSessionState.AppMode.NOLOGIN -> UserSession.Mode.NO_LOGIN
                    CommonSessionState.AppMode.FAN -> UserSession.Mode.FAN
                    CommonSessionState.AppMode.ICON -> UserSession.Mode.ICON
                }
                preferencesDataStore.setUserSession(
                    UserSession(
                        sid = session.sid,
                        mode = mode
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures while persisting the session are logged
                logger.e("Error saving user session!", e)
            }
        }
    }

    /**
     * Internal and called from the RxJava observer. Failures are swallowed apart from
     * cancellation, so a failed write leaves the previous stored flag in place.
     */
    internal fun saveTimelineSearchEnabled(enabled: Boolean) {
        applicationScope.launch {
            try {
                appPreferencesDataStore.setTimelineSearchEnabled(enabled)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures while persisting the flag are ignored
            }
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Use until we remove legacy entity")
    private fun observeAppInfo() {
        applicationScope.launch {
            // The collection never completes on its own, so App.appInfo tracks every emission for
            // the scope's lifetime.
            launch {
                appInfoRepository.observeAppInfo().collect { App.appInfo = it }
            }
        }
    }

    /**
     * Starts FanclubTopActivity in a fresh cleared task and clears fanclub state in the store. It
     * then waits 1500 ms, which gives that dispatch time to take effect, before removing all of
     * the app's tasks and ending the process with status 0.
     */
    internal suspend fun clearAndExitApp() {
        FanclubTopActivity.start(
            this,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        App.commonStore.dispatch(SessionActionCreator.createClearFanclubAction())
        try {
            delay(1500)
        } catch (e: InterruptedException) {
            return
        }
        try {
            (getSystemService(ACTIVITY_SERVICE) as ActivityManager).run {
                appTasks.forEach { it.finishAndRemoveTask() }
            }
            exitProcess(0)
        } catch (e: InterruptedException) {
            /* ignore */
        }
    }

    private fun cleanupDataAfterLogout() {
        applicationScope.launch {
            // deleteAll runs before clear(). A failure in either is logged and does not skip the
            // other. Only cancellation propagates.
            runCatching {
                postSearchHistoryRepository.deleteAll()
            }.onFailure {
                if (it is CancellationException) throw it
                logger.e("Error deleting search history!", it)
            }
            runCatching {
                preferencesDataStore.clear()
            }.onFailure {
                if (it is CancellationException) throw it
                logger.e("Error clearing user preferences!", it)
            }
        }
    }

    /**
     * Android invokes onTerminate only in emulated process environments, so this cancellation is
     * not reached on real devices.
     */
    override fun onTerminate() {
        rootJob.cancel()
        applicationScope.cancel()
        super.onTerminate()
    }

    /**
     * Always uses the FirebaseApp registered under the name "firestore". It picks the named
     * database when buildInfo supplies an id, otherwise that app's default database.
     */
    override fun provideFireStore(): FirebaseFirestore =
        buildInfo.firestoreDatabaseId?.let { databaseId ->
            FirebaseFirestore.getInstance(FirebaseApp.getInstance("firestore"), databaseId)
        } ?: FirebaseFirestore.getInstance(FirebaseApp.getInstance("firestore"))

    /**
     * Migration runs first, and first() reads the stored value only after it, so a legacy choice
     * is applied on the very launch that migrates it.
     */
    private fun applyDefaultThemeConfig() {
        applicationScope.launch {
            runCatching {
                migrateThemeConfig()
                val themeConfig = appPreferencesDataStore.themeConfig.first()
                val defaultNightMode = when (themeConfig) {
                    AppThemeConfig.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                    AppThemeConfig.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                    AppThemeConfig.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
                AppCompatDelegate.setDefaultNightMode(defaultNightMode)
                logger.d("Apply themeConfig=($themeConfig)")
            }.onFailure {
                if (it is CancellationException) throw it
                logger.e("Error applying theme config!", it)
            }
        }
    }

    /**
     * setThemeConfig runs before the flag is written. If it throws, the flag stays unset and
     * migration is retried on the next launch. apply() writes the flag asynchronously.
     */
    private suspend fun migrateThemeConfig() {
        val value = getLegacyThemeConfig() ?: return
        runCatching {
            appPreferencesDataStore.setThemeConfig(value)
            with(legacyPreferences.edit()) {
                putBoolean(IS_THEME_MIGRATED, true)
                apply()
            }
        }.onFailure {
            if (it is CancellationException) throw it
            logger.e("Theme config migration failed!", it)
        }
    }

    /**
     * Returns null once migrated. With no legacy value, the default 2 maps to FOLLOW_SYSTEM, so
     * even a fresh install migrates once and stores FOLLOW_SYSTEM. Stored 0 maps to LIGHT, 1 to
     * DARK, and any other integer to FOLLOW_SYSTEM.
     */
    private fun getLegacyThemeConfig(): AppThemeConfig? {
        if (legacyPreferences.getBoolean(IS_THEME_MIGRATED, false)) {
            return null
        }
        return when (legacyPreferences.getInt("theme_mode", 2)) {
            0 -> AppThemeConfig.LIGHT
            1 -> AppThemeConfig.DARK
            else -> AppThemeConfig.FOLLOW_SYSTEM
        }
    }

    /**
     * Returns a fixed constant rather than reading the package info at runtime.
     */
    override fun getVersionCode(): Int = 401800390

    /**
     * Key of the one-time theme migration flag in legacyPreferences.
     */
    private companion object {
        @Deprecated("Use until we remove theme preferences")
        const val IS_THEME_MIGRATED = "is_theme_migrated"
    }
}
