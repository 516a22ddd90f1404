package jp.co.dravenex.fanicon.stubserver

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import jp.co.dravenex.fanicon.core.redux.LoginAction
import jp.co.dravenex.fanicon.core.redux.LogoutAction
import org.robolectric.RuntimeEnvironment

/**
 * One stand-in backend for the whole test JVM (per Robolectric sandbox): the legacy FaniconApiClient keeps the
 * first App.host it sees, so every test that reaches the backend through it shares this server.
 */
object TestBackend {
    val server: StubServer by lazy {
        StubServer.start().also {
            App.protocol = "http"
            App.host = it.baseUrl.removePrefix("http://")
            App.buildInfo = BuildInfo(false, null, Environment.Dev("https", "dev", "example.com"), FirestoreEnvironment.Sandbox, false)
        }
    }

    /** Signs [userId] in (a session the server knows) or, with null, out; waits until the common store has it. */
    fun signIn(userId: Int?) {
        val sid = userId?.let { "test-sid-$it" }
        if (sid != null) server.sessions[sid] = Session(sid, userId)
        App.commonStore.dispatch(if (sid == null) LogoutAction else LoginAction(sid, UserEntity(id = userId)))
        waitFor { App.commonStore.getCurrentState().commonSessionState.sid == sid }
    }

    /** A fresh, empty stand-in Firestore database (each call its own), on a FirebaseApp made for the tests. */
    fun newFirestore(): FirebaseFirestore {
        val app = FirebaseApp.getApps(RuntimeEnvironment.getApplication()).firstOrNull { it.name == "tests" }
            ?: FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("tests").setApiKey("key").build(), "tests")
        return FirebaseFirestore.getInstance(app, "db-" + UUID.randomUUID())
    }

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }
}
