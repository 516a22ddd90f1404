/*
 * A carousel banner view that installs its own event adapter on construction. setLastSelectedIndex
 * restores a selection by moving the carousel to that index.
 */
package jp.co.dravenex.fanicon.scene.list

import android.content.Context
import android.util.AttributeSet

import jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerView

class SceneEventListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselBannerView(context, attrs, defStyleAttr) {
    init {
        setAdapter(SceneEventListAdapter())
    }

    fun setLastSelectedIndex(index: Int) {
        moveToPosition(index)
    }
}
