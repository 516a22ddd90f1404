/*
 * Turns the object array an RxJava zip combiner receives into an ArrayList of its elements in
 * source order, cast unchecked to R.
 */
package jp.co.dravenex.fanicon.scene.detail

import io.reactivex.functions.Function

class CardBulkNormalLikeZip<T, R> : Function<Array<Any?>, R> {
    // Zipper: collects the zipped values into a list, rejecting nulls.
    override fun apply(t: Array<Any?>): R {
        val list = ArrayList<T>(t.size)
        for (element in t) {
            if (element == null) {
                // One null fails the whole zip, and RxJava delivers it downstream as an error.
                throw TypeCastException("null cannot be cast to non-null type T")
            }
            @Suppress("UNCHECKED_CAST")
            list.add(element as T)
        }
        @Suppress("UNCHECKED_CAST")
        return list as R
    }
}
