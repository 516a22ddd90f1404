/*
 * Tests the two preference stores over a DataStore: DefaultAppPreferencesDataStore for app
 * settings, and FaniconPreferencesDatastore for the user's session, age range and chat default.
 * Most tests use a real file-backed DataStore that is fresh for each test. They write through the
 * store's setters or directly by key, then read back with first(). One test swaps in a DataStore
 * whose reads throw, to see which errors fall back to defaults.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.io.IOException
import jp.co.dravenex.fanicon.core.console.ConsoleLogManager
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.model.UserSession
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.rules.TemporaryFolder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesDataStoresTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Owns the DataStore's work; it is cancelled after each test so the store stops with it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var data: DataStore<Preferences>

    @Before fun setUp() {
        LogManagerDelegate.setup(ConsoleLogManager())
        // The file sits in the temporary folder, so every test begins with nothing stored.
        data = PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "test.preferences_pb") }
    }

    @After fun tearDown() = scope.cancel()

    /** A store whose reads fail with [error]; writes are not used. */
    private fun failingStore(error: Throwable) = object : DataStore<Preferences> {
        // Reading throws as soon as the flow is collected, so first() meets the error straight
        // away.
        override val data: Flow<Preferences> = flow { throw error }
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = throw error
    }

    @Test
    fun appSettingsFallBackToDefaultsAndReadBackWhatWasStored() = runBlocking {
        val store = DefaultAppPreferencesDataStore(data)
        // With nothing stored, theme and Firestore environment have defaults, while environment
        // and analytics stay null, meaning unset.
        assertEquals(AppThemeConfig.FOLLOW_SYSTEM, store.themeConfig.first())
        assertFalse("timeline search starts disabled", store.timelineSearchEnabled.first())
        assertNull(store.environment.first())
        assertEquals(FirestoreEnvironment.Production, store.firestoreEnvironment.first())
        assertNull(store.isAnalyticsEnabled().first())

        // A protocol written alone under its key does not make an environment, so it still reads
        // as null.
        data.edit { it[stringPreferencesKey("environment_protocol")] = "https" }
        assertNull("partial environment", store.environment.first())

        store.setThemeConfig(AppThemeConfig.DARK)
        store.setTimelineSearchEnabled(true)
        store.setEnvironment(Environment.Staging("https", "u1.test", "example.test"))
        store.setFirestoreEnvironment(FirestoreEnvironment.Sandbox)
        store.setAnalyticsEnabled(false)
        assertEquals(AppThemeConfig.DARK, store.themeConfig.first())
        assertTrue(store.timelineSearchEnabled.first())
        // The environment is read back as Dev with the protocol, host and domain given to
        // setEnvironment.
        assertEquals(Environment.Dev("https", "u1.test", "example.test"), store.environment.first())
        assertEquals(FirestoreEnvironment.Sandbox, store.firestoreEnvironment.first())
        assertEquals(false, store.isAnalyticsEnabled().first())
    }

    @Test
    fun readErrorsGiveDefaultsOnlyForIOException() = runBlocking {
        // An IOException while reading gives the default value: FOLLOW_SYSTEM here, and an empty
        // UserSession for the session store.
        assertEquals(AppThemeConfig.FOLLOW_SYSTEM, DefaultAppPreferencesDataStore(failingStore(IOException())).themeConfig.first())
        assertEquals(UserSession(), FaniconPreferencesDatastore(failingStore(IOException())).userSession.first())
        try {
            // Any other exception is passed on to whoever collects the flow, with its message
            // intact.
            DefaultAppPreferencesDataStore(failingStore(IllegalStateException("boom"))).themeConfig.first()
            fail("non-IO read error must reach the collector")
        } catch (e: IllegalStateException) {
            assertEquals("boom", e.message)
        }
    }

    @Test
    fun userSessionIsKeptAsAPairUntilClear() = runBlocking {
        val store = FaniconPreferencesDatastore(data)
        assertEquals(UserSession(), store.userSession.first())
        assertEquals(AgeRange.UNDEFINED, store.userAgeRange.first())

        store.setUserSession(UserSession("s1", UserSession.Mode.ICON))
        // A session with a null sid does not overwrite the stored one; sid and mode stay together
        // as s1 with ICON.
        store.setUserSession(UserSession(null, UserSession.Mode.FAN))
        assertEquals(UserSession("s1", UserSession.Mode.ICON), store.userSession.first())

        store.setUserAgeRange(AgeRange.AGE_UNDER_18)
        store.setAnonymousLiveChatDefaultEnabled(true)
        assertEquals(AgeRange.AGE_UNDER_18, store.userAgeRange.first())
        assertTrue(store.isAnonymousLiveChatDefaultEnabled.first())
        // clear returns the session, age range and chat default to their defaults.
        store.clear()
        assertEquals(UserSession(), store.userSession.first())
        assertEquals(AgeRange.UNDEFINED, store.userAgeRange.first())
        assertFalse(store.isAnonymousLiveChatDefaultEnabled.first())
    }

    @Test
    fun unknownStoredValuesAreHandledPerKey() = runBlocking {
        val store = FaniconPreferencesDatastore(data)
        // The age is stored as an int; 0 is read back as UNDEFINED rather than failing.
        data.edit { it[intPreferencesKey("fanicon_age")] = 0 }
        assertEquals(AgeRange.UNDEFINED, store.userAgeRange.first())
        data.edit {
            it[stringPreferencesKey("fanicon_sid")] = "s1"
            it[stringPreferencesKey("fanicon_mode")] = "GUEST"
        }
        // A mode name the store does not know makes reading the session throw
        // IllegalArgumentException, unlike the age, which falls back.
        assertTrue(runCatching { store.userSession.first() }.exceptionOrNull() is IllegalArgumentException)
    }
}
