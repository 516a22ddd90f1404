/*
 * Shows a paged list of post comments, each as either a text row or an image row. getItemViewType
 * picks the row type from the comment body, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder passes the loaded model to that holder's bind. CommentVH.bind fills
 * the parts both layouts share (name, avatar, more button, date, action popup), and each subclass
 * calls it first before filling its own body views. The adapter handles no user action itself:
 * taps and menu choices leave through the five constructor callbacks, which are handed to every
 * holder when it is created.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.xml

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import jp.co.dravenex.fanicon.core.common.android.web.SessionLinkMovementMethod
import jp.co.dravenex.fanicon.core.designsystem.extension.getColor
import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.feature.timeline.R
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.CommentAction
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.PostCommentModel
import jp.co.dravenex.fanicon.util.android.extension.setClickableSpan
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.core.designsystem.R as DesignR
import jp.co.dravenex.fanicon.coreres.R as CoreR

class PostCommentAdapter(
    private val onUserAvatarClick: (userId: Int) -> Unit,
    private val onCommentActionClick: (comment: PostCommentModel, action: CommentAction) -> Unit,
    private val onTranslateClick: (id: Int, text: String) -> Unit,
    private val onImageClick: (imageUrl: String) -> Unit,
    private val onTimestampClick: (timestamp: VideoTimestamp) -> Unit,
) : PagingDataAdapter<PostCommentModel, PostCommentAdapter.CommentVH>(
    PostCommentModelDiffCallback(),
) {

    /**
     * The view type comes from getItemViewType, so only the two companion constants reach here,
     * and any other value throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommentVH = when (viewType) {
        COMMENT_TEXT -> PostCommentTextVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_post_comment_text, parent, false),
            onUserAvatarClick,
            onCommentActionClick,
            onTranslateClick,
            onTimestampClick,
        )

        COMMENT_IMAGE -> PostCommentImageVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_post_comment_image, parent, false),
            onUserAvatarClick,
            onCommentActionClick,
            onImageClick,
        )

        else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }

    override fun onBindViewHolder(holder: CommentVH, position: Int) {
        // getItem is null for a position whose page is not loaded yet, and then bind is skipped,
        // so a recycled holder keeps showing its previous comment until the item arrives.
        getItem(position)?.run(holder::bind)
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item counts as a text row, so placeholder positions get the text layout.
        val body = getItem(position)?.body ?: return COMMENT_TEXT
        return when (body) {
            is PostCommentModel.CommentBody.Image -> COMMENT_IMAGE
            is PostCommentModel.CommentBody.Text -> COMMENT_TEXT
        }
    }

    /**
     * Holds the header views and the popup logic that both row types share, and keeps the two
     * callbacks those parts need.
     */
    sealed class CommentVH(
        view: View,
        private val onUserAvatarClick: (userId: Int) -> Unit,
        private val onCommentActionClick: (comment: PostCommentModel, action: CommentAction) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val userNameTV: TextView = view.findViewById(R.id.user_name)
        private val userAvatarIV: ImageView = view.findViewById(R.id.user_avatar)
        private val moreBtn: Button = view.findViewById(R.id.btn_more)
        private val createdAtTV: TextView = view.findViewById(R.id.created_at)

        /**
         * Holders are recycled, so every listener is set again on each bind and its lambda
         * captures the comment being bound now rather than an earlier one.
         */
        open fun bind(comment: PostCommentModel) {
            userNameTV.text = comment.userName
            userNameTV.setTextColor(comment.userTheme.nameColor.get(itemView.context))
            Glide.with(itemView)
                .load(comment.userAvatarUrl)
                .placeholder(DesignR.color.texticons_color_default_onsurface_secondary)
                .into(userAvatarIV)
            userAvatarIV.setDebounceOnClickListener { onUserAvatarClick(comment.userId) }

            // When there are no avatar actions, the long-press listener is cleared so that a
            // recycled view does not keep a menu left over from an earlier comment.
            if (comment.avatarActions.any()) {
                userAvatarIV.setOnLongClickListener {
                    showPopupMenu(comment, comment.avatarActions, it)
                    return@setOnLongClickListener true
                }
            } else {
                userAvatarIV.setOnLongClickListener(null)
            }

            // Only the button's visibility depends on the flag, while the click listener is always
            // set; an empty action list produces no menu because showPopupMenu returns early.
            moreBtn.visibility = if (comment.isMoreOptionsAvailable) View.VISIBLE else View.GONE
            moreBtn.setDebounceOnClickListener { view ->
                showPopupMenu(comment, comment.actions, view)
            }

            createdAtTV.text = comment.formattedDate
        }

        protected fun showPopupMenu(
            comment: PostCommentModel,
            actions: List<CommentAction>,
            anchor: View,
        ) {
            // With no actions there is nothing to show, so no popup is built.
            if (actions.isEmpty()) return
            // The wrapper applies the popup menu style to the menu without changing the row's own
            // theme.
            val wrapper = ContextThemeWrapper(
                itemView.context, DesignR.style.FaniconPopupMenu_ContextMenu,
            )
            with(PopupMenu(wrapper, anchor)) {
                actions.forEachIndexed { index, action ->
                    val title = when (action) {
                        is CommentAction.Copy -> itemView.context.getString(CoreR.string.common_menucopy)
                        is CommentAction.Delete -> itemView.context.getString(CoreR.string.common_delete)
                        is CommentAction.Mute -> itemView.context.getString(CoreR.string.common_menumute)
                        is CommentAction.Report -> itemView.context.getString(CoreR.string.common_report)
                        is CommentAction.Ban -> itemView.context.getString(CoreR.string.common_menuban)
                    }
                    // The item id and the order are both the index in actions. For example, with
                    // [Copy, Report] the ids are 0 and 1, so a tap on id 1 maps back to Report.
                    menu.add(Menu.NONE, index, index, title)
                }
                setOnMenuItemClickListener { item ->
                    val action = actions.getOrNull(item.itemId) ?: return@setOnMenuItemClickListener false
                    onCommentActionClick(comment, action)
                    true
                }
                show()
            }
        }
    }

    /**
     * Text row: adds a translate toggle, the translated body with a divider, web links, long-press
     * actions and clickable video timestamps.
     */
    class PostCommentTextVH(
        view: View,
        onUserAvatarClick: (userId: Int) -> Unit,
        onCommentActionClick: (comment: PostCommentModel, action: CommentAction) -> Unit,
        private val onTranslateClick: (id: Int, text: String) -> Unit,
        private val onTimestampClick: (timestamp: VideoTimestamp) -> Unit,
    ) : CommentVH(view, onUserAvatarClick, onCommentActionClick) {

        private val translateBtn: Button = view.findViewById(R.id.btn_translate)
        private val translatedBodyTV: TextView = view.findViewById(R.id.translated_body)
        private val quoteDividerView: View = view.findViewById(R.id.quote_divider)
        private val bodyTV: TextView = view.findViewById(R.id.body)

        init {
            // The movement method is set once at creation because it is the same for every
            // comment, and it lets the link and timestamp spans respond to taps.
            bodyTV.movementMethod = SessionLinkMovementMethod
            translatedBodyTV.movementMethod = SessionLinkMovementMethod
        }

        override fun bind(comment: PostCommentModel) {
            super.bind(comment)
            // If the body is not Text, only the shared header is filled.
            val body = comment.body as? PostCommentModel.CommentBody.Text ?: return
            translateBtn.visibility = if (comment.isTranslationAllowed) View.VISIBLE else View.GONE
            // The button label reflects whether the translation is showing now.
            translateBtn.text = if (body.showTranslation) {
                itemView.context.getString(CoreR.string.common_localized)
            } else {
                itemView.context.getString(CoreR.string.common_localize)
            }
            translateBtn.setDebounceOnClickListener {
                // Passes the original content, not the translation, along with the comment id.
                onTranslateClick(comment.id, body.content)
            }

            // The translated text and the divider are shown or hidden together, driven by the same
            // flag.
            translatedBodyTV.visibility = if (body.showTranslation) View.VISIBLE else View.GONE
            translatedBodyTV.text = body.translatedContent
            quoteDividerView.visibility = if (body.showTranslation) View.VISIBLE else View.GONE

            bodyTV.text = body.content

            // Linkify runs after the text is set, because it scans the view's current text and
            // adds URL spans to it.
            Linkify.addLinks(bodyTV, Linkify.WEB_URLS)
            Linkify.addLinks(translatedBodyTV, Linkify.WEB_URLS)

            // Both text views share the comment's actions, and the listeners are cleared when
            // there are none, for the same recycling reason as the avatar.
            if (comment.actions.any()) {
                bodyTV.setOnLongClickListener {
                    showPopupMenu(comment, comment.actions, it)
                    return@setOnLongClickListener true
                }
                translatedBodyTV.setOnLongClickListener {
                    showPopupMenu(comment, comment.actions, it)
                    return@setOnLongClickListener true
                }
            } else {
                bodyTV.setOnLongClickListener(null)
                translatedBodyTV.setOnLongClickListener(null)
            }

            // Runs after Linkify, because addTimestamps starts from the view's current text and so
            // keeps the URL spans it added.
            addTimestamps(
                bodyTV,
                body.content,
                (comment.body as PostCommentModel.CommentBody.Text).contentTimestamps,
            )
            // Translated timestamps are applied only when the translation is shown and present.
            if (body.showTranslation && body.translatedContent != null) {
                addTimestamps(
                    translatedBodyTV,
                    body.translatedContent!!,
                    (comment.body as PostCommentModel.CommentBody.Text).translatedTimestamps,
                )
            }
        }

        // Makes each video timestamp in the text clickable.
        private fun addTimestamps(textView: TextView, text: String, timestamps: List<VideoTimestamp>) {
            // With no timestamps the text view is left as it is, links included.
            if (timestamps.isEmpty()) return
            val builder = SpannableStringBuilder()

            // The copy keeps the spans already on the text, so the timestamp spans are added on
            // top of the link spans.
            builder.append(textView.text)
            // Each span covers characters from startIndexInclusive up to but not including
            // endIndexExclusive. For example, 3 and 8 covers characters 3 to 7, and those
            // positions are taken in the view's current text.
            timestamps.forEach { timestamp ->
                builder.setClickableSpan(
                    timestamp.startIndexInclusive,
                    timestamp.endIndexExclusive,
                    itemView.getColor(DesignR.color.texticons_color_accent_onsurface_accent_blue),
                    false,
                ) {
                    onTimestampClick(timestamp)
                }
            }

            // Wrapping the builder stores a fixed copy of the spanned text in the view.
            textView.text = SpannedString(builder)
        }
    }

    /**
     * Image row: shows the picture center-cropped, opens it on tap and offers the comment actions
     * on long press.
     */
    class PostCommentImageVH(
        view: View,
        onUserAvatarClick: (userId: Int) -> Unit,
        onCommentActionClick: (comment: PostCommentModel, action: CommentAction) -> Unit,
        private val onImageClick: (imageUrl: String) -> Unit,
    ) : CommentVH(view, onUserAvatarClick, onCommentActionClick) {

        private val translateBtn: Button = view.findViewById(R.id.btn_translate)
        private val bodyIV: ImageView = view.findViewById(R.id.image)

        override fun bind(comment: PostCommentModel) {
            super.bind(comment)
            val body = comment.body as? PostCommentModel.CommentBody.Image ?: return
            // The image layout also has a translate button, which is always hidden because image
            // comments have no text to translate.
            translateBtn.visibility = View.GONE

            Glide.with(itemView)
                .load(body.imageUrl)
                .placeholder(DesignR.color.texticons_color_default_onsurface_secondary)
                .centerCrop()
                .into(bodyIV)

            // Unlike the text row, the listener is set even when actions is empty. The press is
            // still consumed, but showPopupMenu then shows nothing.
            bodyIV.setOnLongClickListener {
                showPopupMenu(comment, comment.actions, it)
                return@setOnLongClickListener true
            }
            bodyIV.setDebounceOnClickListener { onImageClick(body.imageUrl) }
        }
    }

    /**
     * Rows count as the same item by id, and they are rebound when the models are unequal under
     * PostCommentModel's equals.
     */
    class PostCommentModelDiffCallback : DiffUtil.ItemCallback<PostCommentModel>() {
        override fun areItemsTheSame(oldItem: PostCommentModel, newItem: PostCommentModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PostCommentModel, newItem: PostCommentModel): Boolean =
            oldItem == newItem
    }

    companion object {
        /**
         * The values are returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val COMMENT_TEXT = 0
        const val COMMENT_IMAGE = 1
    }
}
