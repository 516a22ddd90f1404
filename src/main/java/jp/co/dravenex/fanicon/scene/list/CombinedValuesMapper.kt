/*
 * Converts the array of values an Rx combine delivers into a list of T, then returns that list
 * cast to R.
 */
package jp.co.dravenex.fanicon.scene.list

import io.reactivex.functions.Function

class CombinedValuesMapper<T : Any, R> : Function<Array<Any?>, R> {
    override fun apply(values: Array<Any?>): R {
        val result = ArrayList<T>(values.size)
        for (value in values) {
            // Any null entry throws, so no partial list is ever returned.
            if (value == null) {
                throw TypeCastException("null cannot be cast to non-null type T")
            }
            @Suppress("UNCHECKED_CAST")
            result.add(value as T)
        }
        @Suppress("UNCHECKED_CAST")
        return result as R
    }
}
