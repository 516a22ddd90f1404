/*
 * Turns an item-based contentType function into the index-based form by looking up items[index].
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

/**
 * LazyListScope.items() へ渡す contentType 関数
 */
private class ItemsContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
