/*
 * Tests DefaultAppInfoRepository over an in-memory Room database. Saving replaces the single
 * stored row, and reads return or emit the latest row. Unknown app type ids map to MAIN whether
 * they come from JSON or from the table. A failing DAO read is recorded to Crashlytics and gives
 * null. Crashlytics and logging are replaced by small objects in the test, and only
 * recordException keeps anything, appending to errors, which the failure test checks.
 */
package jp.co.dravenex.fanicon.core.data.appconfig

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.data.appconfig.dto.AppInfoDTO
import jp.co.dravenex.fanicon.core.data.appconfig.dto.asDomainModel
import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase
import jp.co.dravenex.fanicon.core.data.database.api.AppInfoDao
import jp.co.dravenex.fanicon.core.data.database.di.FaniconDatabaseModule
import jp.co.dravenex.fanicon.core.data.database.entity.toEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.model.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultAppInfoRepositoryTest {

    /**
     * A fresh in-memory database for each test instance, closed in tearDown, so no row carries
     * over between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FaniconDatabase::class.java).build()
    /**
     * Filled only by recordException, in call order.
     */
    private val errors = mutableListOf<Throwable>()
    private val crashlytics = object : Crashlytics {
        override fun setUserId(userId: String) = Unit
        override fun log(message: String) = Unit
        override fun setCustomKeys(key: String, value: Boolean) = Unit
        override fun recordException(throwable: Throwable) { errors += throwable }
    }
    private val logger = object : Logger {
        override val tag = "test"
        // Log output is dropped; the tests check Crashlytics records, not logs.
        override fun log(level: Logger.Level, msg: String, throwable: Throwable?) = Unit
    }
    private val logManager = object : LogManager {
        override fun create(tag: Class<*>) = logger
        override fun create(tag: String) = logger
        override fun initialize() = Unit
    }

    @After
    fun tearDown() = db.close()

    /**
     * Defaults to the DAO the app's database module provides, so the real entity mapping is used.
     * A test can pass a failing DAO instead.
     */
    private fun repository(dao: AppInfoDao = FaniconDatabaseModule.providesAppInfoDao(db)) =
        DefaultAppInfoRepository(dao, Dispatchers.Unconfined, logManager, crashlytics)

    /**
     * Builds an AppInfo the way server data arrives, JSON into AppInfoDTO and then asDomainModel,
     * so the DTO mapping is covered too: iconTerm becomes iconName and the appType id becomes the
     * enum.
     */
    private fun appInfo(appType: Int, iconTerm: String) = Json.decodeFromString<AppInfoDTO>(
        """{"appType":$appType,"enableTwitterLogin":true,"iconTerm":"$iconTerm","googlePlayStoreUrl":"g",
           "loginLogoUrl":"l","infoUrl":"i"}""",
    ).asDomainModel()

    @Test
    fun savedAppInfoReplacesTheSingleStoredRow() = runBlocking {
        val repository = repository()
        // An empty table reads as null, not as an error.
        assertNull(repository.getCurrentAppInfo())

        val first = appInfo(appType = 1, iconTerm = "Star")
        assertEquals(AppInfo.AppType.INDIVIDUAL, first.appType)
        assertEquals("Star", first.iconName)
        repository.saveAppInfo(first)
        // observeAppInfo emits the saved value on its first collection.
        assertEquals(first, repository.observeAppInfo().first())

        // The second save differs in type, name and a null infoUrl. Reading back equal shows the
        // first row was replaced and that the null survives the round trip.
        val second = appInfo(appType = 2, iconTerm = "Idol").copy(infoUrl = null)
        repository.saveAppInfo(second)
        assertEquals(second, repository.getCurrentAppInfo())

        // Unknown type ids read back as MAIN, whether they come from the server or the table.
        assertEquals(AppInfo.AppType.MAIN, appInfo(appType = 9, iconTerm = "x").appType)
        // Writes through the DAO directly, bypassing the repository, to store a type id that no
        // enum value has.
        db.appInfoDao().insert(first.toEntity().copy(appType = 9))
        assertEquals(AppInfo.AppType.MAIN, repository.getCurrentAppInfo()!!.appType)
    }

    @Test
    fun aFailedReadIsReportedAndGivesNull() = runBlocking {
        val failure = IllegalStateException("disk")
        val broken = object : AppInfoDao {
            // observe is not used here; error throws if it ever is.
            override fun observe(): Flow<AppInfo> = error("unused")
            override suspend fun get(): AppInfo? = throw failure
            override suspend fun insert(config: AppInfo) = Unit
            override suspend fun delete() = Unit
        }
        // The thrown exception is turned into null and recorded exactly once, as the same
        // instance.
        assertNull(repository(broken).getCurrentAppInfo())
        assertSame(failure, errors.single())
    }
}
