/*
 * Gift models: SuperStamp carries a stamp's display and timing data, and Level sorts a point count
 * into four tiers.
 */
package jp.co.dravenex.fanicon.core.model

sealed class Gift {

    data class SuperStamp(
        val id: Int,
        val title: LocalizedStringContainer,
        val imageUrl: LocalizedStringContainer?,
        val overlayAnimationUrl: LocalizedStringContainer?,
        val point: Point,
        val startColor: String,
        val endColor: String,
        val disappearTime: Int,
        val staticImageDisappearTime: Double,
    ) : Gift()

    /**
     * The first three ranges exclude their upper bound and meet end to end. For example, 4 is
     * Level1, 5 is Level2, 199 is Level3 and 200 is Level4.
     */
    enum class Level(val range: IntRange) {
        Level1(0 until 5),
        Level2(5 until 50),
        Level3(50 until 200),
        Level4(200..Int.MAX_VALUE);

        companion object {
            /**
             * Checks the ranges in order. Any point outside the first three ranges, negatives
             * included, returns Level4.
             */
            fun getLevel(point: Int): Level {
                if (point in Level1.range) return Level1
                if (point in Level2.range) return Level2
                if (point in Level3.range) return Level3
                return Level4
            }
        }
    }
}
