/*
 * Holds a Twitter account's id and screen name, both as strings.
 */
package jp.co.dravenex.fanicon.core.model.user

data class TwitterInfo(
    val twitterId: String,
    val screenName: String,
)
