package jp.co.dravenex.fanicon.util.android.extension

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextViewTest {
    /** A text view laid out again without a new measure has no text layout yet: the ellipsis waits for its next layout. */
    @Test fun customEllipsisWaitsForTheTextLayout() {
        val view = TextView(RuntimeEnvironment.getApplication()).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        fun layOut(measure: Boolean) {
            if (measure) view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 300, 200)
        }
        layOut(measure = true)
        view.text = "old"                                              // the text layout is dropped until the next measure
        layOut(measure = false)
        assertNull(view.layout)
        val text = "one two three four five"
        view.setCustomEllipsis(text, 1, "…")
        assertEquals("old", view.text.toString())                      // it waits for the view's next layout
        layOut(measure = true)
        assertEquals(text, view.text.toString())                       // then sets the text (it fits its line)
    }
}
