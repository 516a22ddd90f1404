/*
 * Contract for turning leak detection on or off.
 */
package jp.co.dravenex.fanicon.android.leakcanary

interface LeakCanaryManager {
    fun configure(enable: Boolean)
}
