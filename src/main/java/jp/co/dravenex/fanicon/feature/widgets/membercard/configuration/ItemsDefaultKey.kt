/*
 * Supplies null as the content type for any item.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

/**
 * LazyListScope.items() のデフォルト contentType
 */
private object ItemsDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
