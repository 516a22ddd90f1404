/*
 * Stateless singleton event, the only EnableExternalLinkEvent subtype declared here.
 */
package jp.co.dravenex.fanicon.mypage.util

object EnableExternalLinkIndexedEvent : EnableExternalLinkEvent()
