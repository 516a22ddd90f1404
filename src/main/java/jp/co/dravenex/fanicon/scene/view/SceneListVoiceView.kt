/*
 * Shows a scene's voice media card and its playing state through data binding. setScene stores the
 * scene and hands its MediaVoiceEntity to the binding, or null for other media. setOnPlayClicked
 * installs a click listener that looks up the stored scene on each tap and forwards only media
 * with a file URL. The disposable container is disposed on detach and recreated on the next
 * attach.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import io.reactivex.disposables.CompositeDisposable
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.SceneVoiceBinding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.util.Const

class SceneListVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SceneVoiceBinding by lazy { SceneVoiceBinding.inflate(LayoutInflater.from(context), this, true) }
    private var compositeDisposable = CompositeDisposable()
    private var scene: SceneEntity? = null
    private var cardId: Int? = null

    /** Current page */
    private var page: Const.ScenePage = Const.ScenePage.LIST

    init {
        when {
            this.isInEditMode -> inflate(context, R.layout.scene_voice, this)
            else -> {
                // Starts in the not-playing state; callers switch it with setPlaying.
                binding.isPlaying = false
            }
        }
    }

    fun setPlaying(isPlaying: Boolean) {
        binding.isPlaying = isPlaying
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // A disposed CompositeDisposable immediately disposes anything added later, so a fresh one
        // is created after the view is re-attached.
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
    }

    override fun onDetachedFromWindow() {
        if (compositeDisposable.isDisposed.not()) {
            compositeDisposable.dispose()
        }
        super.onDetachedFromWindow()
    }

    fun setScene(scene: SceneEntity?) {
        this.scene = scene
        // A null scene or a media entity of another type gives null, which clears the bound media.
        val media = scene?.mediaEntity as? MediaVoiceEntity
        binding.media = media
        cardId = scene?.id
    }

    fun setOnPlayClicked(onPlayClicked: (MediaVoiceEntity) -> Unit) {
        this.setOnClickListener {
            val mediaEntity = scene?.mediaEntity as? MediaVoiceEntity
            when {
                // Taps are ignored until the stored scene has voice media with a file URL.
                mediaEntity?.fileUrl != null -> {
                    onPlayClicked.invoke(mediaEntity)
                }
            }
        }
    }

    fun setPage(page: Const.ScenePage?) {
        when {
            // A null page keeps the current value, which starts as LIST.
            page == null -> return
            else -> this.page = page
        }
    }

}
