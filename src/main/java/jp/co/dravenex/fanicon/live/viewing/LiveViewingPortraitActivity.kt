/*
 * A portrait variant that adds nothing to LiveViewingActivity's shared behaviour.
 */
package jp.co.dravenex.fanicon.live.viewing

class LiveViewingPortraitActivity : LiveViewingActivity()
