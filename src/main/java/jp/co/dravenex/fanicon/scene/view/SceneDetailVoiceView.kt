/*
 * Shows a voice clip card and marks it as playing by watching the scene detail store. setScene
 * records the card id and dispatches a playback action on tap. While attached, the view subscribes
 * to playbackVoiceState and sets isPlaying when the state's card id equals the recorded one. The
 * subscription lasts from attach to detach.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.SceneVoiceBinding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.redux.detail.SceneDetailActionCreator
import jp.co.dravenex.fanicon.scene.redux.detail.SceneDetailStoreProvider

class SceneDetailVoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SceneVoiceBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.scene_voice, this, true)

    private var compositeDisposable: CompositeDisposable =
        CompositeDisposable()

    private var cardId: Int? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A detach disposes the container, and a disposed CompositeDisposable disposes anything
        // added to it afterwards, so a fresh one is needed on reattach.
        if (compositeDisposable.isDisposed)
            compositeDisposable = CompositeDisposable()

        SceneDetailStoreProvider.instance()
            .state
            .map { it.playbackVoiceState }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // cardId is read when a state arrives, so a null id never counts as playing. A
                // later setScene takes effect only on the next distinct playback state.
                val isPlaying = cardId != null && cardId == it.cardId
                binding.isPlaying = isPlaying
            }
            .addTo(compositeDisposable)
    }

    override fun onDetachedFromWindow() {
        if (compositeDisposable.isDisposed.not())
            compositeDisposable.dispose()
        super.onDetachedFromWindow()
    }

    fun setScene(scene: SceneEntity?) {
        val media = scene?.mediaEntity
        val mediaVoiceEntity = media as? MediaVoiceEntity
        binding.media = mediaVoiceEntity
        this.cardId = scene?.id
        setOnClickListener {
            val fileUrl = mediaVoiceEntity?.fileUrl ?: return@setOnClickListener
            val action = SceneDetailActionCreator.createSetVoicePlaybackAction(
                cardId = scene!!.id,
                fileUrl = fileUrl
            )
            SceneDetailStoreProvider.instance().dispatch(action)
        }
    }
}
