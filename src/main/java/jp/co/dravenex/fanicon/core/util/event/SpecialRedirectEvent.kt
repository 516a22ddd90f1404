/*
 * Sealed Event root; each concrete subclass must carry a MenuEntity.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.entity.MenuEntity

sealed class SpecialRedirectEvent : Event {
    abstract val menu: MenuEntity
}
