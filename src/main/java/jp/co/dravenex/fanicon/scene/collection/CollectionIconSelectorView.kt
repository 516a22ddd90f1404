package jp.co.dravenex.fanicon.scene.collection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionIconSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // Layout previews get no adapter, so setSelectedIcon's hard cast would throw there;
        // setListener's safe cast does not.
        if (!isInEditMode) {
            adapter = CollectionIconSelectorAdapter()
        }
    }

    fun setSelectedIcon(icon: MinimalUserEntity?) {
        // Each call starts a fresh scope not tied to this view. The diff runs on Default and the
        // adapter applies it on Main.
        CoroutineScope(Dispatchers.Default).launch {
            (adapter as CollectionIconSelectorAdapter).update(icon)
        }
    }

    fun setListener(listener: CollectionIconSelectorListener) {
        (adapter as? CollectionIconSelectorAdapter)?.listener = listener
    }

}
