/*
 * Forwards each crash-reporting call to the shared Firebase Crashlytics instance, sending every
 * call through one private gate that checks the injected build information first. The gate runs
 * before Firebase is touched, so user ids, log lines, custom keys and exceptions are all dropped
 * without any Firebase call when the check fails.
 */
package jp.co.dravenex.fanicon.core.crashlytics.firebase

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics

class FirebaseCrashlytics @Inject constructor(private val buildInfo: BuildInfo) : Crashlytics {
    override fun setUserId(userId: String) {
        runIfEnabled {
            Firebase.crashlytics.setUserId(userId)
        }
    }

    override fun log(message: String) {
        runIfEnabled {
            Firebase.crashlytics.log(message)
        }
    }

    override fun setCustomKeys(key: String, value: Boolean) {
        runIfEnabled {
            Firebase.crashlytics.setCustomKey(key, value)
        }
    }

    override fun recordException(throwable: Throwable) {
        runIfEnabled {
            Firebase.crashlytics.recordException(throwable)
        }
    }

    // Crashlytics reporting is skipped in debug builds.
    private fun runIfEnabled(block: () -> Unit) {
        if (buildInfo.isDebugBuild) return
        block()
    }
}
