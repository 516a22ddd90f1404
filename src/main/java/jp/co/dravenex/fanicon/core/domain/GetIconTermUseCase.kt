/*
 * Suspending contract that yields the icon term as a non-null string.
 */
package jp.co.dravenex.fanicon.core.domain

interface GetIconTermUseCase {
    suspend operator fun invoke(): String
}
