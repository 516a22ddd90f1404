/*
 * Returns the text after the first "=" in the first ";"- or ","-separated piece that starts with
 * key, or null.
 */
package jp.co.dravenex.fanicon.core.util

object Cookie {

    fun extract(key: String, cookieStr: String?): String? {
        cookieStr?.let {
            val list = it.split("[;,]".toRegex())
            list.find {
                it.startsWith(key)
            }?.run {
                return split("=").getOrNull(1)
            }
        }
        return null
    }
}
