/*
 * Declares two plain modes, carrying no fields or behaviour of their own.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.common.model

enum class Mode {
    NORMAL,
    MULTI_SELECT;
}
