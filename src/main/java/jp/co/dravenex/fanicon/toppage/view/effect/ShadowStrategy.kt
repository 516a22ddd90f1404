/*
 * Base for shadow effects on a RecyclerView: a subclass builds a gradient shader for a given list
 * and draws over it with the shared paint.
 */
package jp.co.dravenex.fanicon.toppage.view.effect

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import androidx.recyclerview.widget.RecyclerView

abstract class ShadowStrategy(val shadowHeight: Float, val paint: Paint) {
    abstract fun getShader(parent: RecyclerView): Shader

    abstract fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    )
}
