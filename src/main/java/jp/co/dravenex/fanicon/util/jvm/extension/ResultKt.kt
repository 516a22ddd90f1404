/*
 * Wraps Result failure handling so that a chosen Throwable type, here coroutine cancellation, is
 * rethrown instead of being handled.
 */
package jp.co.dravenex.fanicon.util.jvm.extension

import java.util.concurrent.CancellationException

/**
 * 失敗した場合にのみ指定のアクションを実行しますが、失敗の例外が型指定されたクラスの場合はアクションを実行せず再スローします
 */
inline fun <reified E : Throwable, T> Result<T>.onFailureOrRethrow(
    action: (Throwable) -> Unit
): Result<T> =
    exceptionOrNull()?.let {
        // A matching exception escapes here; other failures run the action and return the same
        // Result, and successes pass through untouched.
        if (it is E) throw it
        action(it)
        this
    } ?: this

/**
 * 非同期関数のキャンセルに伴う CancellationException で失敗している場合は再スローします。
 */
suspend inline fun <T> Result<T>.ignoreCancellation(): Result<T> =
    onFailureOrRethrow<CancellationException, T> {}

/**
 * 失敗した場合にのみ指定のアクションを実行しますが、非同期関数のキャンセルに伴う CancellationException は再スローします。
 */
inline fun <T> Result<T>.onFailureIgnoreCancellation(action: (throwable: Throwable) -> Unit): Result<T> =
     onFailureOrRethrow<CancellationException, T>(action)
