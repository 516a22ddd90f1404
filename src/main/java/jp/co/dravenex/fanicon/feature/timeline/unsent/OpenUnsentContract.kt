/*
 * Builds the Intent that opens UnsentActivity from a user id, a fanclub id and an optional initial
 * tab, and turns that activity's result into either a chosen draft id or a chosen reserved post.
 * On the activity side, Params.fromIntent reads back the same extras that createIntent writes.
 * setResult writes the output extras that parseResult later reads. Both directions share the
 * private key constants in the companion, so a key changed in one place changes on both sides.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.feature.timeline.common.parcelable.ReservedPostDTO
import jp.co.dravenex.fanicon.feature.timeline.common.parcelable.asDomainModel
import jp.co.dravenex.fanicon.feature.timeline.common.parcelable.asParcelable
import jp.co.dravenex.fanicon.util.android.extension.extractParcelableExtra

/**
 * [UnsentActivity] を起動するためのヘルパー。
 */
class OpenUnsentContract : ActivityResultContract<OpenUnsentContract.Params, OpenUnsentContract.Output?>() {

    /**
     * The tab travels as its enum name string, or as null when the caller gave none, and
     * fromIntent restores it with valueOf.
     */
    override fun createIntent(context: Context, input: Params): Intent {
        return Intent(context, UnsentActivity::class.java).apply {
            putExtra(EXTRA_USER_ID, input.userId)
            putExtra(EXTRA_FANCLUB_ID, input.fanclubId)
            putExtra(EXTRA_INITIAL_TAB, input.initialTab?.name)
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Output? {
        // Any code other than RESULT_OK gives null, including a cancel or the back navigation.
        if (resultCode != Activity.RESULT_OK) return null
        val draftId = intent?.getStringExtra(EXTRA_OUTPUT_DRAFT_ID)
        val reservedPostDTO = intent?.extractParcelableExtra(EXTRA_OUTPUT_RESERVED_POST, ReservedPostDTO::class.java)
        // The draft id is checked first, though setResult only ever writes one of the two extras;
        // an OK result with neither extra gives null.
        return when {
            draftId != null -> Output.DraftSelected(draftId)
            reservedPostDTO != null -> Output.ReservedPostSelected(reservedPostDTO.asDomainModel())
            else -> null
        }
    }

    data class Params(
        val userId: Int,
        val fanclubId: Int,
        val initialTab: InitialTab? = null,
    ) {

        enum class InitialTab {

            /** 下書き一覧。 */
            DRAFT_LIST,

            /** 予約済み投稿。 */
            SCHEDULED,
        }

        companion object {

            /**
             * Returns null when either id is missing, because -1 is the absent marker, so an id
             * that really is -1 is also rejected; an unknown tab name makes valueOf throw
             * IllegalArgumentException.
             */
            fun fromIntent(intent: Intent): Params? {
                return Params(
                    userId = intent.getIntExtra(EXTRA_USER_ID, -1)
                        .takeIf { it != -1 }
                        ?: return null,
                    fanclubId = intent.getIntExtra(EXTRA_FANCLUB_ID, -1)
                        .takeIf { it != -1 }
                        ?: return null,
                    initialTab = intent.getStringExtra(EXTRA_INITIAL_TAB)
                        ?.let { InitialTab.valueOf(it) },
                )
            }
        }
    }

    sealed class Output {

        /** 選択された下書き。 */
        data class DraftSelected(val id: String) : Output()

        /** 選択された予約投稿。 */
        data class ReservedPostSelected(val post: ReservedPost) : Output()
    }

    companion object {

        private const val EXTRA_USER_ID = "EXTRA_USER_ID"

        private const val EXTRA_FANCLUB_ID = "EXTRA_FANCLUB_ID"

        private const val EXTRA_INITIAL_TAB = "EXTRA_INITIAL_TAB"

        // 以下、Output

        private const val EXTRA_OUTPUT_DRAFT_ID = "EXTRA_OUTPUT_DRAFT_ID"

        private const val EXTRA_OUTPUT_RESERVED_POST = "EXTRA_OUTPUT_RESERVED_POST"

        /**
         * Puts exactly one extra, chosen by the Output variant, and marks the result OK; the
         * caller only receives it once the activity finishes.
         */
        fun setResult(activity: UnsentActivity, output: Output) {
            val intent = Intent()
            when (output) {
                is Output.DraftSelected -> intent.putExtra(EXTRA_OUTPUT_DRAFT_ID, output.id)
                is Output.ReservedPostSelected -> intent.putExtra(EXTRA_OUTPUT_RESERVED_POST, output.post.asParcelable())
            }
            activity.setResult(Activity.RESULT_OK, intent)
        }
    }
}
