/*
 * Chooses which picker and MIME filter MediaPicker launches.
 */
package jp.co.dravenex.fanicon.util.android.util

enum class PickMediaType {
    IMAGE,
    VIDEO,
    AUDIO,
    IMAGE_AND_VIDEO,
}
