package jp.co.dravenex.fanicon.scene.collection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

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

    private val updateMutex = Mutex()

    fun setSelectedIcon(icon: MinimalUserEntity?) {
        // Each call starts a fresh scope not tied to this view. The diff runs on Default and the
        // adapter applies it on Main. Updates are applied one at a time, in call order.
        CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
            updateMutex.withLock {
                withContext(Dispatchers.Default) {
                    (adapter as CollectionIconSelectorAdapter).update(icon)
                }
            }
        }
    }

    fun setListener(listener: CollectionIconSelectorListener) {
        (adapter as? CollectionIconSelectorAdapter)?.listener = listener
    }

}
