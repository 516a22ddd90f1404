/*
 * Implemented by the Application so Context.faniconWebContentHandler can return its handler.
 */
package jp.co.dravenex.fanicon.core.common.android.web

interface HasFaniconWebContentHandler {
  fun getFaniconWebContentHandler(): FaniconWebContentHandler
}
