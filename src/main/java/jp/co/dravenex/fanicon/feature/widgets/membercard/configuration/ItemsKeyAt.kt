/*
 * Turns an item-based key function into an index-based one by applying it to items[index].
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

/**
 * LazyListScope.items() へ渡すキー関数
 */
private class ItemsKeyAt(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
