/*
 * Tests the developer screen's EnvironmentStore as built by EnvironmentStoreFactory. The factory
 * gets the Main and IO dispatchers, an ErrorHandler that records throwables, a BuildInfo holding
 * the current Dev environment, and a DefaultAppPreferencesDataStore over a DataStore chosen per
 * test. Intents go in through accept. Results are read from store.state, from labels collected
 * into a list, and from the preferences flows. Because the work spans the main looper and IO,
 * waitFor idles the Robolectric main looper and polls until a condition holds.
 */
package jp.co.dravenex.fanicon.feature.developer.environment.store

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import java.io.File
import java.io.IOException
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.console.ConsoleLogManager
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import jp.co.dravenex.fanicon.core.preferences.datastore.DefaultAppPreferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The developer screen's environment store, built by its factory over the real preferences store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnvironmentStoreTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Owns the file DataStores and the label collectors. SupervisorJob keeps one failing child
     * from cancelling the others, and tearDown cancels everything after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * errorHandler appends each reported throwable here, in the order it was reported.
     */
    private val errors = mutableListOf<Throwable?>()
    private val errorHandler = object : ErrorHandler {
        override fun handleError(tag: String, message: String, throwable: Throwable?) { errors += throwable }
    }
    /**
     * The environment passed to BuildInfo. Its host "dev" and domain "example.com" are what the
     * intents below edit.
     */
    private val current = Environment.Dev("https", "dev", "example.com")

    init {
        LogManagerDelegate.setup(ConsoleLogManager())
    }

    @After fun tearDown() = scope.cancel()

    private fun store(data: DataStore<Preferences>, env: Environment = current): Pair<EnvironmentStore, DefaultAppPreferencesDataStore> {
        val prefs = DefaultAppPreferencesDataStore(data)
        val factory = EnvironmentStoreFactory(
            Dispatchers.Main, Dispatchers.IO, errorHandler,
            BuildInfo(false, null, env, FirestoreEnvironment.Production, false), ConsoleLogManager(), prefs,
        )
        return factory.create() to prefs
    }

    /**
     * A preferences DataStore backed by a file in the per-test temporary folder, running in scope.
     */
    private fun fileStore() = PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "env.preferences_pb") }

    /**
     * Collecting on Unconfined starts the collector at once inside launch, before any intent is
     * sent. CopyOnWriteArrayList lets the test read the list while the collector appends from
     * another thread.
     */
    private fun EnvironmentStore.labels(): MutableList<EnvironmentStore.Label> =
        java.util.concurrent.CopyOnWriteArrayList<EnvironmentStore.Label>().also { list -> scope.launch(Dispatchers.Unconfined) { labels.collect { list += it } } }

    /**
     * Polls for up to 5 seconds. Each round idles the main looper so posted work runs, checks the
     * condition and then sleeps 10 ms. Running out of time throws AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(10)
        }
    }

    @Test
    fun savingACustomHostStoresItSwitchesFirestoreToSandboxAndCloses() = runBlocking {
        val (store, prefs) = store(fileStore())
        val labels = store.labels()

        // Only the host changes, so the saved environment becomes Dev("https", "mine",
        // "example.com"). The save also switches Firestore to Sandbox and emits Close.
        store.accept(EnvironmentStore.Intent.SetUserCustomHost("mine"))
        store.accept(EnvironmentStore.Intent.SaveChanges)
        waitFor { labels.isNotEmpty() }

        val saved = Environment.Dev("https", "mine", "example.com")
        assertEquals(listOf(EnvironmentStore.Label.Close), labels)
        assertEquals(saved, prefs.environment.first())
        assertEquals(FirestoreEnvironment.Sandbox, prefs.firestoreEnvironment.first())
        // currentEnvironment is polled on its own rather than read once, since the label arriving
        // does not guarantee the state has caught up.
        waitFor { store.state.currentEnvironment == saved }
        assertFalse(store.state.isSaving)
    }

    @Test
    fun turningTheDefaultDomainOffAndOnKeepsThePendingHost() {
        val (store, _) = store(fileStore())

        store.accept(EnvironmentStore.Intent.UseDefaultDomain(false))
        store.accept(EnvironmentStore.Intent.SetUserCustomHost("h"))
        assertEquals(Environment.Dev("https", "h", ""), store.state.userCustomEnvironment)
        store.accept(EnvironmentStore.Intent.UseDefaultDomain(true))
        assertEquals(Environment.Dev("https", "h", "example.com"), store.state.userCustomEnvironment)
        assertFalse(store(fileStore(), Environment.Dev("http", "10.0.2.2:3000", "")).first.state.useDefaultDomain)
    }

    @Test
    fun saveWithoutAnEditDoesNothing() = runBlocking {
        val (store, prefs) = store(fileStore())
        val labels = store.labels()

        store.accept(EnvironmentStore.Intent.SaveChanges)
        // One idle is enough here because nothing should happen: there is no label, no saving
        // flag, and the stored environment stays null.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(labels.isEmpty())
        assertFalse(store.state.isSaving)
        assertNull(prefs.environment.first())
    }

    @Test
    fun aFailedSaveIsReportedAndEndsSaving() {
        // A DataStore whose data flow is empty and whose every update throws IOException, so any
        // save fails.
        val broken = object : DataStore<Preferences> {
            override val data: Flow<Preferences> = emptyFlow()
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences = throw IOException("disk full")
        }
        val (store, _) = store(broken)
        val labels = store.labels()

        store.accept(EnvironmentStore.Intent.SetUserCustomHost("mine"))
        store.accept(EnvironmentStore.Intent.SaveChanges)
        waitFor { labels.isNotEmpty() }

        assertEquals(listOf(EnvironmentStore.Label.ErrorSavingChanges), labels)
        // The handler receives exactly one throwable, the IOException thrown by updateData.
        assertEquals(listOf("disk full"), errors.map { it?.message })
        assertFalse(store.state.isSaving)
    }
}
