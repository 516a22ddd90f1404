/*
 * Observable form state for one topic post: title, description and an optional image file. Each
 * setter stores the value, notifies data binding through its BR id and writes a debug log.
 */
package jp.co.dravenex.fanicon.topic.post.topic

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.File
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.topic.BR

/**
 * トピックの入力データ
 */
class TopicPostInputData : BaseObservable() {
    @get:Bindable
    @set:Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
            debugLog("topic title: $value")
        }

    @get:Bindable
    @set:Bindable
    var description: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
            debugLog("topic description: $value")
        }

    /**
     * Unlike the text fields this has no setter annotation, but assigning it still notifies
     * BR.image.
     */
    @get:Bindable
    var image: File? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.image)
            debugLog("topic image: ${value?.absolutePath}")
        }
}
