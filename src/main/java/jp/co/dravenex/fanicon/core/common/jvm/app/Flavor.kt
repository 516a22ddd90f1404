/*
 * Names each app variant with the numeric id that ApplicationInfo exposes as appId.
 */
package jp.co.dravenex.fanicon.core.common.jvm.app

enum class Flavor(val id: Int) {
    Fanicon(1), Kirari(2), Mucc(3), Match(4), Polka(5)
}
