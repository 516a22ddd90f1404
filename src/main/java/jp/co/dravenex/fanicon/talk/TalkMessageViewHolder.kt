/*
 * Binds chat message entities into data-binding layouts for a RecyclerView, with one holder
 * subclass per layout binding type. Every holder first hands the message to its layout through the
 * shared base bindData, and some subclasses then add behaviour. The text and voice Right holders
 * choose a background tint from the isIcon and isManager flags. The call, image and movie holders
 * attach click listeners that open a player or preview screen for the message's file URL.
 * RecyclerView reuses holders, so bindData has to run on every bind for tints and listeners to
 * match the message now shown.
 */
package jp.co.dravenex.fanicon.talk

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundTintColorResource
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.core.view.SimpleHlsPlayerActivity
import jp.co.dravenex.fanicon.core.view.SimpleVideoPlayerActivity
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageGiftLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageGiftRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageImageLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageImageRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageStampLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageStampRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageTextLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageTextRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceRightBinding
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity
import jp.co.dravenex.fanicon.util.android.extension.getActivity

/**
 * Being sealed, all subclasses live in this class, and the type parameter T gives each subclass
 * typed access to the views of its own generated binding.
 */
sealed class TalkMessageViewHolder<T : ViewDataBinding>(
    val binding: T,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Subclasses that override this call super first so that the layout expressions see the new
     * message before any extra styling or listeners are applied. setVariable returns false when
     * the layout declares no message variable, and that result is ignored.
     */
    open fun bindData(message: TalkMessageEntity) {
        binding.setVariable(BR.message, message)
    }

    /**
     * Relies only on the base binding, so any styling for this layout has to come from its own
     * expressions on message.
     */
    class TextLeft(
        binding: TalkMessageTextLeftBinding,
    ) : TalkMessageViewHolder<TalkMessageTextLeftBinding>(binding)

    class TextRight(
        binding: TalkMessageTextRightBinding,
    ) : TalkMessageViewHolder<TalkMessageTextRightBinding>(binding) {
        override fun bindData(message: TalkMessageEntity) {
            super.bindData(message)
            // Branch order matters: a message with both isIcon and isManager true fails the first
            // test and takes the second tint. A message with both flags false falls through to the
            // surface tint.
            when {
                message.isIcon && message.isManager.not() -> {
                    binding.talkMessageText.setBackgroundTintColorResource(R.color.accent_color_accent_primary_accent_primary_lowemphasis)
                }
                message.isManager -> {
                    binding.talkMessageText.setBackgroundTintColorResource(R.color.accent_color_accent_secondary_accent_secondary_lowemphasis)
                }
                else -> {
                    // Every branch sets a tint because a recycled view would otherwise keep the
                    // tint of the message it showed before.
                    binding.talkMessageText.setBackgroundTintColorResource(R.color.surface_color_default_surface_secondary)
                }
            }
        }
    }

    /**
     * Stamp and gift holders add nothing beyond the shared message variable.
     */
    class StampLeft(
        binding: TalkMessageStampLeftBinding,
    ) : TalkMessageViewHolder<TalkMessageStampLeftBinding>(binding)

    class StampRight(
        binding: TalkMessageStampRightBinding,
    ) : TalkMessageViewHolder<TalkMessageStampRightBinding>(binding)

    class GiftLeft(
        binding: TalkMessageGiftLeftBinding,
    ) : TalkMessageViewHolder<TalkMessageGiftLeftBinding>(binding)

    class GiftRight(
        binding: TalkMessageGiftRightBinding,
    ) : TalkMessageViewHolder<TalkMessageGiftRightBinding>(binding)

    class CallLeft(
        binding: TalkMessageCallLeftBinding,
    ) : TalkMessageViewHolder<TalkMessageCallLeftBinding>(binding) {
        override fun bindData(message: TalkMessageEntity) {
            super.bindData(message)
            // The lambda captures this bind's message, and each bind replaces the listener so a
            // recycled row opens the current message's URL. If telephone or its fileUrl is null,
            // or no activity is found from the context, the tap does nothing.
            binding.talkMessageMovie.talkMessageMovieBtn.setOnClickListener {
                message.telephone?.fileUrl?.let { url ->
                    itemView.context.getActivity()?.let { activity ->
                        SimpleHlsPlayerActivity.start(activity, url, true)
                    }
                }
            }
        }
    }

    class CallRight(
        binding: TalkMessageCallRightBinding,
    ) : TalkMessageViewHolder<TalkMessageCallRightBinding>(binding) {
        override fun bindData(message: TalkMessageEntity) {
            super.bindData(message)
            // Same handling as CallLeft: the HLS player is started from the telephone file URL,
            // and nothing happens when that URL or the activity is missing.
            binding.talkMessageMovie.talkMessageMovieBtn.setOnClickListener {
                message.telephone?.fileUrl?.let { url ->
                    itemView.context.getActivity()?.let { activity ->
                        SimpleHlsPlayerActivity.start(activity, url, true)
                    }
                }
            }
        }
    }

    class ImageLeft(
        binding: TalkMessageImageLeftBinding,
    ) : TalkMessageViewHolder<TalkMessageImageLeftBinding>(binding) {
        override fun bindData(message: TalkMessageEntity) {
            super.bindData(message)
            // Unlike the call and movie holders, this passes the item view's context straight to
            // ImagePreviewActivity.start without looking up an activity. A null image or fileUrl
            // makes the tap a no-op.
            binding.talkMessageImage.setOnClickListener {
                message.image?.fileUrl?.let { url ->
                    ImagePreviewActivity.start(itemView.context, url)
                }
            }
        }
    }

    class ImageRight(
        binding: TalkMessageImageRightBinding,
    ) : TalkMessageViewHolder<TalkMessageImageRightBinding>(binding) {
        override fun bindData(message: TalkMessageEntity) {
            super.bindData(message)
            binding.talkMessageImage.setOnClickListener {
                message.image?.fileUrl?.let { url ->
                    ImagePreviewActivity.start(itemView.context, url)
                }
            }
        }
    }

    /**
     * No tint logic here, unlike VoiceRight, so the container keeps whatever background the layout
     * gives it.
     */
    class VoiceLeft(
        binding: TalkMessageVoiceLeftBinding,
    ) : TalkMessageViewHolder<TalkMessageVoiceLeftBinding>(binding)

    class VoiceRight(
        binding: TalkMessageVoiceRightBinding,
    ) : TalkMessageViewHolder<TalkMessageVoiceRightBinding>(binding) {
        override fun bindData(message: TalkMessageEntity) {
            super.bindData(message)
            // Same flag rule as TextRight, applied to the container instead of the text view. For
            // isIcon true and isManager false, the primary low-emphasis tint is used.
            when {
                message.isIcon && message.isManager.not() -> {
                    binding.talkMessageContainer.setBackgroundTintColorResource(R.color.accent_color_accent_primary_accent_primary_lowemphasis)
                }
                message.isManager -> {
                    binding.talkMessageContainer.setBackgroundTintColorResource(R.color.accent_color_accent_secondary_accent_secondary_lowemphasis)
                }
                else -> {
                    binding.talkMessageContainer.setBackgroundTintColorResource(R.color.surface_color_default_surface_secondary)
                }
            }
        }
    }

    class MovieLeft(
        binding: TalkMessageMovieLeftBinding,
    ) : TalkMessageViewHolder<TalkMessageMovieLeftBinding>(binding) {
        override fun bindData(message: TalkMessageEntity) {
            super.bindData(message)
            // Uses the movie file URL with SimpleVideoPlayerActivity, whereas the call holders use
            // the telephone URL with the HLS player. A missing URL or activity leaves the tap
            // without effect.
            binding.talkMessageMovie.talkMessageMovieBtn.setOnClickListener {
                message.movie?.fileUrl?.let { url ->
                    itemView.context.getActivity()?.let { activity ->
                        SimpleVideoPlayerActivity.start(activity, url, true)
                    }
                }
            }
        }
    }

    class MovieRight(
        binding: TalkMessageMovieRightBinding,
    ) : TalkMessageViewHolder<TalkMessageMovieRightBinding>(binding) {
        override fun bindData(message: TalkMessageEntity) {
            super.bindData(message)
            // Identical to MovieLeft apart from the binding type, so a change to playback should
            // be made in both holders.
            binding.talkMessageMovie.talkMessageMovieBtn.setOnClickListener {
                message.movie?.fileUrl?.let { url ->
                    itemView.context.getActivity()?.let { activity ->
                        SimpleVideoPlayerActivity.start(activity, url, true)
                    }
                }
            }
        }
    }
}
