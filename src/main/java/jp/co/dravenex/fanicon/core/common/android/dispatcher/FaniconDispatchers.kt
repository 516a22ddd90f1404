/*
 * Keys for the dispatcher qualifier; each value has one matching binding.
 */
package jp.co.dravenex.fanicon.core.common.android.dispatcher

enum class FaniconDispatchers {
    Default,
    IO,
    Main,
}
