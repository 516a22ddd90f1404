/*
 * Adapts a Kotlin two-argument function to java.util.function.BiFunction for Java APIs that take
 * one.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import java.util.function.BiFunction

/* synthetic */ class FanclubProductsRemappingFunction(
    private val function: Function2<Any?, Any?, Any?>
) : BiFunction<Any?, Any?, Any?> {
    public override fun apply(fanclubId: Any?, productIdSet: Any?): Any? {
        // Passes both arguments straight to the wrapped function.
        return function.invoke(fanclubId, productIdSet)
    }
}
