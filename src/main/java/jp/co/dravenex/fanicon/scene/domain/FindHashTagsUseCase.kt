/*
 * Finds hashtag tokens in the text and, for each token, picks the longest given tag that equals it
 * or appears inside it, then records a range starting at the token's position under that tag.
 * Ranges go into sets, so repeated identical positions collapse before conversion to lists.
 */
package jp.co.dravenex.fanicon.scene.domain

import kotlin.math.min

class FindHashTagsUseCase {
    private val hashTagRegex = HASH_TAG_REGEX.toRegex()

    operator fun invoke(
        text: String,
        tags: List<String>
    ): Map<String, List<IntRange>> {

        // With empty text or no tags, every tag maps to an empty list; otherwise tags that never
        // match are left out of the map.
        if (text.isEmpty() || tags.isEmpty()) {
            return mutableMapOf<String, List<IntRange>>().apply {
                tags.forEach { put(it, emptyList()) }
            }
        }

        val result = mutableMapOf<String, MutableSet<IntRange>>()

        hashTagRegex.findAll(text).forEach { match ->
            tags.filter { match.value == it || match.value.contains(it) }
                .maxByOrNull { it.length }
                ?.run {
                    // Example: text "#abc x", tags ["ab","abc"]: the token "#abc" contains both,
                    // so "abc" wins and gets range 0..min(0+3, 5) = 0..3.
                    result.getOrPut(this) { mutableSetOf() }.apply {
                        add(
                            IntRange(
                                match.range.first,
                                // 末尾はテキストの最終インデックスまでに制限する
                                min(match.range.first + length, text.length - 1)
                            )
                        )
                    }
                }
        }

        return mutableMapOf<String, List<IntRange>>().apply {
            result.forEach { entry ->
                put(entry.key, entry.value.toList())
            }
        }
    }

    companion object {
        /**
         * The lookbehind requires the start of the text or whitespace before '#', followed by one
         * or more non-whitespace characters.
         */
        private const val HASH_TAG_REGEX = "(?<=(^|\\s))#[\\S]+"
    }
}
