/*
 * Special-redirect event that carries a menu and a hashtag, which may be null.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.entity.MenuEntity

data class FanSpecialRedirectEvent(
    override val menu: MenuEntity,
    val hashTag: String?,
) : SpecialRedirectEvent()
