/*
 * Corner styles keyed by integer ids, with a lookup that maps an id back to its entry.
 */
package jp.co.dravenex.fanicon.core.view.general

enum class CornerStyle(val id: Int) {
    ALL(0), TOP(1), BOTTOM(2), LEFT(3), RIGHT(4), TOP_RIGHT(5), TOP_LEFT(6), BOTTOM_RIGHT(7), BOTTOM_LEFT(
        8
    );

    companion object {
        /**
         * Compares the id against each entry in turn and never throws. Any id outside 0 to 8 falls
         * back to ALL, so for example 9 or -1 both yield ALL.
         */
        fun valueOf(id: Int): CornerStyle {
            if (id == ALL.id) {
                return ALL
            } else if (id == TOP.id) {
                return TOP
            } else if (id == BOTTOM.id) {
                return BOTTOM
            } else if (id == LEFT.id) {
                return LEFT
            } else if (id == RIGHT.id) {
                return RIGHT
            } else if (id == TOP_RIGHT.id) {
                return TOP_RIGHT
            } else if (id == TOP_LEFT.id) {
                return TOP_LEFT
            } else if (id == BOTTOM_LEFT.id) {
                return BOTTOM_LEFT
            } else if (id == BOTTOM_RIGHT.id) {
                return BOTTOM_RIGHT
            }
            return ALL
        }
    }
}
