/*
 * Parcelable Twitter user identity and OAuth token pair, passed through intent extras.
 */
package jp.co.dravenex.fanicon.feature.twitter.auth

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TwitterAuthSession(
    val userId: String,
    val screenName: String,
    val token: String,
    val secret: String
) : Parcelable
