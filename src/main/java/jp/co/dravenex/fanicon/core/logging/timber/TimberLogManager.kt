/*
 * Implements LogManager with Timber. initialize plants one tree, picked by build type: debug
 * builds get Timber's DebugTree, and other builds get ProdTree, which passes on only error,
 * warning and info messages. create hands out TimberLogger instances, which write through whatever
 * trees Timber holds.
 */
package jp.co.dravenex.fanicon.core.logging.timber

import android.util.Log

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.util.android.logging.LoggingUtil

import timber.log.Timber

/**
 * 로깅을 수행한다.
 *
 * Release 빌드에서는 INFO, WARN, ERROR 로그만 출력한다.
 */
class TimberLogManager @Inject constructor(
    private val buildInfo: BuildInfo,
) : LogManager {

    /**
     * Volatile so that the unlocked first check sees a write made by another thread inside the
     * lock.
     */
    @Volatile private var isInitialized: Boolean = false

    override fun initialize() {
        if (!isInitialized) {
            // Double-checked locking: each planted tree receives every message, so planting twice
            // would duplicate output. Only the first caller plants.
            synchronized(this) {
                if (!isInitialized) {
                    if (buildInfo.isDebugBuild) {
                        Timber.plant(Timber.DebugTree())
                    } else {
                        Timber.plant(ProdTree())
                    }

                    isInitialized = true
                }
            }
        }
    }

    override fun create(tag: String): Logger = TimberLogger(tag)

    override fun create(tag: Class<*>): Logger = create(LoggingUtil.createTag(tag))

    private class ProdTree : Timber.Tree() {

        // Any priority other than ERROR, WARN or INFO is dropped, so debug and verbose calls print
        // nothing here.
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            when (priority) {
                Log.ERROR -> Log.e(tag, message, t)
                Log.WARN -> Log.w(tag, message, t)
                Log.INFO -> Log.i(tag, message, t)
            }
        }
    }
}
