/*
 * Maps each device platform to a fixed Int id: 0, 1 or 2.
 */
package jp.co.dravenex.fanicon.core.model

enum class DeviceTypes(val id: Int) {
    IOS(0),
    ANDROID(1),
    WEB(2),
}
