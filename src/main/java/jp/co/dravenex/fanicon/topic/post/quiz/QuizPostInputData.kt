/*
 * Holds the quiz form state for data binding: title, description, an optional image file, one
 * correct answer and three wrong answers. Each setter stores the value first, then calls
 * notifyPropertyChanged with the generated BR id, so bound views read the new value. It then
 * writes a debug log line. Text fields start empty and the image starts null.
 */
package jp.co.dravenex.fanicon.topic.post.quiz

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.File
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.topic.BR

class QuizPostInputData : BaseObservable() {
    @Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
            debugLog(this@QuizPostInputData, "quiz title: $value")
        }

    @Bindable
    var description = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
            debugLog(this@QuizPostInputData, "quiz description: $value")
        }

    /**
     * Null means no image is attached; the log line then prints null in place of a path.
     */
    @Bindable
    var image: File? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.image)
            debugLog(this@QuizPostInputData, "quiz image: ${value?.absolutePath}")
        }

    @Bindable
    var correctAnswer = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.correctAnswer)
            debugLog(this@QuizPostInputData, "quiz correct answer: $value")
        }

    /**
     * The three wrong answers are separate properties, each bound to its own field and with its
     * own BR id.
     */
    @Bindable
    var wrongAnswer1 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.wrongAnswer1)
            debugLog(this@QuizPostInputData, "quiz wrong answer1: $value")
        }

    @Bindable
    var wrongAnswer2 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.wrongAnswer2)
            debugLog(this@QuizPostInputData, "quiz wrong answer2: $value")
        }

    @Bindable
    var wrongAnswer3 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.wrongAnswer3)
            debugLog(this@QuizPostInputData, "quiz wrong answer3: $value")
        }
}
