/*
 * Open Graph metadata for a link: URL, title, and an optional image URL.
 */
package jp.co.dravenex.fanicon.core.data.post.api.model

data class OGPInfo(val url: String, val title: String, val imageUrl: String?)
