/*
 * Shows a list of strings as a popup where the chosen row is marked with a check view. Tapping a
 * row records it in selectedPosition, which the inner adapter reads to redraw the marks. It then
 * reports the position to the given listener and closes the popup.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.scene.R

class ScenePostRoleSelectionPopupWindow(
    context: Context,
    data: List<String>,
    private val onItemSelectedListener: AdapterView.OnItemSelectedListener?,
) : ListPopupWindow(context) {

    /**
     * Starts at 0, so the first row is checked before any tap.
     */
    private var selectedPosition = 0

    init {
        setAdapter(ListAdapter(context, data))
        // The popup is 35% of the screen width, so a screen 1080 px wide gives 378.
        width = (context.resources.displayMetrics.widthPixels * 0.35).toInt()
    }

    inner class ListAdapter(
        context: Context,
        private val data: List<String>,
    ) : ArrayAdapter<String>(context, 0, data) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled rows are reused, so the text, check and click listener are all reset below
            // for the current position.
            val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.list_select_view, null)

            val title: TextView = view.findViewById(R.id.title)
            val check = view.findViewById<View>(R.id.check)!!
            title.text = data[position]

            if (selectedPosition == position) {
                check.visible()
            } else {
                check.invisible()
            }

            view.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                // The listener gets a null parent and an id of 0; only the view and the position
                // carry information.
                onItemSelectedListener?.onItemSelected(null, it, position, 0)
                dismiss()
            }
            return view
        }
    }
}
