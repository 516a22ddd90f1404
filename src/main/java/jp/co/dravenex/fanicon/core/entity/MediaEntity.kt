/*
 * Sealed Serializable root, so media subtypes must share this package and module.
 */
package jp.co.dravenex.fanicon.core.entity

import java.io.Serializable

sealed class MediaEntity : Serializable
