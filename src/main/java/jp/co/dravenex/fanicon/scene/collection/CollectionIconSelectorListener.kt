/*
 * Receives the icon tapped in the selector, or null to clear.
 */
package jp.co.dravenex.fanicon.scene.collection

import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity

interface CollectionIconSelectorListener {
    fun onSelected(user: MinimalUserEntity?)
}
