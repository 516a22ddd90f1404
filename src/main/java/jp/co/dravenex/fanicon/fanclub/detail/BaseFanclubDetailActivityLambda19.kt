package jp.co.dravenex.fanicon.fanclub.detail

import java.util.function.BiFunction

/* synthetic */ class BaseFanclubDetailActivityLambda19(
    private val function: Function2<Any?, Any?, Any?>
) : BiFunction<Any?, Any?, Any?> {
    /**
     * Adapts a Kotlin two-argument function to Java's BiFunction, passing both arguments
     * unchanged.
     */
    public override fun apply(p1: Any?, p2: Any?): Any? {
        return function.invoke(p1, p2)
    }
}
