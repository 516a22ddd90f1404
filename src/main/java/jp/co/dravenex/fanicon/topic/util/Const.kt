/*
 * Holds shared constants for the topic code: paging configs for two lists, numeric request codes,
 * and enums that pair each sort, filter or content type with a label resource and a key or id. The
 * type enums map JSON strings through Moshi @Json names and add an Int lookup that falls back to a
 * default.
 */
package jp.co.dravenex.fanicon.topic.util

import androidx.paging.PagedList

import com.squareup.moshi.Json

import jp.co.dravenex.fanicon.coreres.R

object Const {
    const val ROW_COUNT = 50
    /**
     * Each page holds 6 items and the first load asks for 6, which is one page. The next page is
     * fetched once the user is within 6 items of the end. With placeholders off, the list grows
     * only as pages arrive.
     */
    val topicDataSourceConfig = PagedList.Config.Builder()
        .setPageSize(6)
        .setPrefetchDistance(6)
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(6)
        .build()
    /**
     * This is the same setup as above, using 15 throughout.
     */
    val quizCorrectUserSourceConfig = PagedList.Config.Builder()
        .setPageSize(15)
        .setPrefetchDistance(15)
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(15)
        .build()


    enum class ResultRequestCode(val value: Int) {
        POST_TOPIC(1014),
        TOPIC_DETAIL(1015),
        SINGLE_QUIZ(1016)
    }

    enum class TopicSortType(val stringId: Int, val key: String) {
        UPDATED_AT(R.string.topic_labelupdatedorder, "updatedAt"),
        CREATED_AT(R.string.topic_labellatestorder, "createdAt")
    }

    /**
     * The keys are not in declaration order: QUIZ is 1 and TOPIC is 0. Use key, not ordinal.
     */
    enum class TopicFilterType(val stringId: Int, val key: Int) {
        QUIZ(R.string.common_quiz, 1),
        TOPIC(R.string.common_topic, 0),
        LIKE(R.string.topic_labelliked, 2),
        SELF_POST(R.string.topic_labelcommented, 3),
        OFFICIAL(R.string.topic_labelofficial, 4)
    }

    enum class TopicType(val id: Int, val titleId:Int) {
        @Json(name = "0")
        TOPIC(0,R.string.common_topic),
        @Json(name = "1")
        QUIZ(1,R.string.common_quiz);
        companion object {
            /**
             * Any value other than 1 gives TOPIC. For example, 5 and -1 both map to TOPIC.
             */
            fun valueOf(value: Int): TopicType {
                return if (value == QUIZ.id) {
                    QUIZ
                } else {
                    TOPIC
                }
            }
        }
    }

    enum class QuizType(val id: Int) {
        @Json(name = "0")
        TEXT(0),
        @Json(name = "1")
        IMAGE(1);

        companion object {
            /**
             * Any value other than 1 gives TEXT.
             */
            fun valueOf(value: Int): QuizType {
                return if (value == IMAGE.id) {
                    IMAGE
                } else {
                    TEXT
                }
            }
        }
    }

    enum class TopicCommentType(val id: Int) {
        @Json(name = "0")
        TEXT(0),
        @Json(name = "1")
        IMAGE(1);

        companion object {
            /**
             * Any value other than 1 gives TEXT.
             */
            fun valueOf(value: Int): TopicCommentType {
                return if (value == IMAGE.id) {
                    IMAGE
                } else {
                    TEXT
                }
            }
        }
    }

}
