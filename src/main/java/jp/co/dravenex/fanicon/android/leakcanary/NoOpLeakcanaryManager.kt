/*
 * LeakCanaryManager that changes nothing. Its configure method only writes an info log that
 * includes the requested flag.
 */
package jp.co.dravenex.fanicon.android.leakcanary

import javax.inject.Inject
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.i

class NoOpLeakcanaryManager @Inject constructor() : LeakCanaryManager {

    /**
     * The logger is created on the first configure call, and NONE skips locking during that
     * initialisation.
     */
    private val logger: Logger by lazy(LazyThreadSafetyMode.NONE) { LogManagerDelegate.create(LeakCanaryManager::class.java) }

    override fun configure(enable: Boolean) {
        logger.i("LeakCanary is disabled. Ignore configure(enable: $enable)")
    }
}
