/*
 * Launches the post editor for a user and fanclub, optionally with an existing post to edit or a
 * draft id, and turns the editor's result into a typed outcome. createIntent writes the inputs as
 * intent extras, and the editor side rebuilds them with Params.from, which reads the same keys.
 * When the editor finishes, it calls setResult with an Output, and parseResult on the launching
 * side reads it back. Both directions depend on the private key constants, so a renamed key must
 * change for writer and reader together.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.core.model.timeline.post.BasicPost
import jp.co.dravenex.fanicon.core.model.timeline.post.PublishedPost
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.feature.timeline.common.parcelable.BasicPostDTO
import jp.co.dravenex.fanicon.feature.timeline.common.parcelable.PublishedPostDTO
import jp.co.dravenex.fanicon.feature.timeline.common.parcelable.ReservedPostDTO
import jp.co.dravenex.fanicon.feature.timeline.common.parcelable.asDomainModel
import jp.co.dravenex.fanicon.feature.timeline.common.parcelable.asParcelable
import jp.co.dravenex.fanicon.util.android.extension.extractParcelableExtra

/**
 * The nullable Output lets a cancelled editor, or a result missing its data, come back as null
 * instead of throwing.
 */
class OpenPostEditorContract : ActivityResultContract<OpenPostEditorContract.Params, OpenPostEditorContract.Output?>() {
    data class Params(
        val userId: Int,
        val fanclubId: Int,
        val managerAvatarUrl: String,
        val managerName: String,
        val editPost: BasePost? = null,
        val draftId: String? = null,
    ) {
        companion object {
            fun from(intent: Intent): Params? {
                // -1 is the default returned for a missing extra, so it marks absence; a real id
                // of -1 also makes from return null, as does any missing required extra.
                val userId = intent.getIntExtra(EXTRA_USER_ID, -1).takeIf { it != -1 } ?: return null
                val fanclubId = intent.getIntExtra(EXTRA_FANCLUB_ID, -1).takeIf { it != -1 } ?: return null
                val managerAvatarUrl = intent.getStringExtra(EXTRA_MANAGER_AVATAR_URL) ?: return null
                val managerName = intent.getStringExtra(EXTRA_MANAGER_NAME) ?: return null
                // The draft id is optional, so its absence leaves it null without rejecting the
                // Params.
                val draftId = intent.getStringExtra(EXTRA_DRAFT_ID)
                val editPost =
                    when {
                        // Keys are checked in the order basic, published, reserved, and only the
                        // first one present is read. If that extra cannot be extracted, editPost
                        // becomes null while the rest of the Params is still built.
                        intent.hasExtra(EXTRA_EDIT_BASIC_POST) -> {
                            intent.extractParcelableExtra(
                                EXTRA_EDIT_BASIC_POST,
                                BasicPostDTO::class.java,
                            )?.asDomainModel()
                        }
                        intent.hasExtra(EXTRA_EDIT_PUBLISHED_POST) -> {
                            intent.extractParcelableExtra(
                                EXTRA_EDIT_PUBLISHED_POST,
                                PublishedPostDTO::class.java,
                            )?.asDomainModel()
                        }
                        intent.hasExtra(EXTRA_EDIT_RESERVED_POST) -> {
                            intent.extractParcelableExtra(
                                EXTRA_EDIT_RESERVED_POST,
                                ReservedPostDTO::class.java,
                            )?.asDomainModel()
                        }
                        else -> null
                    }
                return Params(
                    userId = userId,
                    fanclubId = fanclubId,
                    managerAvatarUrl = managerAvatarUrl,
                    managerName = managerName,
                    editPost = editPost,
                    draftId = draftId,
                )
            }
        }
    }

    sealed class Output {
        data class PostEdited(val postId: Int) : Output()
        data class PostSendingScheduled(val draftId: String) : Output()
    }

    override fun createIntent(
        context: Context,
        input: Params,
    ): Intent =
        Intent(context, PostEditorActivity::class.java).apply {
            // Each key here must match what Params.from reads on the editor side.
            putExtra(EXTRA_USER_ID, input.userId)
            putExtra(EXTRA_FANCLUB_ID, input.fanclubId)
            putExtra(EXTRA_MANAGER_AVATAR_URL, input.managerAvatarUrl)
            putExtra(EXTRA_MANAGER_NAME, input.managerName)
            // A null draftId is still written, and getStringExtra then returns null, which from
            // treats as absent.
            putExtra(EXTRA_DRAFT_ID, input.draftId)
            input.editPost?.let {
                // Each post subtype goes under its own key so that from knows which DTO class to
                // rebuild it as.
                when (it) {
                    is BasicPost -> {
                        putExtra(EXTRA_EDIT_BASIC_POST, it.asParcelable())
                    }
                    is PublishedPost -> {
                        putExtra(EXTRA_EDIT_PUBLISHED_POST, it.asParcelable())
                    }
                    is ReservedPost -> {
                        putExtra(EXTRA_EDIT_RESERVED_POST, it.asParcelable())
                    }
                }
            }
        }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Output? {
        // Any result other than RESULT_OK, or one without data, yields null, so callers need no
        // separate cancel branch.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null
        }

        // If both keys were present, the edited post id would win, but setResult only ever writes
        // one.
        return when {
            intent.hasExtra(OUTPUT_EDITED_POST_ID) -> {
                // A post id of -1 is treated as missing and gives null, the same sentinel rule as
                // the input ids.
                intent.getIntExtra(OUTPUT_EDITED_POST_ID, -1).takeIf { it != -1 }?.let { postId ->
                    Output.PostEdited(postId = postId)
                }
            }
            intent.hasExtra(OUTPUT_SCHEDULED_DRAFT_ID) -> {
                intent.getStringExtra(OUTPUT_SCHEDULED_DRAFT_ID)?.let { draftId ->
                    Output.PostSendingScheduled(draftId = draftId)
                }
            }
            else -> null
        }
    }

    companion object {
        /**
         * Always reports RESULT_OK with exactly one output key, the form parseResult expects; for
         * example, PostEdited(42) writes 42 under the edited-post key.
         */
        fun setResult(
            activity: PostEditorActivity,
            output: Output,
        ) {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    when (output) {
                        is Output.PostEdited -> {
                            putExtra(OUTPUT_EDITED_POST_ID, output.postId)
                        }
                        is Output.PostSendingScheduled -> {
                            putExtra(OUTPUT_SCHEDULED_DRAFT_ID, output.draftId)
                        }
                    }
                },
            )
        }

        /**
         * These keys are private, so only this class writes and reads these extras.
         */
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val EXTRA_FANCLUB_ID = "extra_fanclub_id"
        private const val EXTRA_MANAGER_AVATAR_URL = "extra_manager_avatar_url"
        private const val EXTRA_MANAGER_NAME = "extra_manager_name"
        private const val EXTRA_EDIT_BASIC_POST = "extra_edit_basic_post"
        private const val EXTRA_EDIT_PUBLISHED_POST = "extra_edit_published_post"
        private const val EXTRA_EDIT_RESERVED_POST = "extra_edit_reserved_post"
        private const val EXTRA_DRAFT_ID = "extra_draft_id"

        private const val OUTPUT_EDITED_POST_ID = "output_edited_post_id"
        private const val OUTPUT_SCHEDULED_DRAFT_ID = "output_scheduled_draft_id"
    }
}
