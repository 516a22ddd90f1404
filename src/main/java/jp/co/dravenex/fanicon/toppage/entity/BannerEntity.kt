/*
 * Immutable banner record in which only the id and landing page URL are required.
 */
package jp.co.dravenex.fanicon.toppage.entity

data class BannerEntity(
    val id: Int,
    val name: String?,
    val landingPageUrl: String,
    val bannerUrl: String?,
    val squareBannerUrl: String?,
)
