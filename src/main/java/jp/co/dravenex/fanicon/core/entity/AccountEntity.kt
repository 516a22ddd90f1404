/*
 * Derives a menu label from two optional identifiers: the ID first, then the X screen name,
 * otherwise empty.
 */
package jp.co.dravenex.fanicon.core.entity

data class AccountEntity(
    val faniconId: String?,
    val twitterScreenName: String?,
) {
    val getMenuAccountName: String
        get() = when {
            // Example: faniconId "abc" gives "ID: abc" even when a screen name is also set.
            faniconId != null -> "ID: $faniconId"
            twitterScreenName != null -> "X: $twitterScreenName"
            else -> ""
        }
}
