/*
 * Lets an owner, such as the application, expose its PIPManager.
 */
package jp.co.dravenex.fanicon.core.common.android.pip

interface HasPIPManager {
    val pipManager: PIPManager
}
