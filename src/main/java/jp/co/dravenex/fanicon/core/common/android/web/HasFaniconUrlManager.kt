/*
 * Implemented by the Application so Context.faniconUrlManager can return its manager.
 */
package jp.co.dravenex.fanicon.core.common.android.web

interface HasFaniconUrlManager {
  fun getFaniconUrlManager(): FaniconUrlManager
}
