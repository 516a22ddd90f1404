package jp.co.dravenex.fanicon.core

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.Completable
import jp.co.dravenex.fanicon.callcore.agora.CallConfig
import jp.co.dravenex.fanicon.core.api.dao.BlockDao
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.model.AppInfo
import jp.co.dravenex.fanicon.core.redux.CommonStore
import jp.co.dravenex.fanicon.core.room.FaniconDataBase
import jp.co.dravenex.fanicon.core.room.MIGRATION_FROM_1_TO_2
import jp.co.dravenex.fanicon.core.room.MIGRATION_FROM_2_TO_3
import jp.co.dravenex.fanicon.core.room.MIGRATION_FROM_3_TO_4
import jp.co.dravenex.fanicon.core.room.MIGRATION_FROM_4_TO_5
import jp.co.dravenex.fanicon.feature.widgets.membercard.domain.LogoutMemberCardWidgetsUseCase
import jp.co.dravenex.fanicon.feature.widgets.membercard.domain.UpdateMemberCardWidgetsUseCase

/**
 * Gives access to the application's ApplicationInfo.
 */
interface ApplicationInfoProvider {
    fun provideApplicationInfo(): ApplicationInfo
}

/**
 * Base of the application. Its companion holds the app-wide state of the legacy screens: the
 * application fills the fields in its onCreate; the store, the database and the block DAO are
 * built on first use, after the application has registered itself as [shared].
 */
abstract class App : Application(), ApplicationInfoProvider, CommonStoreProvider {

    abstract val buildInfo: BuildInfo

    /** Settings of the current call. */
    val callConfig = CallConfig()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        shared = this
    }

    override fun provide(): CommonStore = commonStore

    abstract fun provideFireStore(): FirebaseFirestore

    abstract fun provideUpdateMemberCardWidgetsUseCase(): UpdateMemberCardWidgetsUseCase

    abstract fun provideLogoutMemberCardWidgetsUseCase(): LogoutMemberCardWidgetsUseCase

    companion object {
        /** The running application, set when its base context is attached. */
        var shared: App? = null

        val commonStore: CommonStore by lazy { CommonStore() }

        val room: FaniconDataBase by lazy {
            Room.databaseBuilder(requireNotNull(shared), FaniconDataBase::class.java, "fanicon.db")
                .addMigrations(MIGRATION_FROM_1_TO_2, MIGRATION_FROM_2_TO_3, MIGRATION_FROM_3_TO_4, MIGRATION_FROM_4_TO_5)
                .build()
        }

        val blockDao: BlockDao by lazy { BlockDao() }

        var appId: Int = 1
        lateinit var appName: String
        lateinit var appPackageName: String
        var appIcon: Int = 0
        var appHasTopPage: Boolean = false
        var appHasSpecialPage: Boolean = false
        var maintenanceToken: String? = null

        lateinit var applicationInfoProvider: ApplicationInfoProvider
        lateinit var buildInfo: BuildInfo
        var appInfo: AppInfo? = null

        /** "prod", or the host name of a dev or staging server. */
        lateinit var env: String
        lateinit var host: String
        lateinit var protocol: String
        var staging: Boolean = false

        fun isStaging(): Boolean = staging

        @JvmName("requireCommonStore")
        fun getCommonStore(): CommonStore = commonStore

        @JvmName("requireAppName")
        fun getAppName(): String = appName

        /** Forgets every onboarding screen already shown. */
        fun resetOnboardingFlag(): Completable = room.onBoardFlagDao().clear()
    }
}

/** The application's Firestore. */
fun provideFireStore(context: Context): FirebaseFirestore =
    (context.applicationContext as App).provideFireStore()

@JvmName("provideFireStoreOf")
fun Context.provideFireStore(): FirebaseFirestore = provideFireStore(this)
