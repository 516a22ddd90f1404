/*
 * Arranges live participants in two places: updateLayout sizes the views of a GridLayout, and
 * updateSlotLayout moves and resizes the matching broadcast mixer slots inside the output video
 * frame. Both place participants in list order, row by row, using the same row and column tables.
 * Both give exactly three participants one full-width tile on top and two half-width tiles below.
 * gridSizeDecreased decides whether the grid's counts are applied before the children are updated
 * or only after.
 */
package jp.co.dravenex.fanicon.live.util.extend

import android.view.View
import android.widget.GridLayout
import android.widget.GridLayout.LayoutParams
import android.widget.GridLayout.UNDEFINED
import android.widget.GridLayout.spec
import com.amazonaws.ivs.broadcast.BroadcastConfiguration
import com.amazonaws.ivs.broadcast.BroadcastConfiguration.Vec2
import com.amazonaws.ivs.broadcast.BroadcastSession
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * Cell sizes come from this layout's current width and height, so before the layout is measured
 * every tile gets 0. Ids with no view in the map take their cell but get no params.
 */
fun GridLayout.updateLayout(participantIds: ArrayList<String>, participantViewMap: HashMap<String, View>) {
    val numParticipants = participantIds.size
    // With no ids, the grid keeps its previous counts and children.
    if (participantIds.isEmpty()) {
        return
    } else if (numParticipants == 3) {
        // ceil(sqrt(3)) = 2, so three participants use a 2x2 grid.
        val numRows = ceil(sqrt(numParticipants.toDouble())).toInt()
        val numColumns = if (numParticipants == 2) 1 else numRows
        if (gridSizeDecreased(this, numRows, numColumns, numParticipants).not()) {
            columnCount = numColumns
            rowCount = numRows
        }
        for (i in 0 until numParticipants) {
            val participantView = participantViewMap[participantIds[i]]
            val params = (participantView?.layoutParams ?: run {
                LayoutParams()
            }) as LayoutParams
            when (i) {
                0 -> {
                    params.rowSpec = spec(0)
                    // The first view spans both columns of row 0, which is why its width below is
                    // the full width.
                    params.columnSpec = spec(0, 2)
                }
                1 -> {
                    params.rowSpec = spec(1)
                    params.columnSpec = spec(0)
                }
                else -> {
                    params.rowSpec = spec(1)
                    params.columnSpec = spec(1)
                }
            }
            // For example, a 1080x1920 grid gives each tile a height of 960, the first tile a
            // width of 1080 and the other two 540.
            params.height = height / numRows
            params.width = if (i == 0) width else width / numColumns
            participantView?.layoutParams = params
        }
        // The counts are set here unconditionally, so a shrink skipped above still takes effect
        // once every child carries its new specs.
        columnCount = numColumns
        rowCount = numRows
        invalidate()
        return
    }

    // Rows and columns by count: 1 → 1x1, 2 → 2x1, 4 → 2x2, 5 → 3x2, and 6 or more → 3x3, so
    // beyond nine only the first nine views get new params.
    val numRows: Int = when (numParticipants) {
        1 -> {
            1
        }
        in 2..4 -> {
            2
        }
        else -> {
            3
        }
    }

    val numColumns: Int = when {
        numParticipants <= 2 -> {
            1
        }
        numParticipants == 4 || numParticipants == 5 -> {
            2
        }
        else -> {
            3
        }
    }

    if (gridSizeDecreased(this, numRows, numColumns, numParticipants).not()) {
        columnCount = numColumns
        rowCount = numRows
    }

    var index = 0
    for (row in 0 until numRows) {
        for (col in 0 until numColumns) {
            // When cells outnumber participants, e.g. 5 in 3x2, this return ends the function, so
            // the count assignment and invalidate at the end run only when every cell is filled.
            if (index >= numParticipants) {
                return
            }
            val participantView = participantViewMap[participantIds[index++]]
            val params = (participantView?.layoutParams ?: run {
                LayoutParams()
            }) as LayoutParams
            // UNDEFINED with weight 1 lets GridLayout flow the children in order and share space
            // equally.
            params.columnSpec = spec(UNDEFINED, 1f)
            params.rowSpec = spec(UNDEFINED, 1f)
            params.height = height / numRows
            params.width = width / numColumns
            participantView?.layoutParams = params
        }
    }
    columnCount = numColumns
    rowCount = numRows
    invalidate()
}

/**
 * Moves the existing mixer slots named in participantIds within videoSize; nothing happens when
 * mixer is null. An empty list falls to the grid branch and returns at once.
 */
fun BroadcastSession.updateSlotLayout(
    participantIds: List<String>,
    videoSize: BroadcastConfigUtil.VideoSize,
    onCameraSlotResized: (Pair<Float, Float>) -> Unit
) {
    val numParticipants = participantIds.size

    if (numParticipants == 3) {
        // One full-width slot on top, two half-width slots below
        val width = videoSize.width
        val height = videoSize.height
        // For 1280x720, the top slot is 1280x360 at (0,0), and the bottom slots are 640x360 at
        // (0,360) and (640,360).
        val halfWidth = (width - 0f) / 2.0
        val halfHeight = (height - 0f) / 2.0

        for (slotIndex in 0 until numParticipants) {

            val size = if (slotIndex == 0) Vec2(width, halfHeight.toFloat()) // Large Slot
            else Vec2(halfWidth.toFloat(), halfHeight.toFloat()) // Small Slot

            val x: Float; val y: Float
            when (slotIndex) {
                0 -> { // Large Slot (Top)
                    x = 0f
                    y = 0f
                }
                1 -> { // Small Slot (Bottom-left)
                    x = 0f
                    y = halfHeight.toFloat()
                }
                else -> { // Small Slot (Bottom-right)
                    x = halfWidth.toFloat()
                    y = halfHeight.toFloat()
                }
            }
            val position = Vec2(x, y)

            val slotName = participantIds[slotIndex]
            // first throws NoSuchElementException when no slot has that name.
            mixer?.slots?.first { it.name == slotName }?.apply {
                val newSlot = changing {
                    // The caller receives the camera slot's new size, e.g. (640.0, 360.0), before
                    // the transition starts.
                    if (it.name == "camera") onCameraSlotResized.invoke(Pair(size.x, size.y))
                    it.name = slotName
                    it.size = size
                    it.position = position
                    it.aspect = BroadcastConfiguration.AspectMode.FILL
                    it
                }
                // Animates the slot to its new geometry over 0.3 seconds, with no completion
                // callback.
                mixer?.transition(slotName, newSlot, 0.3, null)
            }
        }
    } else {
        val numRows = when (numParticipants) {
            1 -> 1
            in 2..4 -> 2
            else -> 3
        }

        val numCols = when {
            numParticipants <= 2 -> 1
            numParticipants == 4 || numParticipants == 5 -> 2
            else -> 3
        }

        // Grid of equally sized slots
        var participantIndex = 0
        // For example, five participants in 1280x720 get 3 rows and 2 columns of 640x240 slots;
        // the fifth sits at (0,480) and the sixth cell stays empty.
        val slotWidth = videoSize.width / numCols
        val slotHeight = videoSize.height / numRows
        for (slotRow in 0 until numRows) {
            for (slotCol in 0 until numCols) {
                if (participantIndex >= numParticipants) return

                val position = Vec2(slotCol * slotWidth, slotRow * slotHeight)
                val size = Vec2(slotWidth, slotHeight)
                val slotName = participantIds[participantIndex++]
                mixer?.slots?.first { it.name == slotName }?.apply {
                    val newSlot = changing {
                        if (it.name == "camera") onCameraSlotResized.invoke(Pair(size.x, size.y))
                        it.name = slotName
                        it.size = size
                        it.position = position
                        it.aspect = BroadcastConfiguration.AspectMode.FILL
                        it
                    }
                    mixer?.transition(slotName, newSlot, 0.3, null)
                }
            }
        }
    }
}

/**
 * True only when the grid would lose rows or columns and the new count is a perfect square;
 * updateLayout then defers the count change until the children's specs are rewritten.
 */
private fun gridSizeDecreased(
    layout: GridLayout,
    numRows: Int,
    numColumns: Int,
    numParticipants: Int
): Boolean =
    (layout.rowCount > numRows && numParticipants.isEqualValue()) ||
            (layout.columnCount > numColumns && numParticipants.isEqualValue())

/**
 * True when the count fills a square grid (rows equal columns): 1, 4, 9, ...
 */
private fun Int.isEqualValue(): Boolean {
    val side = sqrt(toDouble()).toInt()
    return side * side == this
}
