/*
 * Checks the headers that two OkHttp interceptors add. AuthInterceptor always sends an API version
 * and sends the session cookie only once a session is stored. MaintenanceBackdoorInterceptor sends
 * its key only when the build info carries a token. Each interceptor runs in a real client chain
 * whose last interceptor records the request and answers it.
 */
package jp.co.dravenex.fanicon.core.network.interceptor

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.console.ConsoleLogManager
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.model.UserSession
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import jp.co.dravenex.fanicon.core.preferences.datastore.FaniconPreferencesDatastore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.rules.TemporaryFolder

/** Runs an interceptor in a real OkHttp chain and returns the request that reached the end. */
internal fun requestAfter(interceptor: Interceptor, url: String = "https://api.test/x"): Request {
    // Filled by the last interceptor; since execute is synchronous, it is set before the call
    // returns.
    var seen: Request? = null
    OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor { chain ->
            seen = chain.request()
            // Answering here keeps the chain from reaching the network, so the URL never has to
            // resolve.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body("".toResponseBody()).build()
        }
        .build().newCall(Request.Builder().url(url).build()).execute().close()
    return seen!!
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HeaderInterceptorsTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun authSendsSessionCookieOnlyWhenStoredAndApiVersionAlways() = runBlocking {
        LogManagerDelegate.setup(ConsoleLogManager())
        // The scope owns the DataStore's work and is cancelled at the end of the test, so nothing
        // keeps running after it.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Backed by a file in the temporary folder, so each run starts with no stored session.
        val store = FaniconPreferencesDatastore(
            PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "user.preferences_pb") },
        )
        val auth = AuthInterceptor(store, ConsoleLogManager())

        val anonymous = requestAfter(auth)
        assertNull(anonymous.header("Cookie"))
        assertEquals("1", anonymous.header("X-Api-Version"))

        // The stored session id becomes the connect.sid cookie value.
        store.setUserSession(UserSession("s1", UserSession.Mode.FAN))
        val signedIn = requestAfter(auth)
        assertEquals("connect.sid=s1", signedIn.header("Cookie"))
        assertEquals("1", signedIn.header("X-Api-Version"))
        scope.cancel()
    }

    @Test
    fun maintenanceTokenIsSentOnlyWhenTheBuildHasOne() {
        // Only the second argument, the token, differs between the two builds.
        fun build(token: String?) = BuildInfo(
            false, token, Environment.Production("https", "example.test"), FirestoreEnvironment.Production, false,
        )
        assertEquals("t0k", requestAfter(MaintenanceBackdoorInterceptor(build("t0k"))).header("x-tron-access-key"))
        assertNull(requestAfter(MaintenanceBackdoorInterceptor(build(null))).header("x-tron-access-key"))
    }
}
