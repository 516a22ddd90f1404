package jp.co.dravenex.fanicon.start

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.timber.TimberLogManager
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import jp.co.dravenex.fanicon.core.preferences.datastore.DefaultAppPreferencesDataStore
import jp.co.dravenex.fanicon.stubserver.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * Stores [server]'s address as the app's developer environment, through the app's own store, in the files folder the
 * application will get: called before the (lazily created) application exists, which reads it at start.
 */
fun storeEnvironment(server: StubServer) {
    val url = java.net.URI(server.baseUrl)
    val files = File(RuntimeEnvironment.getTempDirectory().create("start").parent.toFile(), "jp.co.dravenex.yappli-dataDir/files")
    val environment = Environment.Dev(url.scheme, "${url.host}:${url.port}", "")
    // The store logs through the app's log manager, which the app replaces with its own at start.
    LogManagerDelegate.setup(TimberLogManager(BuildInfo(true, null, environment, FirestoreEnvironment.Sandbox, false)))
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val store = DefaultAppPreferencesDataStore(
        PreferenceDataStoreFactory.create(scope = scope) { File(files, "datastore/app_settings.preferences_pb") }
    )
    runBlocking { store.setEnvironment(environment) }
    scope.cancel()
}
