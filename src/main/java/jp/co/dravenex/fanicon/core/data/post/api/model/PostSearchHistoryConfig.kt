/*
 * Holds the constant 40 as the search history limit for a fan club.
 */
package jp.co.dravenex.fanicon.core.data.post.api.model

object PostSearchHistoryConfig {
    const val LIMIT_FOR_FANCLUB = 40
}
